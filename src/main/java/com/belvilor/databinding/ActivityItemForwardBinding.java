/*
 * Wraps the forward item layout, exposing its root LinearLayout twice, through getRoot and as
 * linearForward, along with one TextView found by id. bind throws a NullPointerException naming
 * txtForwardName if that view is absent.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityItemForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to LinearLayout for this
   * field instead of looking up a child.
   */
  @NonNull
  public final LinearLayout linearForward;

  @NonNull
  public final TextView txtForwardName;

  private ActivityItemForwardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearForward, @NonNull TextView txtForwardName) {
    this.rootView = rootView;
    this.linearForward = linearForward;
    this.txtForwardName = txtForwardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_item_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout linearForward = (LinearLayout) rootView;

    int id;
    // A single lookup is needed here, so the labelled block holds one check.
    missingId: {
      id = R.id.txtForwardName;
      TextView txtForwardName = ViewBindings.findChildViewById(rootView, id);
      if (txtForwardName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as linearForward.
      return new ActivityItemForwardBinding((LinearLayout) rootView, linearForward, txtForwardName);
    }
    // This is reached only when txtForwardName is missing, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
