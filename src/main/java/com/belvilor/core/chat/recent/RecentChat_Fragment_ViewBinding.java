/*
 * Binds the views of a RecentChat_Fragment layout to the fragment's fields and later releases
 * them. The constructor looks up each id inside the given source view and assigns the view, cast
 * to the field's type. unbind() nulls the same fields and drops the fragment reference, so it must
 * come after the constructor and may run only once.
 */
package com.belvilor.core.chat.recent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class RecentChat_Fragment_ViewBinding implements Unbinder {
  private RecentChat_Fragment target;

  /**
   * Every lookup is required. A missing id, or a view of another type, throws
   * IllegalStateException, and the message names the field from the quoted description, so the
   * source view must contain all nine ids.
   */
  public RecentChat_Fragment_ViewBinding(RecentChat_Fragment target, View source) {
    this.target = target;

    target.linearFooter = Utils.findRequiredViewAsType(source, R.id.linearFooter, "field 'linearFooter'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Field and id names differ here and two lines below: rv reads recyclerView and txtSocketState
    // reads txtInternetState, so rename layout ids by id, not by field name.
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progress_loading'", SmoothProgressBar.class);
    target.txtSocketState = Utils.findRequiredViewAsType(source, R.id.txtInternetState, "field 'txtSocketState'", TextView.class);
    target.linearNotify = Utils.findRequiredViewAsType(source, R.id.linearNotify, "field 'linearNotify'", LinearLayout.class);
    target.imgNotifyClose = Utils.findRequiredViewAsType(source, R.id.imgNotifyClose, "field 'imgNotifyClose'", ImageView.class);
    target.linearCreateChannel = Utils.findRequiredViewAsType(source, R.id.linearCreateChannel, "field 'linearCreateChannel'", LinearLayout.class);
    target.linearCreateGroup = Utils.findRequiredViewAsType(source, R.id.linearCreateGroup, "field 'linearCreateGroup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecentChat_Fragment target = this.target;
    // this.target is cleared before any field is touched, so a second unbind() fails at this check
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearFooter = null;
    target.nestedScrollView = null;
    target.rv = null;
    target.progress_loading = null;
    target.txtSocketState = null;
    target.linearNotify = null;
    target.imgNotifyClose = null;
    target.linearCreateChannel = null;
    target.linearCreateGroup = null;
  }
}
