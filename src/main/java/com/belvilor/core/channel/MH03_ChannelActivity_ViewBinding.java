/*
 * Binds views from MH03_ChannelActivity's layout into the activity's fields and clears them again,
 * following ButterKnife's Unbinder contract. A constructor looks up each field's view under a root
 * view, which is either passed in or taken from the window's decor view, and stores it on the
 * target. unbind drops the target and nulls the same fields. Every lookup is required, so binding
 * must come after the layout holding these ids is in place, and unbind may run only once.
 */
package com.belvilor.core.channel;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.core.widgets.MyEditText;

import belvilor.myxteam.R;

public class MH03_ChannelActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the binding as already cleared.
   */
  private MH03_ChannelActivity target;

  public MH03_ChannelActivity_ViewBinding(MH03_ChannelActivity target) {
    // Searches the whole window, so the activity's content view must already be set or the first
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MH03_ChannelActivity_ViewBinding(MH03_ChannelActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted string names the field in that error. Binding stops at the first failure,
    // which leaves the fields before it assigned.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Ids come from both belvilor.myxteam.R and com.belvilor.R, and all of them must resolve to
    // views under the same source.
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.img2, "field 'img2'", ImageView.class);
    // txt1 to txt3 must be MyEditText instances in the layout, or the type check fails.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", MyEditText.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", MyEditText.class);
    target.txt3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt3, "field 'txt3'", MyEditText.class);
    target.txtLink = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtLink, "field 'txtLink'", TextView.class);
    target.txtLinkDes = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtLinkDes, "field 'txtLinkDes'", TextView.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", RadioGroup.class);
    target.radioDes1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.radioDes1, "field 'radioDes1'", TextView.class);
    target.radioDes2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.radioDes2, "field 'radioDes2'", TextView.class);
    target.cb1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.cb1, "field 'cb1'", CheckBox.class);
    target.cb2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.cb2, "field 'cb2'", CheckBox.class);
    target.btn1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btn1, "field 'btn1'", ImageButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btn2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btn3, "field 'btn3'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.belvilor.R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.linearCopyLink = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearCopyLink, "field 'linearCopyLink'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MH03_ChannelActivity target = this.target;
    // A second call to unbind reaches this line and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails the check
    // above.
    this.target = null;

    // Nulls the same fields the constructor set, so the activity keeps no views after unbind, and
    // code that touches them afterwards gets a NullPointerException.
    target.toolbar = null;
    target.title = null;
    target.img1 = null;
    target.img2 = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txtLink = null;
    target.txtLinkDes = null;
    target.group1 = null;
    target.radioDes1 = null;
    target.radioDes2 = null;
    target.cb1 = null;
    target.cb2 = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.scrollView = null;
    target.linearCopyLink = null;
  }
}
