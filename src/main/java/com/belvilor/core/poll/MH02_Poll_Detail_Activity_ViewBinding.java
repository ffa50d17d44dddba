/*
 * Fills the view fields of MH02_Poll_Detail_Activity by looking up each id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * source and hands off to the two-argument one, which performs the lookups. A second call to
 * unbind throws.
 */
package com.belvilor.core.poll;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvilor.myxteam.R;

public class MH02_Poll_Detail_Activity_ViewBinding implements Unbinder {
    private MH02_Poll_Detail_Activity target;

    public MH02_Poll_Detail_Activity_ViewBinding(MH02_Poll_Detail_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType fails when an id is missing or the view has another type, and names
     * the quoted field in the error.
     */
    public MH02_Poll_Detail_Activity_ViewBinding(MH02_Poll_Detail_Activity target, View source) {
        this.target = target;

        // Ids come from the imported R or com.belvilor.R. Each one must match the id in the
        // field's @BindView.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.rv, "field 'rv'", RecyclerView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
        target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
        target.txt3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt3, "field 'txt3'", TextView.class);
        target.txt4 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt4, "field 'txt4'", TextView.class);
        target.relativeComment = Utils.findRequiredViewAsType(source, com.belvilor.R.id.relativeComment, "field 'relativeComment'", RelativeLayout.class);
        target.btnComment = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnComment, "field 'btnComment'", Button.class);
    }

    @Override
    public void unbind() {
        // Clearing the target before the fields means a second call sees null and throws
        // IllegalStateException instead of clearing twice.
        MH02_Poll_Detail_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.toolbar = null;
        target.title = null;
        target.rv = null;
        target.img1 = null;
        target.txt1 = null;
        target.txt2 = null;
        target.txt3 = null;
        target.txt4 = null;
        target.relativeComment = null;
        target.btnComment = null;
    }
}
