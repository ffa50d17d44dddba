/*
 * Wraps the activity_chat_row_2_text layout in one object of typed view fields. The layout is a
 * LinearLayout root with nested layouts, a reply container, a link-aware text view and a second
 * text view. inflate creates the hierarchy and passes its root to bind, and a caller that already
 * holds an inflated root can call bind directly. bind checks each required child in order and
 * throws on the first one missing.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;
import com.belvilor.core.autolink.CustomTextViewLink;

public final class ActivityChatRow2TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearReply;

  /**
   * Not a separate child: bind assigns the root itself, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final CustomTextViewLink txt2;

  @NonNull
  public final TextView txt33;

  private ActivityChatRow2TextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linearReply, @NonNull LinearLayout linearRoot,
      @NonNull RelativeLayout relativeContainer, @NonNull CustomTextViewLink txt2,
      @NonNull TextView txt33) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linearReply = linearReply;
    this.linearRoot = linearRoot;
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
  public static ActivityChatRow2TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow2TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params. Attaching
    // happens through addView below, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_chat_row_2_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow2TextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow the order below. With linearReply and txt33 both missing, the message names
    // linearReply and txt33 is never searched.
    missingId: {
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

      id = R.id.linearReply;
      LinearLayout linearReply = ViewBindings.findChildViewById(rootView, id);
      if (linearReply == null) {
        break missingId;
      }

      // The root cast happens without a lookup and leaves id untouched, so it can never trigger
      // the missing-view exception.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // Unlike the other ids in this method, txt2's id comes from belvilor.myxteam.R. The found
      // view must also be a CustomTextViewLink, or the unchecked cast throws ClassCastException.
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

      // Reached only after six successful lookups.
      return new ActivityChatRow2TextBinding((LinearLayout) rootView, linear1, linear2, linearReply,
          linearRoot, relativeContainer, txt2, txt33);
    }
    // The saved id is resolved to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
