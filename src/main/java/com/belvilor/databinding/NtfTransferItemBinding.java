/*
 * Holds the views of the ntf_transfer_item layout: a RelativeLayout root with three TextViews, an
 * ImageView and a LinearLayout. Both inflate overloads route to bind, which checks the five
 * children in field order and constructs the binding only when none is missing.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class NtfTransferItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ntfTransferAmount;

  @NonNull
  public final ImageView ntfTransferAvatar;

  @NonNull
  public final LinearLayout ntfTransferDetail;

  @NonNull
  public final TextView ntfTransferTime;

  @NonNull
  public final TextView ntfTransferTitle;

  private NtfTransferItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ntfTransferAmount, @NonNull ImageView ntfTransferAvatar,
      @NonNull LinearLayout ntfTransferDetail, @NonNull TextView ntfTransferTime,
      @NonNull TextView ntfTransferTitle) {
    this.rootView = rootView;
    this.ntfTransferAmount = ntfTransferAmount;
    this.ntfTransferAvatar = ntfTransferAvatar;
    this.ntfTransferDetail = ntfTransferDetail;
    this.ntfTransferTime = ntfTransferTime;
    this.ntfTransferTitle = ntfTransferTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NtfTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NtfTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only provides layout params. The explicit addView below
    // attaches when requested and needs parent non-null.
    View root = inflater.inflate(R.layout.ntf_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NtfTransferItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so id names the last view tried. With amount and
    // avatar present but detail missing, the break leaves id at R.id.ntfTransfer_detail, and time
    // and title are not looked up.
    missingId: {
      id = R.id.ntfTransfer_amount;
      TextView ntfTransferAmount = ViewBindings.findChildViewById(rootView, id);
      if (ntfTransferAmount == null) {
        break missingId;
      }

      id = R.id.ntfTransfer_avatar;
      ImageView ntfTransferAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ntfTransferAvatar == null) {
        break missingId;
      }

      id = R.id.ntfTransfer_detail;
      LinearLayout ntfTransferDetail = ViewBindings.findChildViewById(rootView, id);
      if (ntfTransferDetail == null) {
        break missingId;
      }

      id = R.id.ntfTransfer_time;
      TextView ntfTransferTime = ViewBindings.findChildViewById(rootView, id);
      if (ntfTransferTime == null) {
        break missingId;
      }

      id = R.id.ntfTransfer_title;
      TextView ntfTransferTitle = ViewBindings.findChildViewById(rootView, id);
      if (ntfTransferTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown.
      return new NtfTransferItemBinding((RelativeLayout) rootView, ntfTransferAmount,
          ntfTransferAvatar, ntfTransferDetail, ntfTransferTime, ntfTransferTitle);
    }
    // The failed id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
