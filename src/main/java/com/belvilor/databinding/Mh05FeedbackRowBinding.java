/*
 * Gives typed access to the three views of one mh05_feedback_row item, an image and two text
 * views. inflate builds the tree and hands its root to bind, which finds each view below that root
 * and only then builds the instance. A lookup that comes back empty aborts binding with a
 * NullPointerException instead.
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

public final class Mh05FeedbackRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private Mh05FeedbackRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh05FeedbackRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh05FeedbackRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater returns the row's root for bind; parent,
    // when given, only shapes the layout params here.
    View root = inflater.inflate(R.layout.mh05_feedback_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mh05FeedbackRowBinding bind(@NonNull View rootView) {
    int id;
    // All three ids come from belvilor.myxteam.R. A missing view ends the block, and the exception
    // names it by resource name.
    missingId: {
      id = belvilor.myxteam.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all three lookups succeed, so a
      // wrong root type shows up as a ClassCastException, not as a missing-view error.
      return new Mh05FeedbackRowBinding((LinearLayout) rootView, img1, txt1, txt2);
    }
    // getResourceName yields the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
