/*
 * Binds the wc_mh01_input_phone_number layout, a LinearLayout holding a start button, a phone edit
 * field, a radio group with two radio buttons and a progress bar, and exposes each as a public
 * final field. inflate builds the view tree, optionally adds it to a parent, and passes its root
 * to bind. bind looks up the six children in a fixed order and either returns a filled binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belvilor.R;

public final class WcMh01InputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  private WcMh01InputPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStart, @NonNull AppCompatEditText editPhone,
      @NonNull RadioGroup group1, @NonNull ProgressBar progressBar, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.editPhone = editPhone;
    this.group1 = group1;
    this.progressBar = progressBar;
    this.radio1 = radio1;
    this.radio2 = radio2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WcMh01InputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WcMh01InputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wc_mh01_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WcMh01InputPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in the order btnStart, editPhone, group1, progressBar, radio1, radio2; each
    // overwrites id before searching, so a break leaves the id of the view that failed. If
    // editPhone and radio2 are both missing, the message names editPhone.
    missingId: {
      id = belvilor.myxteam.R.id.btnStart;
      MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      // The LinearLayout cast is unchecked and runs last, so a root of another type passes all six
      // lookups before failing with ClassCastException.
      return new WcMh01InputPhoneNumberBinding((LinearLayout) rootView, btnStart, editPhone, group1,
          progressBar, radio1, radio2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
