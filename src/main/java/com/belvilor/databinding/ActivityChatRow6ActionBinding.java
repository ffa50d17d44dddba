/*
 * Wraps the layout activity_chat_row_6_action, whose root is itself a CustomTextViewLink, so
 * getRoot() and txt2 return the same object. inflate builds the view tree and hands it to bind,
 * which casts the root and stores it in both fields without any child lookup.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;
import com.belvilor.core.autolink.CustomTextViewLink;

public final class ActivityChatRow6ActionBinding implements ViewBinding {
  @NonNull
  private final CustomTextViewLink rootView;

  @NonNull
  public final CustomTextViewLink txt2;

  private ActivityChatRow6ActionBinding(@NonNull CustomTextViewLink rootView,
      @NonNull CustomTextViewLink txt2) {
    this.rootView = rootView;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public CustomTextViewLink getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRow6ActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow6ActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done below, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_row_6_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow6ActionBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check the binding would hold null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    CustomTextViewLink txt2 = (CustomTextViewLink) rootView;

    return new ActivityChatRow6ActionBinding((CustomTextViewLink) rootView, txt2);
  }
}
