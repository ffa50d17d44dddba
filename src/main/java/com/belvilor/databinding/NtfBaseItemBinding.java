/*
 * Holds the views of the ntf_base_item layout: a RelativeLayout root with a CircularImageView, a
 * LinearLayout and two TextViews. Both inflate overloads pass the root to bind, which searches for
 * each child by id and constructs the binding only when all four are present.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.belvilor.R;

public final class NtfBaseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView ntfBaseAvatar;

  @NonNull
  public final LinearLayout ntfBaseDetail;

  @NonNull
  public final TextView ntfBaseTime;

  @NonNull
  public final TextView ntfBaseTitle;

  private NtfBaseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView ntfBaseAvatar, @NonNull LinearLayout ntfBaseDetail,
      @NonNull TextView ntfBaseTime, @NonNull TextView ntfBaseTitle) {
    this.rootView = rootView;
    this.ntfBaseAvatar = ntfBaseAvatar;
    this.ntfBaseDetail = ntfBaseDetail;
    this.ntfBaseTime = ntfBaseTime;
    this.ntfBaseTitle = ntfBaseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NtfBaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NtfBaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, since attachToRoot is false. addView
    // attaches afterwards when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ntf_base_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NtfBaseItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id left at that view's id. For example, a missing
    // title leaves id at belvilor.myxteam.R.id.ntfBase_title, and the message is built from it.
    missingId: {
      // Avatar, time and title ids come from belvilor.myxteam.R while ntfBase_detail comes from
      // com.belvilor.R; each view must carry the id from the class named at its lookup.
      id = belvilor.myxteam.R.id.ntfBase_avatar;
      CircularImageView ntfBaseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ntfBaseAvatar == null) {
        break missingId;
      }

      id = R.id.ntfBase_detail;
      LinearLayout ntfBaseDetail = ViewBindings.findChildViewById(rootView, id);
      if (ntfBaseDetail == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.ntfBase_time;
      TextView ntfBaseTime = ViewBindings.findChildViewById(rootView, id);
      if (ntfBaseTime == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.ntfBase_title;
      TextView ntfBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (ntfBaseTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new NtfBaseItemBinding((RelativeLayout) rootView, ntfBaseAvatar, ntfBaseDetail,
          ntfBaseTime, ntfBaseTitle);
    }
    // getResourceName converts the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
