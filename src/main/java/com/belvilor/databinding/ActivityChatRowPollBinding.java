/*
 * Gives typed access to the views of the activity_chat_row_poll layout, including its
 * RecyclerView. inflate forwards the created tree to bind, which resolves children by id one at a
 * time and reuses the root for linearPoll. bind constructs the binding once every child is
 * present, or else throws with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityChatRowPollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final ImageView imgRight;

  /**
   * Aliases rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout linearPoll;

  @NonNull
  public final RecyclerView rvPoll;

  @NonNull
  public final TextView txt1Poll;

  @NonNull
  public final TextView txt2Poll;

  @NonNull
  public final TextView txt3Poll;

  private ActivityChatRowPollBinding(@NonNull LinearLayout rootView, @NonNull Button btnComment,
      @NonNull ImageView imgRight, @NonNull LinearLayout linearPoll,
      @NonNull RecyclerView rvPoll, @NonNull TextView txt1Poll, @NonNull TextView txt2Poll,
      @NonNull TextView txt3Poll) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.imgRight = imgRight;
    this.linearPoll = linearPoll;
    this.rvPoll = rvPoll;
    this.txt1Poll = txt1Poll;
    this.txt2Poll = txt2Poll;
    this.txt3Poll = txt3Poll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRowPollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRowPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent gives the root its layout params without attaching it.
    // addView then attaches the root only on request, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_chat_row_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRowPollBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnComment, imgRight, rvPoll, txt1Poll, txt2Poll, txt3Poll. Each
    // sets id first, so a break reports the first child missing in that order.
    missingId: {
      id = R.id.btnComment;
      Button btnComment = ViewBindings.findChildViewById(rootView, R.id.btnComment);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.imgRight;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, R.id.imgRight);
      if (imgRight == null) {
        break missingId;
      }

      // The root stands in for this field because findChildViewById does not return the root
      // itself. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearPoll = (LinearLayout) rootView;

      id = R.id.rvPoll;
      RecyclerView rvPoll = ViewBindings.findChildViewById(rootView, R.id.rvPoll);
      if (rvPoll == null) {
        break missingId;
      }

      id = R.id.txt1Poll;
      TextView txt1Poll = ViewBindings.findChildViewById(rootView, R.id.txt1Poll);
      if (txt1Poll == null) {
        break missingId;
      }

      id = R.id.txt2Poll;
      TextView txt2Poll = ViewBindings.findChildViewById(rootView, R.id.txt2Poll);
      if (txt2Poll == null) {
        break missingId;
      }

      id = R.id.txt3Poll;
      TextView txt3Poll = ViewBindings.findChildViewById(rootView, R.id.txt3Poll);
      if (txt3Poll == null) {
        break missingId;
      }

      return new ActivityChatRowPollBinding((LinearLayout) rootView, btnComment, imgRight,
          linearPoll, rvPoll, txt1Poll, txt2Poll, txt3Poll);
    }
    // The message uses the full resource name, for example "com.belvilor:id/rvPoll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
