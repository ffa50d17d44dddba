/*
 * Binds five views from a layout onto fields of MH06_PinMessageActivity and clears them again in
 * unbind, which must come after binding and may run only once.
 */
package com.belvilor.core.channel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cipolat.superstateview.SuperStateView;

import belvilor.myxteam.R;

public class MH06_PinMessageActivity_ViewBinding implements Unbinder {
  private MH06_PinMessageActivity target;

  public MH06_PinMessageActivity_ViewBinding(MH06_PinMessageActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MH06_PinMessageActivity_ViewBinding(MH06_PinMessageActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the string names the field in that
    // error. Ids here come from two different R classes.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", SuperStateView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.belvilor.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MH06_PinMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the exception above.
    this.target = null;

    // Nulling the fields stops the activity from keeping references to these views after unbind.
    target.toolbar = null;
    target.title = null;
    target.rv = null;
    target.emptyView = null;
    target.progressBar = null;
  }
}
