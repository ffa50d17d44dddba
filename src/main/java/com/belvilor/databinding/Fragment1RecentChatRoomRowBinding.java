/*
 * Binds one row of the recent chat room list: seven required children (two ImageViews, a
 * LinearLayout, three TextViews and an EmojiconTextView) are found beneath a LinearLayout root.
 * Inflating always hands off to bind, which checks the children in declaration order. The binding
 * is built only when every lookup succeeds; otherwise the first absent id is reported in a
 * NullPointerException. The fields are final view references, each set once in the private
 * constructor.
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

import hani.momanii.supernova_emoji_library.Helper.EmojiconTextView;

public final class Fragment1RecentChatRoomRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final EmojiconTextView textView4;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private Fragment1RecentChatRoomRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearRoot, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull EmojiconTextView textView4) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView3 = imageView3;
    this.linearRoot = linearRoot;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1RecentChatRoomRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1RecentChatRoomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is returned and then optionally added by hand.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_1_recent_chat_room_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1RecentChatRoomRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be reported by name.
    int id;
    // If any child is null, the break skips the return and id holds that child's id. Example: if
    // only textView3 is absent, textView1 and textView2 are found, the break fires at textView3,
    // and the message names textView3.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.linearRoot;
      // linearRoot is searched for among the root's descendants rather than taken from the root
      // itself, so the root's own id does not satisfy this lookup.
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      EmojiconTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast requires the row's layout root to be a LinearLayout; otherwise ClassCastException
      // is thrown after all lookups succeed.
      return new Fragment1RecentChatRoomRowBinding((LinearLayout) rootView, imageView1, imageView3,
          linearRoot, textView1, textView2, textView3, textView4);
    }
    // getResourceName gives the package-qualified name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
