/*
 * Binds the wc_mh03_signup layout, a ScrollView holding a sign-up button, two images, two
 * LinearLayouts, a MultiLineRadioGroup and name, email and password fields. inflate creates the
 * view tree and passes the root to bind, which searches for nine children in field order and
 * either returns a binding with every field filled or throws a NullPointerException naming the
 * first id not found.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.belvilor.R;
import com.belvilor.core.widgets.multi_row_radio_group.MultiLineRadioGroup;

public final class WcMh03SignupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linearPosition;

  @NonNull
  public final LinearLayout linearRoot;

  /**
   * The lookup result is assigned to a MultiLineRadioGroup variable, so a view with this id of
   * another class throws ClassCastException at the lookup rather than reaching the missing-id
   * error.
   */
  @NonNull
  public final MultiLineRadioGroup radioGroup;

  /**
   * Same object as rootView; it is taken from the root by a cast, not found by id.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AppCompatEditText txtEmail;

  @NonNull
  public final AppCompatEditText txtName;

  @NonNull
  public final TextInputEditText txtPass1;

  private WcMh03SignupBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSignup,
      @NonNull ImageView img, @NonNull ImageView imgBack, @NonNull LinearLayout linearPosition,
      @NonNull LinearLayout linearRoot, @NonNull MultiLineRadioGroup radioGroup,
      @NonNull ScrollView sv, @NonNull AppCompatEditText txtEmail,
      @NonNull AppCompatEditText txtName, @NonNull TextInputEditText txtPass1) {
    this.rootView = rootView;
    this.btnSignup = btnSignup;
    this.img = img;
    this.imgBack = imgBack;
    this.linearPosition = linearPosition;
    this.linearRoot = linearRoot;
    this.radioGroup = radioGroup;
    this.sv = sv;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPass1 = txtPass1;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WcMh03SignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WcMh03SignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only after inflation, so bind receives the layout's root and
    // not the parent.
    View root = inflater.inflate(R.layout.wc_mh03_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WcMh03SignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so breaking out leaves the id of the view that was absent; with
    // btnSignup and img present but imgBack missing, the message names imgBack.
    missingId: {
      id = R.id.btnSignup;
      MaterialButton btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearPosition;
      LinearLayout linearPosition = ViewBindings.findChildViewById(rootView, id);
      if (linearPosition == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.linearRoot;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      MultiLineRadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Casting here, after radioGroup and before txtEmail, means a root that is not a ScrollView
      // fails with ClassCastException and the three text fields are never searched.
      ScrollView sv = (ScrollView) rootView;

      id = R.id.txtEmail;
      AppCompatEditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatEditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPass1;
      TextInputEditText txtPass1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPass1 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; sv and the root argument are the same
      // ScrollView.
      return new WcMh03SignupBinding((ScrollView) rootView, btnSignup, img, imgBack, linearPosition,
          linearRoot, radioGroup, sv, txtEmail, txtName, txtPass1);
    }
    // getResourceName resolves the recorded id through the root's resources to build the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
