/*
 * Binds the views of the wc_mh10_edit_profile layout, an edit-profile screen whose root is a
 * ScrollView, to typed fields. Callers either inflate the layout with one of the inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up each required
 * child by id before calling the private constructor. The binding holds only view references, each
 * set once, and binding stops with an exception naming the first id it cannot find.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class WcMh10EditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as a ScrollView, so bind requires the
   * root view to be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LinearLayout linearPhone;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtBirthday;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private WcMh10EditProfileBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
      @NonNull EditText editEmail, @NonNull EditText editName, @NonNull ImageView img1,
      @NonNull LinearLayout linearPhone, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtBirthday, @NonNull TextView txtGender, @NonNull TextView txtNickname,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.editEmail = editEmail;
    this.editName = editName;
    this.img1 = img1;
    this.linearPhone = linearPhone;
    this.title = title;
    this.toolbar = toolbar;
    this.txtBirthday = txtBirthday;
    this.txtGender = txtGender;
    this.txtNickname = txtNickname;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WcMh10EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WcMh10EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the view; attaching, if asked for, happens on the next line. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wc_mh10_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WcMh10EditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this block
    // with id still naming that view, so the first missing view in this order is the one reported.
    // For example, if editEmail is absent, btnUpdate is found, the break happens with id equal to
    // R.id.editEmail, and the later views are never looked up.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // The ids for this view and for the toolbar come from belvilor.myxteam.R, not
      // com.belvilor.R. Both must resolve to views in this layout.
      id = belvilor.myxteam.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.linearPhone;
      LinearLayout linearPhone = ViewBindings.findChildViewById(rootView, id);
      if (linearPhone == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtBirthday;
      TextView txtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtNickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // given root is not a ScrollView.
      return new WcMh10EditProfileBinding((ScrollView) rootView, btnUpdate, editEmail, editName,
          img1, linearPhone, title, toolbar, txtBirthday, txtGender, txtNickname, txtPhone);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
