/*
 * Binds the activity_chat_row_0_empty layout, whose root is the only view it exposes. bind looks
 * up no children and stores the same object in both rootView and view.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;

public final class ActivityChatRow0EmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View view;

  private ActivityChatRow0EmptyBinding(@NonNull View rootView, @NonNull View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRow0EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow0EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done manually, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_row_0_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow0EmptyBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no children to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the view itself, so no lookup is needed and no cast can fail.
    View view = rootView;

    return new ActivityChatRow0EmptyBinding(rootView, view);
  }
}
