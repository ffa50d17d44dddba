/*
 * Binds MH04_AdminDetailActivity's toolbar, title, two text views, an image and four checkboxes
 * from its layout into the activity's fields, and clears them on unbind, following ButterKnife's
 * Unbinder contract. Every lookup is required and type-checked, so construction fails on the first
 * id that is missing or has the wrong view class. unbind may run only once.
 */
package com.belvilor.core.channel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvilor.myxteam.R;

public class MH04_AdminDetailActivity_ViewBinding implements Unbinder {
  private MH04_AdminDetailActivity target;

  public MH04_AdminDetailActivity_ViewBinding(MH04_AdminDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MH04_AdminDetailActivity_ViewBinding(MH04_AdminDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    // txt1 and txt2 must be AppCompatTextView instances in the layout, not just any TextView.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", AppCompatTextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", AppCompatTextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.cb2, "field 'cb2'", CheckBox.class);
    target.cb3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.cb3, "field 'cb3'", CheckBox.class);
    target.cb4 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.cb4, "field 'cb4'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MH04_AdminDetailActivity target = this.target;
    // Throws on a repeated unbind, since the reference was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor assigned, so the views are not held after unbind.
    target.toolbar = null;
    target.title = null;
    target.txt1 = null;
    target.txt2 = null;
    target.img1 = null;
    target.cb1 = null;
    target.cb2 = null;
    target.cb3 = null;
    target.cb4 = null;
  }
}
