package com.belvilor.core.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view that layouts use for avatars (fragment_setting, activity_chat_user_detail).
 */
public class ImageZoom extends AppCompatImageView {

    public ImageZoom(Context context) {
        super(context);
    }

    public ImageZoom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
