/*
 * Fills the six view fields of SearchMessage_Fragment with the views found by id in the inflated
 * layout. ButterKnife.bind in onCreateView uses this class. unbind sets those fields back to null.
 */
package com.belvilor.core.search;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class SearchMessage_Fragment_ViewBinding implements Unbinder {
  private SearchMessage_Fragment target;

  public SearchMessage_Fragment_ViewBinding(SearchMessage_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the quoted field name goes into that message.
    target.linearFooter = Utils.findRequiredViewAsType(source, R.id.linearFooter, "field 'linearFooter'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progress_loading'", SmoothProgressBar.class);
    target.linearCreateChannel = Utils.findRequiredViewAsType(source, R.id.linearCreateChannel, "field 'linearCreateChannel'", LinearLayout.class);
    target.linearCreateGroup = Utils.findRequiredViewAsType(source, R.id.linearCreateGroup, "field 'linearCreateGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchMessage_Fragment target = this.target;
    // unbind works only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearFooter = null;
    target.nestedScrollView = null;
    target.rv = null;
    target.progress_loading = null;
    target.linearCreateChannel = null;
    target.linearCreateGroup = null;
  }
}
