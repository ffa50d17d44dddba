/*
 * Binds the recent-chat-room layout: it either inflates the layout resource or takes a root that
 * is already inflated, then looks up each required child by id. The found views go to a private
 * constructor that stores them in final fields. Both inflate overloads end in bind, so every entry
 * point runs the same checks. A child that cannot be found ends in a NullPointerException naming
 * its id. The root view itself also fills the nestedScrollView field, and the class holds no state
 * beyond these view references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class Fragment1RecentChatRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as the public nestedScrollView field, because
   * bind passes the cast root for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgNotifyClose;

  @NonNull
  public final LinearLayout linearCreateChannel;

  @NonNull
  public final LinearLayout linearCreateGroup;

  @NonNull
  public final LinearLayout linearFooter;

  @NonNull
  public final LinearLayout linearNotify;

  @NonNull
  public final SmoothProgressBar loadingProgress;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtInternetState;

  @NonNull
  public final TextView txtNotificationState;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found and is non-null.
   */
  private Fragment1RecentChatRoomBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgNotifyClose, @NonNull LinearLayout linearCreateChannel,
      @NonNull LinearLayout linearCreateGroup, @NonNull LinearLayout linearFooter,
      @NonNull LinearLayout linearNotify, @NonNull SmoothProgressBar loadingProgress,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtEmpty, @NonNull TextView txtInternetState,
      @NonNull TextView txtNotificationState) {
    this.rootView = rootView;
    this.imgNotifyClose = imgNotifyClose;
    this.linearCreateChannel = linearCreateChannel;
    this.linearCreateGroup = linearCreateGroup;
    this.linearFooter = linearFooter;
    this.linearNotify = linearNotify;
    this.loadingProgress = loadingProgress;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.txtEmpty = txtEmpty;
    this.txtInternetState = txtInternetState;
    this.txtNotificationState = txtNotificationState;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1RecentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1RecentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_1_recent_chat_room, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1RecentChatRoomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still holding the failed id,
    // which skips the return and falls through to the throw. Lookups run in field order, so if
    // both txtEmpty and txtInternetState are absent, the message names txtEmpty.
    missingId: {
      id = R.id.imgNotifyClose;
      ImageView imgNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifyClose == null) {
        break missingId;
      }

      id = R.id.linearCreateChannel;
      LinearLayout linearCreateChannel = ViewBindings.findChildViewById(rootView, id);
      if (linearCreateChannel == null) {
        break missingId;
      }

      id = R.id.linearCreateGroup;
      LinearLayout linearCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearCreateGroup == null) {
        break missingId;
      }

      id = R.id.linearFooter;
      LinearLayout linearFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearFooter == null) {
        break missingId;
      }

      id = R.id.linearNotify;
      LinearLayout linearNotify = ViewBindings.findChildViewById(rootView, id);
      if (linearNotify == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      SmoothProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is this view rather than a child, so it is cast instead of searched for. A root
      // of another type throws ClassCastException here, before the later lookups run.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtInternetState;
      TextView txtInternetState = ViewBindings.findChildViewById(rootView, id);
      if (txtInternetState == null) {
        break missingId;
      }

      id = R.id.txtNotificationState;
      TextView txtNotificationState = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationState == null) {
        break missingId;
      }

      return new Fragment1RecentChatRoomBinding((NestedScrollView) rootView, imgNotifyClose,
          linearCreateChannel, linearCreateGroup, linearFooter, linearNotify, loadingProgress,
          nestedScrollView, recyclerView, txtEmpty, txtInternetState, txtNotificationState);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the message, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
