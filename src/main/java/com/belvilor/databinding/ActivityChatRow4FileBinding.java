/*
 * Provides typed fields for the views of the activity_chat_row_4_file layout: an image, nested
 * layouts, a progress bar, a container, a link-aware text view and a plain text view under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the root on to bind. bind
 * searches each required child in turn and constructs the binding only after all are found. A
 * missing child aborts with an exception naming its id, and a non-LinearLayout root fails its
 * cast.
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
import com.belvilor.core.autolink.CustomTextViewLink;

public final class ActivityChatRow4FileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout linear3;

  /**
   * Assigned the root itself in bind, so it and getRoot() are one object.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * bind assigns this through an unchecked generic cast. The layout's txt2 view must be a
   * CustomTextViewLink or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextViewLink txt2;

  @NonNull
  public final TextView txt33;

  private ActivityChatRow4FileBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull RelativeLayout linear3,
      @NonNull LinearLayout linearRoot, @NonNull ProgressBar pb,
      @NonNull RelativeLayout relativeContainer, @NonNull CustomTextViewLink txt2,
      @NonNull TextView txt33) {
    this.rootView = rootView;
    this.img2 = img2;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearRoot = linearRoot;
    this.pb = pb;
    this.relativeContainer = relativeContainer;
    this.txt2 = txt2;
    this.txt33 = txt33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRow4FileBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root gets no container layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow4FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. Attaching is left to addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_chat_row_4_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow4FileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in the order below and stop at the first miss. With both pb and txt2 missing, pb
    // is reported and txt2 is never looked up.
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

      LinearLayout linearRoot = (LinearLayout) rootView;

      // pb and txt2 take their ids from belvilor.myxteam.R, while the others here use
      // com.belvilor.R.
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

      id = belvilor.myxteam.R.id.txt2;
      CustomTextViewLink txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt33;
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView becomes both the private root and
      // linearRoot.
      return new ActivityChatRow4FileBinding((LinearLayout) rootView, img2, linear1, linear2,
          linear3, linearRoot, pb, relativeContainer, txt2, txt33);
    }
    // getResourceName resolves the last id tried, which is the missing one, into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
