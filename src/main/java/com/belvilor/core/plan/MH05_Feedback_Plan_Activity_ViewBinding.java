/*
 * Finds the toolbar, the title and the list of MH05_Feedback_Plan_Activity in a view tree and
 * assigns them to the activity's fields, failing if any of them is missing; unbind clears the
 * fields again.
 */
package com.belvilor.core.plan;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import belvilor.myxteam.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MH05_Feedback_Plan_Activity_ViewBinding implements Unbinder {
  private MH05_Feedback_Plan_Activity target;

  public MH05_Feedback_Plan_Activity_ViewBinding(MH05_Feedback_Plan_Activity target) {
    // Without a given source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MH05_Feedback_Plan_Activity_ViewBinding(MH05_Feedback_Plan_Activity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The ids come from two R classes: the toolbar's from the imported one, and the title's and
    // the list's from com.belvilor.R.
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.recyclerView, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MH05_Feedback_Plan_Activity target = this.target;
    // A second unbind is an error, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.rv = null;
  }
}
