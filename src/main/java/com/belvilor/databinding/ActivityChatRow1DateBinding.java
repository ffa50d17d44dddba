/*
 * Holds typed references to the views of the activity_chat_row_1_date layout: its LinearLayout
 * root and the txtGroupDate text view. Both inflate overloads create the layout and end in bind,
 * and a caller holding an already inflated root can call bind directly. Either way the fields are
 * final and fixed once the binding is built.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatRow1DateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final TextView txtGroupDate;

  private ActivityChatRow1DateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frameLayout, @NonNull TextView txtGroupDate) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.txtGroupDate = txtGroupDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRow1DateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow1DateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent so it can build layout params from it, but attachToParent is forced
    // false. The addView below then attaches the view only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_row_1_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow1DateBinding bind(@NonNull View rootView) {
    // The root itself serves as frameLayout, so frameLayout and getRoot() return one object. A
    // root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout frameLayout = (LinearLayout) rootView;

    TextView txtGroupDate = ViewBindings.findChildViewById(rootView, R.id.txtGroupDate);
    if (txtGroupDate == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.txtGroupDate);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityChatRow1DateBinding((LinearLayout) rootView, frameLayout, txtGroupDate);
  }
}
