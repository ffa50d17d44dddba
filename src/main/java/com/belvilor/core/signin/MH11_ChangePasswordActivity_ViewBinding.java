/*
 * Looks up the change-password screen's toolbar, title, three password fields and update button,
 * and stores them in the activity's fields. unbind clears those fields and can only be called
 * once. The toolbar id comes from belvilor.myxteam.R, the rest from com.belvilor.R.
 */
package com.belvilor.core.signin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvilor.myxteam.R;

public class MH11_ChangePasswordActivity_ViewBinding implements Unbinder {
  private MH11_ChangePasswordActivity target;

  /**
   * Searches the whole window, through its decor view, for the views.
   */
  public MH11_ChangePasswordActivity_ViewBinding(MH11_ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MH11_ChangePasswordActivity_ViewBinding(MH11_ChangePasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view is missing or is not of the given type, so each of
    // these ids must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.editPass1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.editPass1, "field 'editPass1'", EditText.class);
    target.editPass2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.editPass2, "field 'editPass2'", EditText.class);
    target.editPass3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.editPass3, "field 'editPass3'", EditText.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    MH11_ChangePasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null; the views are cleared in
    // the same order they were bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.editPass1 = null;
    target.editPass2 = null;
    target.editPass3 = null;
    target.btnUpdate = null;
  }
}
