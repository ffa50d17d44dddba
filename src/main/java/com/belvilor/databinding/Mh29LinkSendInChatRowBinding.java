/*
 * Holds the views of the mh29_link_send_in_chat_row layout: a LinearLayout root with an ImageView
 * and three AppCompatTextViews. The root is exposed twice, privately through getRoot and publicly
 * as linearRoot, and bind sets both to the same object. All construction goes through bind, either
 * directly or via the inflate overloads.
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

public final class Mh29LinkSendInChatRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  private Mh29LinkSendInChatRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull LinearLayout linearRoot,
      @NonNull AppCompatTextView textView1, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.linearRoot = linearRoot;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh29LinkSendInChatRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh29LinkSendInChatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Attaching, if
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.mh29_link_send_in_chat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mh29LinkSendInChatRowBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips construction with id still naming that view, so
    // only the earliest missing one is reported.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // linearRoot is the root view itself, not a looked-up child, so it needs no null check and
      // cannot be missing.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new Mh29LinkSendInChatRowBinding((LinearLayout) rootView, imageView1, linearRoot,
          textView1, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
