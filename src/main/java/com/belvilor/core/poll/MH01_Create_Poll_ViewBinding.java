/*
 * Connects the poll screen's view fields to views in the layout by id, and clears them again. Each
 * lookup must find a view of the given type, otherwise the required-view check fails with the
 * quoted field name. The ids come from both R classes, as the constructor shows.
 */
package com.belvilor.core.poll;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.belvilor.core.widgets.MyEditText;

import belvilor.myxteam.R;

public class MH01_Create_Poll_ViewBinding implements Unbinder {
  private MH01_Create_Poll target;

  @UiThread
  public MH01_Create_Poll_ViewBinding(MH01_Create_Poll target) {
    // Looks the views up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MH01_Create_Poll_ViewBinding(MH01_Create_Poll target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", MyEditText.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.rv, "field 'rv'", DragDropSwipeRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, com.belvilor.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.txtDone = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtDone, "field 'txtDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the target is cleared on the first call; every view field is
    // then set back to null.
    MH01_Create_Poll target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.txt1 = null;
    target.txt2 = null;
    target.rv = null;
    target.scrollView = null;
    target.txtDone = null;
  }
}
