// Stand-in for com.cipolat.superstateview (not served by any registry): the empty-state view
// that a list shows in its place; here a plain vertical container its layout may fill.
package com.cipolat.superstateview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SuperStateView extends LinearLayout {
    public SuperStateView(Context context) {
        this(context, null);
    }

    public SuperStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
