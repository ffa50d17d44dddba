/*
 * Binds the play image and two text views of the activity_chat_row_voice layout to typed fields,
 * and also exposes the root LinearLayout as linearVoice. inflate creates the tree and calls bind,
 * which checks the three children in order and throws naming the first missing one.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatRowVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgVoicePlay;

  @NonNull
  public final LinearLayout linearVoice;

  @NonNull
  public final TextView txtVoiceDuration;

  @NonNull
  public final TextView txtVoiceSize;

  private ActivityChatRowVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgVoicePlay, @NonNull LinearLayout linearVoice,
      @NonNull TextView txtVoiceDuration, @NonNull TextView txtVoiceSize) {
    this.rootView = rootView;
    this.imgVoicePlay = imgVoicePlay;
    this.linearVoice = linearVoice;
    this.txtVoiceDuration = txtVoiceDuration;
    this.txtVoiceSize = txtVoiceSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRowVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRowVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_row_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRowVoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the error path below sees the id of the child that
    // was not found. For instance, without txtVoiceDuration, txtVoiceSize is never looked up.
    missingId: {
      id = R.id.imgVoicePlay;
      ImageView imgVoicePlay = ViewBindings.findChildViewById(rootView, R.id.imgVoicePlay);
      if (imgVoicePlay == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast and used directly. A
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout linearVoice = (LinearLayout) rootView;

      id = R.id.txtVoiceDuration;
      TextView txtVoiceDuration = ViewBindings.findChildViewById(rootView, R.id.txtVoiceDuration);
      if (txtVoiceDuration == null) {
        break missingId;
      }

      id = R.id.txtVoiceSize;
      TextView txtVoiceSize = ViewBindings.findChildViewById(rootView, R.id.txtVoiceSize);
      if (txtVoiceSize == null) {
        break missingId;
      }

      return new ActivityChatRowVoiceBinding((LinearLayout) rootView, imgVoicePlay, linearVoice,
          txtVoiceDuration, txtVoiceSize);
    }
    // Every break follows an assignment to id, so this resolves the missing view's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
