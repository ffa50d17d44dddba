/*
 * Fills the ten view fields of Search_Fragment_All from ids in its inflated layout: two lists,
 * their two read-more labels, an empty-state label, three sections, the scroll view and a
 * saved-message row. The constructor looks up every view and stores it on the target. unbind nulls
 * the same fields, so the target holds no views after its layout is dropped.
 */
package com.belvilor.core.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.R;

public class Search_Fragment_All_ViewBinding implements Unbinder {
  private Search_Fragment_All target;

  public Search_Fragment_All_ViewBinding(Search_Fragment_All target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, so the layout must contain all ten ids.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'rv2'", RecyclerView.class);
    target.txtReadMore1 = Utils.findRequiredViewAsType(source, R.id.txtReadMore1, "field 'txtReadMore1'", TextView.class);
    target.txtReadMore2 = Utils.findRequiredViewAsType(source, R.id.txtReadMore2, "field 'txtReadMore2'", TextView.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txtEmpty, "field 'txtEmpty'", TextView.class);
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linearContent, "field 'linearContent'", LinearLayout.class);
    target.linearContact = Utils.findRequiredViewAsType(source, R.id.linearContact, "field 'linearContact'", LinearLayout.class);
    // This field's name differs from its id, linearChatRecent, and sv is bound to the
    // nestedScrollView id; renaming either side means updating this line.
    target.linearRecentChat = Utils.findRequiredViewAsType(source, R.id.linearChatRecent, "field 'linearRecentChat'", LinearLayout.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'sv'", NestedScrollView.class);
    target.relativeSaveMessage = Utils.findRequiredViewAsType(source, R.id.relativeSaveMessage, "field 'relativeSaveMessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Search_Fragment_All target = this.target;
    // The target reference is the one-shot guard: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.txtReadMore1 = null;
    target.txtReadMore2 = null;
    target.txtEmpty = null;
    target.linearContent = null;
    target.linearContact = null;
    target.linearRecentChat = null;
    target.sv = null;
    target.relativeSaveMessage = null;
  }
}
