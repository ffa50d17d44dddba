/*
 * Binds the mh07_confirm_success layout: a button, a back image, a progress bar and a toolbar
 * under a RelativeLayout root. Both inflate overloads build the tree and end in bind. bind finds
 * the four views in turn and constructs the instance, or throws a NullPointerException naming the
 * first one missing.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class Mh07ConfirmSuccessBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it, and bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCapNhatThongTin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private Mh07ConfirmSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCapNhatThongTin, @NonNull ImageView imgBack,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCapNhatThongTin = btnCapNhatThongTin;
    this.imgBack = imgBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh07ConfirmSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh07ConfirmSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind, and parent only lends
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mh07_confirm_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mh07ConfirmSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view that was just missed. For example, if progressBar is absent,
    // the button and image have already been found and the message names progressBar.
    missingId: {
      id = R.id.btnCapNhatThongTin;
      Button btnCapNhatThongTin = ViewBindings.findChildViewById(rootView, id);
      if (btnCapNhatThongTin == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This id comes from belvilor.myxteam.R, not com.belvilor.R, so the layout's toolbar must
      // use it.
      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens here, after all four views are found.
      return new Mh07ConfirmSuccessBinding((RelativeLayout) rootView, btnCapNhatThongTin, imgBack,
          progressBar, toolbar);
    }
    // Reached only through a break, so id is never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
