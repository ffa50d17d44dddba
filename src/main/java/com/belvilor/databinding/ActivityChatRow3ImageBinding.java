/*
 * Gives typed access to the views of the activity_chat_row_3_image layout: an image, nested
 * layouts, a progress bar, a container and a text view under a LinearLayout root. Each inflate
 * overload inflates the layout and hands the root to bind. bind looks up the required children in
 * a fixed order and returns a binding only when every one is present, otherwise it throws naming
 * the first missing id. The binding's fields are final.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatRow3ImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  /**
   * Typed RelativeLayout. The view with id linear3 must be a RelativeLayout or subclass, otherwise
   * bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout linear3;

  /**
   * Set from the root itself in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView txt33;

  private ActivityChatRow3ImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull RelativeLayout linear3,
      @NonNull LinearLayout linearRoot, @NonNull ProgressBar pb,
      @NonNull RelativeLayout relativeContainer, @NonNull TextView txt33) {
    this.rootView = rootView;
    this.img2 = img2;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearRoot = linearRoot;
    this.pb = pb;
    this.relativeContainer = relativeContainer;
    this.txt33 = txt33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRow3ImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow3ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only, since attach is forced false. addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_row_3_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow3ImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first null. If img2 and pb are both absent, the
    // exception names img2.
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      RelativeLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      // No lookup is needed for the root, and id keeps its previous value. The next miss is
      // therefore still reported under its own id.
      LinearLayout linearRoot = (LinearLayout) rootView;

      // This id comes from belvilor.myxteam.R, not the imported com.belvilor.R, so the layout's
      // progress bar must carry that value.
      id = belvilor.myxteam.R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.txt33;
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ActivityChatRow3ImageBinding((LinearLayout) rootView, img2, linear1, linear2,
          linear3, linearRoot, pb, relativeContainer, txt33);
    }
    // The numeric id left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
