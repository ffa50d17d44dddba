/*
 * Binds the dialog_group_permissions layout: a LinearLayout root with five required CheckBoxes.
 * inflate builds the tree and hands it to bind. bind finds cb1 through cb5 in order and builds the
 * binding only when all five exist. Otherwise it throws a NullPointerException naming the first
 * one not found.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class DialogGroupPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  /**
   * Reached only from bind, once all five CheckBoxes are known to be non-null.
   */
  private DialogGroupPermissionsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb1,
      @NonNull CheckBox cb2, @NonNull CheckBox cb3, @NonNull CheckBox cb4, @NonNull CheckBox cb5) {
    this.rootView = rootView;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams because attachToRoot is false. Attaching is done
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_group_permissions, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path. The view is added before bind, so it stays attached
      // even if a CheckBox is missing.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks to the exception after it, and success returns from
    // inside.
    missingId: {
      id = R.id.cb1;
      // Checks run from cb1 to cb5. For example, if cb1 to cb3 exist and cb4 does not, id holds
      // R.id.cb4 at the break and cb5 is never looked up.
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      CheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      CheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      CheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      CheckBox cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new DialogGroupPermissionsBinding((LinearLayout) rootView, cb1, cb2, cb3, cb4, cb5);
    }
    // Turns the id recorded at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
