/*
 * Binds the view_activity_state layout, whose root is itself a single TextView. bind checks only
 * for null and casts the root, so both inflate and bind return a binding whose root and text field
 * refer to the same object.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;

public final class ViewActivityStateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewActivityState;

  private ViewActivityStateBinding(@NonNull TextView rootView,
      @NonNull TextView textviewActivityState) {
    this.rootView = rootView;
    this.textviewActivityState = textviewActivityState;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating keeps the binding pointing at the layout root and not at
    // the parent.
    View root = inflater.inflate(R.layout.view_activity_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the field is the root cast to TextView, and a root of any other
    // type throws ClassCastException here.
    TextView textviewActivityState = (TextView) rootView;

    return new ViewActivityStateBinding((TextView) rootView, textviewActivityState);
  }
}
