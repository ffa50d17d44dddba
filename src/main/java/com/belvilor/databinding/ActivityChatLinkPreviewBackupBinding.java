/*
 * Binds the activity_chat_link_preview_backup layout, whose root is a LinearLayout holding an
 * image, a box layout, a progress bar and four text views. inflate builds the tree and bind looks
 * up each child by id. linearPreview is the root itself and not a separate child, so it and
 * getRoot return the same object.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatLinkPreviewBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPre;

  @NonNull
  public final LinearLayout linearBox;

  @NonNull
  public final LinearLayout linearPreview;

  @NonNull
  public final ProgressBar pbPre;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtPre1;

  @NonNull
  public final TextView txtPre2;

  @NonNull
  public final TextView txtPre3;

  /**
   * Private, so an instance exists only after bind has found every child. rootView and
   * linearPreview are passed the same view.
   */
  private ActivityChatLinkPreviewBackupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPre, @NonNull LinearLayout linearBox,
      @NonNull LinearLayout linearPreview, @NonNull ProgressBar pbPre, @NonNull TextView txtLink,
      @NonNull TextView txtPre1, @NonNull TextView txtPre2, @NonNull TextView txtPre3) {
    this.rootView = rootView;
    this.imgPre = imgPre;
    this.linearBox = linearBox;
    this.linearPreview = linearPreview;
    this.pbPre = pbPre;
    this.txtLink = txtLink;
    this.txtPre1 = txtPre1;
    this.txtPre2 = txtPre2;
    this.txtPre3 = txtPre3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatLinkPreviewBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLinkPreviewBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below so that bind
    // receives the inflated root and not the parent. A null parent with attachToParent true makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_link_preview_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLinkPreviewBackupBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out with its id.
    int id;
    // The lookups run in field order. On the first null, control leaves the block with id naming
    // that view, and nothing after it is looked up.
    missingId: {
      id = R.id.imgPre;
      ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
      if (imgPre == null) {
        break missingId;
      }

      id = R.id.linearBox;
      LinearLayout linearBox = ViewBindings.findChildViewById(rootView, id);
      if (linearBox == null) {
        break missingId;
      }

      // The root itself carries this view's id, and findChildViewById does not match the root. The
      // cast supplies it instead, throwing ClassCastException for any other root class.
      LinearLayout linearPreview = (LinearLayout) rootView;

      id = R.id.pbPre;
      // Typed as the platform ProgressBar, so a view of another class with this id fails on
      // assignment.
      ProgressBar pbPre = ViewBindings.findChildViewById(rootView, id);
      if (pbPre == null) {
        break missingId;
      }

      id = R.id.txtLink;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txtPre1;
      TextView txtPre1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPre1 == null) {
        break missingId;
      }

      id = R.id.txtPre2;
      TextView txtPre2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPre2 == null) {
        break missingId;
      }

      id = R.id.txtPre3;
      TextView txtPre3 = ViewBindings.findChildViewById(rootView, id);
      if (txtPre3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ActivityChatLinkPreviewBackupBinding((LinearLayout) rootView, imgPre, linearBox,
          linearPreview, pbPre, txtLink, txtPre1, txtPre2, txtPre3);
    }
    // For example, if txtPre1 is absent, id holds R.id.txtPre1 here. The message gives its
    // resource name, read from the root's Resources, and the unchecked exception replaces any
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
