/*
 * Binds the view_app_state_header layout, made of one TextView that serves both as root and as
 * textviewHeader. Both inflate overloads go through bind, which throws NullPointerException for a
 * null view and casts whatever it gets.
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

public final class ViewAppStateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewHeader;

  private ViewAppStateHeaderBinding(@NonNull TextView rootView, @NonNull TextView textviewHeader) {
    this.rootView = rootView;
    this.textviewHeader = textviewHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppStateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppStateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent, so the inflated root has no
    // parent to resolve its layout parameters against; with a parent, the view is attached only
    // after inflation.
    View root = inflater.inflate(R.layout.view_app_state_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppStateHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textviewHeader = (TextView) rootView;

    return new ViewAppStateHeaderBinding((TextView) rootView, textviewHeader);
  }
}
