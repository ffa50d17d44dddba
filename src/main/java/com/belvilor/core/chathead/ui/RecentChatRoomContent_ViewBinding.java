/*
 * Finds the seven views a RecentChatRoomContent needs by id in its layout, stores each in the
 * target's fields, and sets them back to null on unbind. Every id comes from com.belvilor.R and
 * every lookup is required, so the layout must contain each one with a matching type.
 */
package com.belvilor.core.chathead.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class RecentChatRoomContent_ViewBinding implements Unbinder {
  private RecentChatRoomContent target;

  /**
   * Searches the target's own children, which requires RecentChatRoomContent to be a View with its
   * layout already inflated.
   */
  public RecentChatRoomContent_ViewBinding(RecentChatRoomContent target) {
    this(target, target);
  }

  public RecentChatRoomContent_ViewBinding(RecentChatRoomContent target, View source) {
    this.target = target;

    target.linearFooter = Utils.findRequiredViewAsType(source, R.id.linearFooter, "field 'linearFooter'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
    // The loading_progress id maps to the field progress_loading, and its view must be a
    // SmoothProgressBar.
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'progress_loading'", SmoothProgressBar.class);
    target.linearCreateChannel = Utils.findRequiredViewAsType(source, R.id.linearCreateChannel, "field 'linearCreateChannel'", LinearLayout.class);
    target.linearCreateGroup = Utils.findRequiredViewAsType(source, R.id.linearCreateGroup, "field 'linearCreateGroup'", LinearLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecentChatRoomContent target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearFooter = null;
    target.nestedScrollView = null;
    target.rv = null;
    target.progress_loading = null;
    target.linearCreateChannel = null;
    target.linearCreateGroup = null;
    target.imgAvatar = null;
  }
}
