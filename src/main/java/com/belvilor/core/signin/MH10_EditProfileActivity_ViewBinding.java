/*
 * Binds ten views of the edit-profile screen to fields of MH10_EditProfileActivity and releases
 * them again on unbind. Views are looked up under a root view, which by default is the window's
 * decor view. Each lookup is required, so a missing id or a view of the wrong type raises an error
 * that names the field. The ids come from both belvilor.myxteam.R and com.belvilor.R, and each id
 * must resolve to a view in the inflated layout.
 */
package com.belvilor.core.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvilor.myxteam.R;

public class MH10_EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MH10_EditProfileActivity target;

  public MH10_EditProfileActivity_ViewBinding(MH10_EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MH10_EditProfileActivity_ViewBinding(MH10_EditProfileActivity target, View source) {
    this.target = target;

    // The toolbar is bound as the androidx Toolbar, so the layout must declare that class and not
    // the platform one.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.editEmail = Utils.findRequiredViewAsType(source, com.belvilor.R.id.editEmail, "field 'editEmail'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, com.belvilor.R.id.editName, "field 'editName'", EditText.class);
    target.txtBirthday = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtBirthday, "field 'txtBirthday'", TextView.class);
    target.txtGender = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtGender, "field 'txtGender'", TextView.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtPhone, "field 'txtPhone'", TextView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtNickname, "field 'txtNickname'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    MH10_EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling the fields a second
    // time.
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.img1 = null;
    target.editEmail = null;
    target.editName = null;
    target.txtBirthday = null;
    target.txtGender = null;
    target.txtPhone = null;
    target.txtNickname = null;
    target.btnUpdate = null;
  }
}
