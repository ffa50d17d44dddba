/*
 * Binds the activity_chat_channel_info_top layout to typed fields in the same way. inflate builds
 * the tree and can add it to a parent, and bind looks up four children in order, building the
 * binding only if all are present. The root LinearLayout is exposed through getRoot and also as
 * linearChannelInfo. A missing child stops the lookups and raises a NullPointerException naming
 * its ID.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatChannelInfoTopBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView imgChannelAvatar;
    @NonNull public final ImageView imgChannelClose;
    /**
     * Same object as rootView: bind casts the root into it rather than looking it up by ID.
     */
    @NonNull public final LinearLayout linearChannelInfo;
    @NonNull public final LinearLayout linearRight;
    @NonNull public final TextView txtChannelName;

    private ActivityChatChannelInfoTopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgChannelAvatar, @NonNull ImageView imgChannelClose,
            @NonNull LinearLayout linearChannelInfo, @NonNull LinearLayout linearRight,
            @NonNull TextView txtChannelName) {
        this.rootView = rootView;
        this.imgChannelAvatar = imgChannelAvatar;
        this.imgChannelClose = imgChannelClose;
        this.linearChannelInfo = linearChannelInfo;
        this.linearRight = linearRight;
        this.txtChannelName = txtChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatChannelInfoTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatChannelInfoTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds the view explicitly below. parent must therefore
        // be non-null whenever attachToParent is true.
        View view = inflater.inflate(R.layout.activity_chat_channel_info_top, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityChatChannelInfoTopBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.imgChannelAvatar;
        ImageView imgChannelAvatar = ViewBindings.findChildViewById(rootView, id);
        if (imgChannelAvatar != null) {
            id = R.id.imgChannelClose;
            ImageView imgChannelClose = ViewBindings.findChildViewById(rootView, id);
            if (imgChannelClose != null) {
                // Taken from the root by cast, between the image lookups and the linearRight
                // lookup. A root that is not a LinearLayout throws ClassCastException here, after
                // both image lookups have succeeded.
                LinearLayout linearChannelInfo = (LinearLayout) rootView;
                id = R.id.linearRight;
                LinearLayout linearRight = ViewBindings.findChildViewById(rootView, id);
                if (linearRight != null) {
                    id = R.id.txtChannelName;
                    TextView txtChannelName = ViewBindings.findChildViewById(rootView, id);
                    if (txtChannelName != null) {
                        return new ActivityChatChannelInfoTopBinding((LinearLayout) rootView, imgChannelAvatar,
                                imgChannelClose, linearChannelInfo, linearRight, txtChannelName);
                    }
                }
            }
        }
        // id still holds the ID of the first lookup that returned null. For example, if only
        // txtChannelName is absent, the message names txtChannelName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
