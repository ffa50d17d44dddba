/*
 * Binds activity_chat_row_avatar, whose root is the ImageView itself; bind stores that one view as
 * both the root and img1.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;

public final class ActivityChatRowAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img1;

  private ActivityChatRowAvatarBinding(@NonNull ImageView rootView, @NonNull ImageView img1) {
    this.rootView = rootView;
    this.img1 = img1;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRowAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRowAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_row_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRowAvatarBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check both fields would be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException.
    ImageView img1 = (ImageView) rootView;

    return new ActivityChatRowAvatarBinding((ImageView) rootView, img1);
  }
}
