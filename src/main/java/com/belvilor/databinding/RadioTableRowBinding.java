/*
 * Wraps the radio_table_row layout, whose root is a TableRow with no children looked up. bind
 * casts the root once for the public multiLineRadioGroupDefaultTableRow field and again for the
 * private root, and both are the same object.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;

public final class RadioTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TableRow multiLineRadioGroupDefaultTableRow;

  private RadioTableRowBinding(@NonNull TableRow rootView,
      @NonNull TableRow multiLineRadioGroupDefaultTableRow) {
    this.rootView = rootView;
    this.multiLineRadioGroupDefaultTableRow = multiLineRadioGroupDefaultTableRow;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.radio_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioTableRowBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TableRow multiLineRadioGroupDefaultTableRow = (TableRow) rootView;

    return new RadioTableRowBinding((TableRow) rootView, multiLineRadioGroupDefaultTableRow);
  }
}
