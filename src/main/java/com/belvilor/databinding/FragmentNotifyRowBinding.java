/*
 * Binds one notification row: a LinearLayout root with two ImageViews and two AppCompatTextViews,
 * where the root also fills the linearRoot field. Both inflate overloads pass the inflated root to
 * bind. bind throws a NullPointerException naming the first missing child; otherwise it constructs
 * the binding with final references.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class FragmentNotifyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  private FragmentNotifyRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull LinearLayout linearRoot, @NonNull AppCompatTextView txt1,
      @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.linearRoot = linearRoot;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is returned; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_notify_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // If img1 is missing, id still holds img1's id at the break, and img2 is never looked up.
    missingId: {
      id = belvilor.myxteam.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The root is bound as linearRoot rather than searched for, so getRoot() and linearRoot
      // return the same object. A root that is not a LinearLayout throws ClassCastException here,
      // before txt1 and txt2 are looked up.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = belvilor.myxteam.R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new FragmentNotifyRowBinding((LinearLayout) rootView, img1, img2, linearRoot, txt1,
          txt2);
    }
    // Only a break reaches here; id names the failed lookup, and getResourceName expands it for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
