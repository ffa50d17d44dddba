/*
 * Binds the dialog_image_zoom layout, whose LinearLayoutCompat root holds one required ImageView.
 * inflate builds the tree and calls bind, which looks up the ImageView and throws with its
 * resource name if it is absent.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

/**
 * The dialog box that enlarges the image
 */
public final class DialogImageZoomBinding implements ViewBinding {
  /**
   * Typed as the AndroidX LinearLayoutCompat, so getRoot returns that concrete type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageview;

  private DialogImageZoomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies LayoutParams, and attaching happens below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageZoomBinding bind(@NonNull View rootView) {
    // With only one child to find, a missing ImageView throws directly here instead of breaking
    // out of a labeled block.
    int id = R.id.imageview;
    ImageView imageview = ViewBindings.findChildViewById(rootView, id);
    if (imageview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayoutCompat; otherwise this cast throws ClassCastException after
    // the lookup has succeeded.
    return new DialogImageZoomBinding((LinearLayoutCompat) rootView, imageview);
  }
}
