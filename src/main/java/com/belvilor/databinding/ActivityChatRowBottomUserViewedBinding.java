/*
 * Binds the children of the activity_chat_row_bottom_user_viewed layout to typed fields. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child in
 * a fixed order and constructs the binding only when every one is found. Callers that already hold
 * an inflated tree can call bind directly, and the private root LinearLayout comes back through
 * getRoot.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatRowBottomUserViewedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearIcons;

  @NonNull
  public final LinearLayout linearUserViewed;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txt1;

  private ActivityChatRowBottomUserViewedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearIcons, @NonNull LinearLayout linearUserViewed,
      @NonNull RecyclerView recyclerView, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.linearIcons = linearIcons;
    this.linearUserViewed = linearUserViewed;
    this.recyclerView = recyclerView;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRowBottomUserViewedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRowBottomUserViewedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent with attachToRoot false, so it builds layout params from that
    // parent without adding the view. addView below attaches the view only when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_chat_row_bottom_user_viewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRowBottomUserViewedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this block leaves id naming the
    // first absent child, and no later lookup runs.
    missingId: {
      id = R.id.linearIcons;
      LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, R.id.linearIcons);
      if (linearIcons == null) {
        break missingId;
      }

      // The root fills this field instead of a lookup, since findChildViewById searches only below
      // the root. This cast throws ClassCastException for a non-LinearLayout root, before
      // recyclerView is even looked up.
      LinearLayout linearUserViewed = (LinearLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // txt1 is declared in a different resource package
      id = belvilor.myxteam.R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivityChatRowBottomUserViewedBinding((LinearLayout) rootView, linearIcons,
          linearUserViewed, recyclerView, txt1);
    }
    // The message uses the full resource name, for example "com.belvilor:id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
