/*
 * Wraps the pinned item layout: a RelativeLayout root, two images and two text views. inflate
 * builds R.layout.activity_item_pinned and calls bind. bind looks up the four children by id and
 * also exposes the root itself as relativePinned; the first child it cannot find makes it throw a
 * NullPointerException naming that id.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityItemPinnedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPinned;

  @NonNull
  public final ImageView imgPinnedClose;

  /**
   * This is not a separate view, because bind assigns the root here, so relativePinned and
   * getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout relativePinned;

  @NonNull
  public final TextView txtPinned1;

  @NonNull
  public final TextView txtPinned2;

  private ActivityItemPinnedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPinned,
      @NonNull ImageView imgPinnedClose, @NonNull RelativeLayout relativePinned,
      @NonNull TextView txtPinned1, @NonNull TextView txtPinned2) {
    this.rootView = rootView;
    this.imgPinned = imgPinned;
    this.imgPinnedClose = imgPinnedClose;
    this.relativePinned = relativePinned;
    this.txtPinned1 = txtPinned1;
    this.txtPinned2 = txtPinned2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPinnedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After any break, id holds the last id tried, which is the one reported.
    missingId: {
      id = R.id.imgPinned;
      ImageView imgPinned = ViewBindings.findChildViewById(rootView, id);
      if (imgPinned == null) {
        break missingId;
      }

      id = R.id.imgPinnedClose;
      ImageView imgPinnedClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPinnedClose == null) {
        break missingId;
      }

      // This cast sits between lookups, so if the root is not a RelativeLayout, the two image
      // lookups run first and then a ClassCastException is thrown.
      RelativeLayout relativePinned = (RelativeLayout) rootView;

      id = R.id.txtPinned1;
      TextView txtPinned1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPinned1 == null) {
        break missingId;
      }

      id = R.id.txtPinned2;
      TextView txtPinned2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPinned2 == null) {
        break missingId;
      }

      return new ActivityItemPinnedBinding((RelativeLayout) rootView, imgPinned, imgPinnedClose,
          relativePinned, txtPinned1, txtPinned2);
    }
    // For example, a missing txtPinned2 gives a message ending in id/txtPinned2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
