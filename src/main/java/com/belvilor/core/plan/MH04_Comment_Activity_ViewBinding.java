/*
 * Looks up the comment screen's toolbar, title, list, text input and send icon by id with
 * ButterKnife and stores each in the activity's fields. unbind clears those fields again. Each
 * lookup is required, so the layout must already be in place when a binding is built. Unbinding
 * works once per binding object.
 */
package com.belvilor.core.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvilor.myxteam.R;

public class MH04_Comment_Activity_ViewBinding implements Unbinder {
  private MH04_Comment_Activity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set, or
   * the required lookups below throw.
   */
  public MH04_Comment_Activity_ViewBinding(MH04_Comment_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MH04_Comment_Activity_ViewBinding(MH04_Comment_Activity target, View source) {
    this.target = target;

    // Ids come from two different R classes, so each id must exist in the layout that is actually
    // inflated.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'txt'", EditText.class);
    target.imgSend = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgSend, "field 'imgSend'", ImageView.class);
  }

  @Override
  public void unbind() {
    MH04_Comment_Activity target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.rv = null;
    target.txt = null;
    target.imgSend = null;
  }
}
