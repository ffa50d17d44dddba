/*
 * Fills a comment row holder's image view and three text views from that row's view by id, and
 * nulls them on unbind so the holder stops pointing at those views. Each lookup is required, so a
 * missing id fails at bind time.
 */
package com.belvilor.core.plan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvilor.myxteam.R;

public class MH04_Comment_Adapter$MyViewHolder_ViewBinding implements Unbinder {
  private MH04_Comment_Adapter.MyViewHolder target;

  public MH04_Comment_Adapter$MyViewHolder_ViewBinding(MH04_Comment_Adapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt3, "field 'txt3'", TextView.class);
  }

  @Override
  public void unbind() {
    MH04_Comment_Adapter.MyViewHolder target = this.target;
    // Unbinding is one-shot: a repeat call throws because the reference was cleared the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img1 = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
  }
}
