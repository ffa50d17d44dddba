/*
 * Finds the plan detail screen's views by id and stores them in the activity's fields, then clears
 * those fields again on unbind. The one-argument constructor searches the window's decor view, and
 * the two-argument one searches whatever root view it is given. Each lookup requires the view to
 * exist and to have the expected class, so a missing or mistyped id fails at construction time.
 * Construct once, then call unbind at most once, because a second call throws.
 */
package com.belvilor.core.plan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvilor.myxteam.R;

public class MH03_Plan_Detail_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private MH03_Plan_Detail_Activity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must already be set, or
   * the first required lookup fails.
   */
  public MH03_Plan_Detail_Activity_ViewBinding(MH03_Plan_Detail_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root that every id is searched under, and each lookup fills one field
   * of the target.
   */
  public MH03_Plan_Detail_Activity_ViewBinding(MH03_Plan_Detail_Activity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is absent or the view's
    // class doesn't match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.img2, "field 'img2'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt6, "field 'txt6'", TextView.class);
    target.relativeComment = Utils.findRequiredViewAsType(source, com.belvilor.R.id.relativeComment, "field 'relativeComment'", RelativeLayout.class);
    target.btnComment = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnComment, "field 'btnComment'", Button.class);
    target.relativeFeedback = Utils.findRequiredViewAsType(source, com.belvilor.R.id.relativeFeedback, "field 'relativeFeedback'", RelativeLayout.class);
    target.txt7 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt7, "field 'txt7'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt8, "field 'txt8'", TextView.class);
    target.txt9 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt9, "field 'txt9'", TextView.class);
    target.txt10 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt10, "field 'txt10'", TextView.class);
    target.pb1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.pb1, "field 'pb1'", ProgressBar.class);
    target.pb2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.pb2, "field 'pb2'", ProgressBar.class);
    target.pb3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.pb3, "field 'pb3'", ProgressBar.class);
    target.btnLink = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnLink, "field 'btnLink'", Button.class);
    target.linearLink = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearLink, "field 'linearLink'", LinearLayout.class);
    // The list holds btn1, btn2 and btn3 in that order, so index 0 is btn1. Each lookup is
    // required and cannot yield null, so the null filtering leaves all three entries.
    target.btns = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.btn1, "field 'btns'", Button.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.btn2, "field 'btns'", Button.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.btn3, "field 'btns'", Button.class));
  }

  @Override
  public void unbind() {
    // The field is read into a local and then nulled before the views are cleared, so a second
    // unbind finds null and throws, and this binding stops holding the activity.
    MH03_Plan_Detail_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not use these fields, since they are null rather than
    // stale views.
    target.toolbar = null;
    target.title = null;
    target.img1 = null;
    target.img2 = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.txt6 = null;
    target.relativeComment = null;
    target.btnComment = null;
    target.relativeFeedback = null;
    target.txt7 = null;
    target.txt8 = null;
    target.txt9 = null;
    target.txt10 = null;
    target.pb1 = null;
    target.pb2 = null;
    target.pb3 = null;
    target.btnLink = null;
    target.linearLink = null;
    // The list itself becomes null, not empty, so code that reads btns after unbind would fail on
    // it.
    target.btns = null;
  }
}
