/*
 * Holds typed references to the forward chat screen's views under a CoordinatorLayout root: an app
 * bar, a text field, two images, a tab strip, a toolbar and a ViewPager. inflate builds
 * R.layout.activity_forward_chat and passes the root to bind. bind finds the seven views by id in
 * order and throws a NullPointerException that names the first id it cannot find.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belvilor.R;

public final class ActivityForwardChatBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private, so instances come only through bind, and it just stores the root
   * and the seven views.
   */
  private ActivityForwardChatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull EditText editText1, @NonNull ImageView imgClear,
      @NonNull ImageView imgMenu, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.editText1 = editText1;
    this.imgClear = imgClear;
    this.imgMenu = imgMenu;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, and the addView call below does it instead, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forward_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the most recent id tried, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // This id is read from belvilor.myxteam.R rather than com.belvilor.R, as are imgMenu and
      // toolbar. The layout must hold a view under that class's id value, or bind throws.
      id = belvilor.myxteam.R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      // This lookup switches back to com.belvilor.R, and ids from the two R classes alternate down
      // the list.
      id = R.id.imgClear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all seven lookups succeed, so a root of
      // another type throws ClassCastException here rather than a NullPointerException.
      return new ActivityForwardChatBinding((CoordinatorLayout) rootView, appbarLayout, editText1,
          imgClear, imgMenu, tabs, toolbar, viewPager);
    }
    // getResourceName resolves the id stored at the failed step, including one taken from
    // belvilor.myxteam.R, into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
