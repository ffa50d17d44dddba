/*
 * Binds the contact navigation layout: a CoordinatorLayout root holding an AppBarLayout, a
 * Toolbar, a TabLayout, a ViewPager, an EditText and two ImageViews. Both inflate overloads pass
 * the inflated root to bind, which checks the seven children in order. If one is missing, bind
 * throws a NullPointerException with the resource name of the first missing id. On success, the
 * private constructor stores the root and the children in final fields for the caller to use.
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

public final class FragmentContactNavBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TabLayout contactNavFragTabs;

  @NonNull
  public final ViewPager contactNavFragViewPager;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every argument is non-null because bind, the only caller, checks each lookup before
   * constructing.
   */
  private FragmentContactNavBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull TabLayout contactNavFragTabs,
      @NonNull ViewPager contactNavFragViewPager, @NonNull EditText editText1,
      @NonNull ImageView imgClear, @NonNull ImageView imgMenu, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.contactNavFragTabs = contactNavFragTabs;
    this.contactNavFragViewPager = contactNavFragViewPager;
    this.editText1 = editText1;
    this.imgClear = imgClear;
    this.imgMenu = imgMenu;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CoordinatorLayout itself, which bind later
    // casts; the parent only provides layout params.
    View root = inflater.inflate(R.layout.fragment_contact_nav, parent, false);
    // Setting attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactNavBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup jumps to the end of this label, leaving the block with id set to the
    // failed id. Example: with appbarLayout found but contactNavFragTabs missing, id holds the
    // tabs id when the throw runs, and the later children are never searched.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.contactNavFrag_tabs;
      TabLayout contactNavFragTabs = ViewBindings.findChildViewById(rootView, id);
      if (contactNavFragTabs == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.contactNavFrag_viewPager;
      ViewPager contactNavFragViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contactNavFragViewPager == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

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

      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; otherwise ClassCastException
      // is thrown after all seven lookups have succeeded.
      return new FragmentContactNavBinding((CoordinatorLayout) rootView, appbarLayout,
          contactNavFragTabs, contactNavFragViewPager, editText1, imgClear, imgMenu, toolbar);
    }
    // Only reached through a break, so id always holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
