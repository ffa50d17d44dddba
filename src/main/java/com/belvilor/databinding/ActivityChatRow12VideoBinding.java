/*
 * Holds typed references to the views of the activity_chat_row_12_video layout, including two
 * image views and a second RelativeLayout beyond the usual row containers. inflate creates the
 * layout and passes its root to bind, or bind is called on an existing root. bind checks seven ids
 * in a fixed order, throws at the first one missing, and otherwise fills every final field once.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatRow12VideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  /**
   * Despite its name, linear3 is found and typed as a RelativeLayout, so code using it must treat
   * it as one.
   */
  @NonNull
  public final RelativeLayout linear3;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView txt33;

  private ActivityChatRow12VideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView img2,
      @NonNull ImageView imgPlay, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull RelativeLayout linear3, @NonNull LinearLayout linearRoot,
      @NonNull RelativeLayout relativeContainer, @NonNull TextView txt33) {
    this.rootView = rootView;
    this.img2 = img2;
    this.imgPlay = imgPlay;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearRoot = linearRoot;
    this.relativeContainer = relativeContainer;
    this.txt33 = txt33;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRow12VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow12VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, so the call returns the layout's own root and
    // bind sees that root rather than the parent.
    View root = inflater.inflate(R.layout.activity_chat_row_12_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow12VideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in this order: img2, imgPlay, linear1, linear2, linear3, relativeContainer,
      // txt33. The first one that fails decides the id named in the error.
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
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

      // This is the root cast, not a lookup, so it never triggers the missing-id path. A root of
      // another type throws ClassCastException.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.txt33;
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      return new ActivityChatRow12VideoBinding((LinearLayout) rootView, img2, imgPlay, linear1,
          linear2, linear3, linearRoot, relativeContainer, txt33);
    }
    // id holds whichever id was assigned last before the break. If img2 and imgPlay are found but
    // linear1 is not, the message names linear1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
