/*
 * Binds the dialog_create_zoom_meeting layout: a LinearLayout root holding two AppCompatButtons,
 * an ImageView and two AppCompatEditTexts. inflate builds the tree and calls bind. bind casts the
 * root first and then checks each child in turn, returning a binding only when all five children
 * are found. On the first absent child it throws with that child's resource name.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

/**
 * Dialogue to create a conference
 */
public final class DialogCreateZoomMeetingBinding implements ViewBinding {
  /**
   * The root view that getRoot returns. linearRoot holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * linearRoot is the root view itself rather than a separate child, so it is the same reference
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final AppCompatButton meetingBtnClose;

  @NonNull
  public final AppCompatButton meetingBtnCreate;

  @NonNull
  public final ImageView meetingImgClose;

  @NonNull
  public final AppCompatEditText meetingTxtPassword;

  @NonNull
  public final AppCompatEditText meetingTxtTitle;

  /**
   * Takes only references that bind has already checked for null, so every public field is
   * non-null once construction finishes.
   */
  private DialogCreateZoomMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearRoot, @NonNull AppCompatButton meetingBtnClose,
      @NonNull AppCompatButton meetingBtnCreate, @NonNull ImageView meetingImgClose,
      @NonNull AppCompatEditText meetingTxtPassword,
      @NonNull AppCompatEditText meetingTxtTitle) {
    this.rootView = rootView;
    this.linearRoot = linearRoot;
    this.meetingBtnClose = meetingBtnClose;
    this.meetingBtnCreate = meetingBtnCreate;
    this.meetingImgClose = meetingImgClose;
    this.meetingTxtPassword = meetingTxtPassword;
    this.meetingTxtTitle = meetingTxtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateZoomMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateZoomMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent, which may be null, only provides LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.dialog_create_zoom_meeting, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null. The view is
      // added before bind, so it remains in the parent if binding throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateZoomMeetingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing child breaks out to the exception after it, and a full pass returns
    // from inside.
    missingId: {
      // The cast runs before any lookup, so a wrong root type throws ClassCastException before any
      // child is checked.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.meetingBtnClose;
      // Order matters for the message. If meetingBtnClose exists but meetingBtnCreate does not, id
      // holds R.id.meetingBtnCreate at the break, and the three later lookups are skipped.
      AppCompatButton meetingBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (meetingBtnClose == null) {
        break missingId;
      }

      id = R.id.meetingBtnCreate;
      AppCompatButton meetingBtnCreate = ViewBindings.findChildViewById(rootView, id);
      if (meetingBtnCreate == null) {
        break missingId;
      }

      id = R.id.meetingImgClose;
      ImageView meetingImgClose = ViewBindings.findChildViewById(rootView, id);
      if (meetingImgClose == null) {
        break missingId;
      }

      id = R.id.meetingTxtPassword;
      AppCompatEditText meetingTxtPassword = ViewBindings.findChildViewById(rootView, id);
      if (meetingTxtPassword == null) {
        break missingId;
      }

      id = R.id.meetingTxtTitle;
      AppCompatEditText meetingTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTxtTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearRoot.
      return new DialogCreateZoomMeetingBinding((LinearLayout) rootView, linearRoot,
          meetingBtnClose, meetingBtnCreate, meetingImgClose, meetingTxtPassword, meetingTxtTitle);
    }
    // getResourceName expands the failing id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
