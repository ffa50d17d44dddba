/*
 * Binds the activity_chat_group_detail_row layout. inflate creates the row, and bind finds its
 * image and text views under a LinearLayout root. The root is also exposed as linearRoot by
 * casting the root itself rather than looking it up, so rootView and linearRoot refer to the same
 * object.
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

public final class ActivityChatGroupDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Private, so only bind, after its null checks, can create an instance. rootView and linearRoot
   * receive the same view.
   */
  private ActivityChatGroupDetailRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearRoot, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView3) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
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
  public static ActivityChatGroupDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand so that bind gets the row
    // root and not the parent. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_group_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatGroupDetailRowBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById never matches the root itself. The root's own id
      // is therefore satisfied by the cast, which throws ClassCastException if the root is not a
      // LinearLayout.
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

      // Reached only when all five lookups returned non-null.
      return new ActivityChatGroupDetailRowBinding((LinearLayout) rootView, imageView1, imageView2,
          linearRoot, textView1, textView2, textView3);
    }
    // id still holds the resource of the first lookup that returned null. For example, with
    // textView2 absent, the message names R.id.textView2 and textView3 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
