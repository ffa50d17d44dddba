/*
 * Wraps the radio_button layout, whose root is itself a RadioButton with no child lookups. bind
 * casts that root and stores it twice, as the private root behind getRoot and as the public
 * multiLineRadioGroupDefaultRadioButton field, so both refer to the same view.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;

public final class RadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton multiLineRadioGroupDefaultRadioButton;

  private RadioButtonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton multiLineRadioGroupDefaultRadioButton) {
    this.rootView = rootView;
    this.multiLineRadioGroupDefaultRadioButton = multiLineRadioGroupDefaultRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching happens below on
    // request.
    View root = inflater.inflate(R.layout.radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RadioButton.
    RadioButton multiLineRadioGroupDefaultRadioButton = (RadioButton) rootView;

    return new RadioButtonBinding((RadioButton) rootView, multiLineRadioGroupDefaultRadioButton);
  }
}
