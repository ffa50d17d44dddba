/*
 * Finds the seven views of the signup screen by id under a root view and assigns them to the
 * @BindView fields of MH03_Signup_Activity, then sets those fields back to null on unbind. The
 * single-argument constructor uses the activity window's decor view as the root, so it must run
 * after setContentView. Each lookup throws when an id is missing or belongs to a view of another
 * type.
 */
package com.belvilor.core.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.belvilor.R;
import com.belvilor.core.widgets.multi_row_radio_group.MultiLineRadioGroup;

public class MH03_Signup_Activity_ViewBinding implements Unbinder {
  private MH03_Signup_Activity target;

  public MH03_Signup_Activity_ViewBinding(MH03_Signup_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MH03_Signup_Activity_ViewBinding(MH03_Signup_Activity target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", AppCompatEditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", AppCompatEditText.class);
    target.txtPass1 = Utils.findRequiredViewAsType(source, R.id.txtPass1, "field 'txtPass1'", TextInputEditText.class);
    target.btnSignup = Utils.findRequiredViewAsType(source, R.id.btnSignup, "field 'btnSignup'", MaterialButton.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    // The radio group is bound as the custom MultiLineRadioGroup, so the layout must use that
    // class for this id or the type check fails.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", MultiLineRadioGroup.class);
    target.linearPosition = Utils.findRequiredViewAsType(source, R.id.linearPosition, "field 'linearPosition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MH03_Signup_Activity target = this.target;
    // A second unbind throws, because target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtEmail = null;
    target.txtPass1 = null;
    target.btnSignup = null;
    target.imgBack = null;
    target.radioGroup = null;
    target.linearPosition = null;
  }
}
