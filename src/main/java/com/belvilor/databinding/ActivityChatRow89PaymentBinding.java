/*
 * Binds the payment chat row layout activity_chat_row_8_9_payment. inflate creates the view tree
 * and bind resolves five children by id plus the root, returning a binding whose fields are all
 * non-null or throwing at the first missing view. Its fields match the location row binding's,
 * minus map and txtCheckin.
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

public final class ActivityChatRow89PaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final CustomTextViewLink txt2;

  @NonNull
  public final TextView txt33;

  private ActivityChatRow89PaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linearRoot,
      @NonNull RelativeLayout relativeContainer, @NonNull CustomTextViewLink txt2,
      @NonNull TextView txt33) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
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
  public static ActivityChatRow89PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow89PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_row_8_9_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow89PaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.linear1;
      // Lookups run in field order, so if linear1 and txt33 are both missing, only linear1 is
      // reported.
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      // The root itself, so no id check; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // txt2's id comes from belvilor.myxteam.R while the others use com.belvilor.R, so the view
      // must carry that id to be found.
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

      return new ActivityChatRow89PaymentBinding((LinearLayout) rootView, linear1, linear2,
          linearRoot, relativeContainer, txt2, txt33);
    }
    // id holds the value that failed, and it is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
