/*
 * Binds the views of an MH01_Create_Plan screen to its fields and clears them again. The
 * constructor looks up each view by id under a source view and stores it in the target. unbind
 * drops the target reference and nulls every field, so it can run only once per binding.
 */
package com.belvilor.core.plan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.core.widgets.MyEditText;

import belvilor.myxteam.R;

public class MH01_Create_Plan_ViewBinding implements Unbinder {
  private MH01_Create_Plan target;

  /**
   * Uses the target window's decor view as the lookup root, so its content must already be set.
   */
  public MH01_Create_Plan_ViewBinding(MH01_Create_Plan target) {
    this(target, target.getWindow().getDecorView());
  }

  public MH01_Create_Plan_ViewBinding(MH01_Create_Plan target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", MyEditText.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt5, "field 'txt5'", MyEditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnSend, "field 'btnSend'", Button.class);
    target.btnLink = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnLink, "field 'btnLink'", Button.class);
    target.linearLink = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearLink, "field 'linearLink'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MH01_Create_Plan target = this.target;
    // A second unbind ends here, because the reference is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.btnSend = null;
    target.btnLink = null;
    target.linearLink = null;
  }
}
