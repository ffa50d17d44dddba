/*
 * Holds the views of the ntf_add_contact layout: a LinearLayout root with two TextViews and an
 * ImageView. Both inflate overloads end in bind, which resolves the three children by id and is
 * the sole path to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class NtfAddContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ntfContactContent;

  @NonNull
  public final ImageView ntfContactImg;

  @NonNull
  public final TextView ntfContactTime;

  private NtfAddContactBinding(@NonNull LinearLayout rootView, @NonNull TextView ntfContactContent,
      @NonNull ImageView ntfContactImg, @NonNull TextView ntfContactTime) {
    this.rootView = rootView;
    this.ntfContactContent = ntfContactContent;
    this.ntfContactImg = ntfContactImg;
    this.ntfContactTime = ntfContactTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NtfAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NtfAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it supplies only layout params. The explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.ntf_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NtfAddContactBinding bind(@NonNull View rootView) {
    int id;
    // The ids here carry underscores, as in ntfContact_content, while the fields drop them. A miss
    // stops at the first absent id and reports its resource name.
    missingId: {
      id = R.id.ntfContact_content;
      TextView ntfContactContent = ViewBindings.findChildViewById(rootView, id);
      if (ntfContactContent == null) {
        break missingId;
      }

      id = R.id.ntfContact_img;
      ImageView ntfContactImg = ViewBindings.findChildViewById(rootView, id);
      if (ntfContactImg == null) {
        break missingId;
      }

      id = R.id.ntfContact_time;
      TextView ntfContactTime = ViewBindings.findChildViewById(rootView, id);
      if (ntfContactTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root type throws.
      return new NtfAddContactBinding((LinearLayout) rootView, ntfContactContent, ntfContactImg,
          ntfContactTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
