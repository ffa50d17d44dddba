/*
 * Holds typed references to the root and ten identified children of the activity_chat_row_meeting
 * layout. inflate creates the tree, attaches it if asked, and hands it to bind. bind finds each
 * child by id in a fixed order and stops at the first one that is absent. No public field refers
 * to the root, which is reached only through getRoot and is cast only when the binding is
 * constructed.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatRowMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMeeting;

  @NonNull
  public final ImageView imgMeeting;

  /**
   * Both RelativeLayout fields come from id lookups below the root. Each of those views must be a
   * RelativeLayout in the layout, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout relativeMeeting1;

  @NonNull
  public final RelativeLayout relativeMeeting2;

  @NonNull
  public final TextView txtMeeting0;

  @NonNull
  public final TextView txtMeeting00;

  @NonNull
  public final TextView txtMeeting1;

  @NonNull
  public final TextView txtMeeting2;

  @NonNull
  public final TextView txtMeeting3;

  @NonNull
  public final TextView txtMeeting4;

  private ActivityChatRowMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMeeting, @NonNull ImageView imgMeeting,
      @NonNull RelativeLayout relativeMeeting1, @NonNull RelativeLayout relativeMeeting2,
      @NonNull TextView txtMeeting0, @NonNull TextView txtMeeting00, @NonNull TextView txtMeeting1,
      @NonNull TextView txtMeeting2, @NonNull TextView txtMeeting3, @NonNull TextView txtMeeting4) {
    this.rootView = rootView;
    this.btnMeeting = btnMeeting;
    this.imgMeeting = imgMeeting;
    this.relativeMeeting1 = relativeMeeting1;
    this.relativeMeeting2 = relativeMeeting2;
    this.txtMeeting0 = txtMeeting0;
    this.txtMeeting00 = txtMeeting00;
    this.txtMeeting1 = txtMeeting1;
    this.txtMeeting2 = txtMeeting2;
    this.txtMeeting3 = txtMeeting3;
    this.txtMeeting4 = txtMeeting4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRowMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRowMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only shapes the layout params.
    // addView then attaches the root, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_row_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRowMeetingBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress, and a break jumps past the return to the code
    // below. So with ten lookups the exception reports only the first missing child: if
    // txtMeeting1 and txtMeeting2 are both missing, only txtMeeting1 is named.
    missingId: {
      id = R.id.btnMeeting;
      Button btnMeeting = ViewBindings.findChildViewById(rootView, R.id.btnMeeting);
      if (btnMeeting == null) {
        break missingId;
      }

      id = R.id.imgMeeting;
      ImageView imgMeeting = ViewBindings.findChildViewById(rootView, R.id.imgMeeting);
      if (imgMeeting == null) {
        break missingId;
      }

      id = R.id.relativeMeeting1;
      RelativeLayout relativeMeeting1 = ViewBindings.findChildViewById(rootView, R.id.relativeMeeting1);
      if (relativeMeeting1 == null) {
        break missingId;
      }

      id = R.id.relativeMeeting2;
      RelativeLayout relativeMeeting2 = ViewBindings.findChildViewById(rootView, R.id.relativeMeeting2);
      if (relativeMeeting2 == null) {
        break missingId;
      }

      id = R.id.txtMeeting0;
      TextView txtMeeting0 = ViewBindings.findChildViewById(rootView, R.id.txtMeeting0);
      if (txtMeeting0 == null) {
        break missingId;
      }

      id = R.id.txtMeeting00;
      TextView txtMeeting00 = ViewBindings.findChildViewById(rootView, R.id.txtMeeting00);
      if (txtMeeting00 == null) {
        break missingId;
      }

      id = R.id.txtMeeting1;
      TextView txtMeeting1 = ViewBindings.findChildViewById(rootView, R.id.txtMeeting1);
      if (txtMeeting1 == null) {
        break missingId;
      }

      id = R.id.txtMeeting2;
      TextView txtMeeting2 = ViewBindings.findChildViewById(rootView, R.id.txtMeeting2);
      if (txtMeeting2 == null) {
        break missingId;
      }

      id = R.id.txtMeeting3;
      TextView txtMeeting3 = ViewBindings.findChildViewById(rootView, R.id.txtMeeting3);
      if (txtMeeting3 == null) {
        break missingId;
      }

      id = R.id.txtMeeting4;
      TextView txtMeeting4 = ViewBindings.findChildViewById(rootView, R.id.txtMeeting4);
      if (txtMeeting4 == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed. A ViewGroup root of another
      // type that holds every child therefore throws ClassCastException rather than the
      // missing-view NullPointerException.
      return new ActivityChatRowMeetingBinding((LinearLayout) rootView, btnMeeting, imgMeeting,
          relativeMeeting1, relativeMeeting2, txtMeeting0, txtMeeting00, txtMeeting1, txtMeeting2,
          txtMeeting3, txtMeeting4);
    }
    // The message uses the full resource name, for example "com.belvilor:id/txtMeeting4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
