/*
 * Looks up fifteen views of the sign-in screen by resource id and assigns each one to the matching
 * field of an MH02_Signin_Activity, then sets those same fields back to null when unbind is
 * called. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches any root it is given. Construction must happen after the activity's
 * layout is set, because every lookup is required and a missing id or a wrong view type fails at
 * once. unbind may run only once per binding.
 */
package com.belvilor.core.signin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import belvilor.myxteam.R;

public class MH02_Signin_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound; unbind sets it to null so that a second call can be
   * detected.
   */
  private MH02_Signin_Activity target;

  public MH02_Signin_Activity_ViewBinding(MH02_Signin_Activity target) {
    // The decor view is the root of the whole window, so it contains the content layout set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public MH02_Signin_Activity_ViewBinding(MH02_Signin_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted string names the field in that error.
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'phoneEdit'", AppCompatEditText.class);
    target.passEdit = Utils.findRequiredViewAsType(source, com.belvilor.R.id.editPass, "field 'passEdit'", TextInputEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnLogin, "field 'btnLogin'", MaterialButton.class);
    target.imgBack = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.txtForgetPass = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtForgetPass, "field 'txtForgetPass'", AppCompatTextView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", RadioGroup.class);
    target.imgCover = Utils.findRequiredViewAsType(source, com.belvilor.R.id.img, "field 'imgCover'", ImageView.class);
    target.linear2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.linear3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.sv, "field 'sv'", ScrollView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btn1, "field 'btn1'", MaterialButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btn2, "field 'btn2'", Button.class);
  }

  @Override
  public void unbind() {
    MH02_Signin_Activity target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, so they are not held
    // after teardown.
    target.phoneEdit = null;
    target.passEdit = null;
    target.btnLogin = null;
    target.imgBack = null;
    target.txtForgetPass = null;
    target.group1 = null;
    target.imgCover = null;
    target.linear2 = null;
    target.linear3 = null;
    target.sv = null;
    target.img1 = null;
    target.txt1 = null;
    target.txt2 = null;
    target.btn1 = null;
    target.btn2 = null;
  }
}
