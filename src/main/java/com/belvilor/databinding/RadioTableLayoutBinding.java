/*
 * Wraps the radio_table_layout layout, whose root is a TableLayout and which has no looked-up
 * children. bind stores that single view both as the root returned by getRoot and as
 * multiLineRadioGroupDefaultTableLayout, so the two always point to the same object.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;

public final class RadioTableLayoutBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TableLayout multiLineRadioGroupDefaultTableLayout;

  private RadioTableLayoutBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout multiLineRadioGroupDefaultTableLayout) {
    this.rootView = rootView;
    this.multiLineRadioGroupDefaultTableLayout = multiLineRadioGroupDefaultTableLayout;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioTableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioTableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding below means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.radio_table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioTableLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, naming rootView in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TableLayout multiLineRadioGroupDefaultTableLayout = (TableLayout) rootView;

    return new RadioTableLayoutBinding((TableLayout) rootView,
        multiLineRadioGroupDefaultTableLayout);
  }
}
