/*
 * Exposes the views of the activity_chat_row_contact layout as final typed fields. An inflate
 * overload creates the tree and forwards it to bind. bind resolves five children by id in a fixed
 * order and reuses the root for linearContact. It either returns a filled binding or throws naming
 * the first missing id. Every field is set once in the private constructor, so a binding never
 * exists with one of its views absent.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatRowContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContactInfo;

  @NonNull
  public final Button btnContactMessage;

  @NonNull
  public final ImageView imgContactAvatar;

  /**
   * Refers to the same object as the private rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout linearContact;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtContactPhone;

  private ActivityChatRowContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContactInfo, @NonNull Button btnContactMessage,
      @NonNull ImageView imgContactAvatar, @NonNull LinearLayout linearContact,
      @NonNull TextView txtContactName, @NonNull TextView txtContactPhone) {
    this.rootView = rootView;
    this.btnContactInfo = btnContactInfo;
    this.btnContactMessage = btnContactMessage;
    this.imgContactAvatar = imgContactAvatar;
    this.linearContact = linearContact;
    this.txtContactName = txtContactName;
    this.txtContactPhone = txtContactPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRowContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRowContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_row_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRowContactBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the error path after this block. For example, if btnContactMessage is
    // absent, id is already R.id.btnContactMessage at the break, so the exception names it and the
    // avatar, name and phone lookups are skipped.
    missingId: {
      id = R.id.btnContactInfo;
      Button btnContactInfo = ViewBindings.findChildViewById(rootView, R.id.btnContactInfo);
      if (btnContactInfo == null) {
        break missingId;
      }

      id = R.id.btnContactMessage;
      Button btnContactMessage = ViewBindings.findChildViewById(rootView, R.id.btnContactMessage);
      if (btnContactMessage == null) {
        break missingId;
      }

      id = R.id.imgContactAvatar;
      ImageView imgContactAvatar = ViewBindings.findChildViewById(rootView, R.id.imgContactAvatar);
      if (imgContactAvatar == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root stands in for this field. A
      // root that is not a LinearLayout makes this cast throw ClassCastException.
      LinearLayout linearContact = (LinearLayout) rootView;

      id = R.id.txtContactName;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, R.id.txtContactName);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtContactPhone;
      TextView txtContactPhone = ViewBindings.findChildViewById(rootView, R.id.txtContactPhone);
      if (txtContactPhone == null) {
        break missingId;
      }

      return new ActivityChatRowContactBinding((LinearLayout) rootView, btnContactInfo,
          btnContactMessage, imgContactAvatar, linearContact, txtContactName, txtContactPhone);
    }
    // The message uses the full resource name, for example "com.belvilor:id/txtContactPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
