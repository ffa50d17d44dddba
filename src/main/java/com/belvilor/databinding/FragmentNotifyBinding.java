/*
 * Binds the notification list layout: a LinearLayout root whose six required children are a
 * SuperStateView, a RecyclerView, a SwipeRefreshLayout, two ImageViews and a TextView. Both
 * inflate overloads end in bind, which searches for the children one by one and stops at the first
 * one it cannot find. When a child is missing, bind throws a NullPointerException carrying that
 * child's resource name. Otherwise, the private constructor keeps final references that callers
 * read directly.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.belvilor.R;

public final class FragmentNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperStateView emptyView;

  @NonNull
  public final ImageView ntfNavFragCheckAll;

  @NonNull
  public final RecyclerView ntfNavFragNtfList;

  @NonNull
  public final ImageView ntfNavFragSettings;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView1;

  /**
   * Private; bind is the only caller, and it passes only views it has confirmed to be non-null.
   */
  private FragmentNotifyBinding(@NonNull LinearLayout rootView, @NonNull SuperStateView emptyView,
      @NonNull ImageView ntfNavFragCheckAll, @NonNull RecyclerView ntfNavFragNtfList,
      @NonNull ImageView ntfNavFragSettings, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ntfNavFragCheckAll = ntfNavFragCheckAll;
    this.ntfNavFragNtfList = ntfNavFragNtfList;
    this.ntfNavFragSettings = ntfNavFragSettings;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root is returned for bind to cast; attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.fragment_notify, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null one breaks out with id left at that child's
    // id, so later children are never looked up. Example: if emptyView is present and
    // ntfNavFrag_checkAll is absent, the message names ntfNavFrag_checkAll and the RecyclerView is
    // never searched.
    missingId: {
      id = belvilor.myxteam.R.id.emptyView;
      SuperStateView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.ntfNavFrag_checkAll;
      ImageView ntfNavFragCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (ntfNavFragCheckAll == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.ntfNavFrag_ntfList;
      RecyclerView ntfNavFragNtfList = ViewBindings.findChildViewById(rootView, id);
      if (ntfNavFragNtfList == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.ntfNavFrag_settings;
      ImageView ntfNavFragSettings = ViewBindings.findChildViewById(rootView, id);
      if (ntfNavFragSettings == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentNotifyBinding((LinearLayout) rootView, emptyView, ntfNavFragCheckAll,
          ntfNavFragNtfList, ntfNavFragSettings, swipeRefreshLayout, textView1);
    }
    // Reached only after a break; getResourceName converts id into the qualified resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
