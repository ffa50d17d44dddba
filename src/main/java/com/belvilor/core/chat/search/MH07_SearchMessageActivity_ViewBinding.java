/*
 * Binds the search activity's six view fields to views found by id and clears them again on
 * unbind. Each lookup is required and typed, so a missing id or a view of another class fails
 * during binding instead of later.
 */
package com.belvilor.core.chat.search;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cipolat.superstateview.SuperStateView;
import com.paulrybitskyi.persistentsearchview.PersistentSearchView;

import belvilor.myxteam.R;

public class MH07_SearchMessageActivity_ViewBinding implements Unbinder {
  private MH07_SearchMessageActivity target;

  public MH07_SearchMessageActivity_ViewBinding(MH07_SearchMessageActivity target) {
    // Looks views up under the window's decor view, so the content view must be set first;
    // onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MH07_SearchMessageActivity_ViewBinding(MH07_SearchMessageActivity target, View source) {
    this.target = target;

    // Ids come from the same R classes as the activity's @BindView annotations: toolbar and
    // emptyView from the imported R, the others from com.belvilor.R.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", SuperStateView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.belvilor.R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.sv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.sv, "field 'sv'", PersistentSearchView.class);
  }

  @Override
  public void unbind() {
    MH07_SearchMessageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.rv = null;
    target.emptyView = null;
    target.progressBar = null;
    target.sv = null;
  }
}
