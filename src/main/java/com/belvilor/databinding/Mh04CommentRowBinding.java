/*
 * Binds an inflated mh04_comment_row layout, a LinearLayout root holding one ImageView and three
 * TextViews. inflate creates the tree, and bind checks each of the four children in turn. It
 * either returns a binding or throws naming the first missing one.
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

/**
 * Each field is non-null because bind only calls the private constructor after all four lookups
 * succeed.
 */
public final class Mh04CommentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  private Mh04CommentRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh04CommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh04CommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mh04_comment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mh04CommentRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break here skips the constructor and leaves id holding the failing constant. For example,
    // if img1 and txt1 are found but txt2 is not, id ends as belvilor.myxteam.R.id.txt2.
    missingId: {
      // img1, txt1 and txt2 use ids from belvilor.myxteam.R, txt3 from com.belvilor.R. Each
      // recorded id must match its lookup.
      id = belvilor.myxteam.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all lookups have passed. A root of another
      // type then throws ClassCastException rather than the missing-view error.
      return new Mh04CommentRowBinding((LinearLayout) rootView, img1, txt1, txt2, txt3);
    }
    // getResourceName resolves the id against the resources of rootView and yields its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
