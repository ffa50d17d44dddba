/*
 * Looks up the poll feedback screen's toolbar, title and list views and stores them in the
 * activity's fields, and clears those fields again on unbind. The toolbar id comes from
 * belvilor.myxteam.R, the other two from com.belvilor.R.
 */
package com.belvilor.core.poll;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import belvilor.myxteam.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MH03_Feedback_Poll_Activity_ViewBinding implements Unbinder {
  private MH03_Feedback_Poll_Activity target;

  /**
   * Searches the whole window, through its decor view, for the views.
   */
  public MH03_Feedback_Poll_Activity_ViewBinding(MH03_Feedback_Poll_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MH03_Feedback_Poll_Activity_ViewBinding(MH03_Feedback_Poll_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or is not of the given type, so a
    // layout without one of these ids fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.recyclerView, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MH03_Feedback_Poll_Activity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.rv = null;
  }
}
