/*
 * Binds the contact_fragment_3_header layout, whose LinearLayout root holds one required TextView.
 * inflate builds the tree and delegates to bind, which casts the root, looks up txtHeader, and
 * throws with the resource name if it is absent.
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

public final class ContactFragment3HeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that is stored in linearRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearRoot refers to the root view itself, so the root is reachable both here and through
   * getRoot.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView txtHeader;

  private ContactFragment3HeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRoot, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.linearRoot = linearRoot;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragment3HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragment3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies LayoutParams. Attaching happens below
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.contact_fragment_3_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragment3HeaderBinding bind(@NonNull View rootView) {
    // The root is cast before the child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before txtHeader is checked.
    LinearLayout linearRoot = (LinearLayout) rootView;

    int id = R.id.txtHeader;
    TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
    if (txtHeader == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same root object fills both the rootView and linearRoot parameters.
    return new ContactFragment3HeaderBinding(linearRoot, linearRoot, txtHeader);
  }
}
