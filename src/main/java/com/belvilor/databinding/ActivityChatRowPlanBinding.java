/*
 * Maps the activity_chat_row_plan layout onto typed fields, including a CustomSeekBar from the
 * project's plan package. inflate builds the tree, attaches it to parent only when asked, and
 * passes it to bind. bind looks up seven children in a fixed order, uses the root itself for
 * linearPlan, and returns the binding only if nothing is missing.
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
import com.belvilor.core.plan.CustomSeekBar;

public final class ActivityChatRowPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final ImageView imgRight;

  /**
   * Same object as rootView, because bind fills it from the root, not by lookup.
   */
  @NonNull
  public final LinearLayout linearPlan;

  @NonNull
  public final CustomSeekBar pbPlan;

  @NonNull
  public final TextView txt1Plan;

  @NonNull
  public final TextView txt2Plan;

  @NonNull
  public final TextView txt3Plan;

  @NonNull
  public final TextView txt4Plan;

  private ActivityChatRowPlanBinding(@NonNull LinearLayout rootView, @NonNull Button btnComment,
      @NonNull ImageView imgRight, @NonNull LinearLayout linearPlan,
      @NonNull CustomSeekBar pbPlan, @NonNull TextView txt1Plan, @NonNull TextView txt2Plan,
      @NonNull TextView txt3Plan, @NonNull TextView txt4Plan) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.imgRight = imgRight;
    this.linearPlan = linearPlan;
    this.pbPlan = pbPlan;
    this.txt1Plan = txt1Plan;
    this.txt2Plan = txt2Plan;
    this.txt3Plan = txt3Plan;
    this.txt4Plan = txt4Plan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. Attaching is left to the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_row_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRowPlanBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the error path with id still set to that lookup. For example, a
    // layout lacking txt3Plan fails naming txt3Plan after btnComment through txt2Plan were found.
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

      // findChildViewById searches only the root's descendants, so the root is cast here instead.
      // A non-LinearLayout root throws ClassCastException at this point, before pbPlan is looked
      // up.
      LinearLayout linearPlan = (LinearLayout) rootView;

      id = R.id.pbPlan;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // CustomSeekBar throws ClassCastException instead of breaking out.
      CustomSeekBar pbPlan = ViewBindings.findChildViewById(rootView, R.id.pbPlan);
      if (pbPlan == null) {
        break missingId;
      }

      id = R.id.txt1Plan;
      TextView txt1Plan = ViewBindings.findChildViewById(rootView, R.id.txt1Plan);
      if (txt1Plan == null) {
        break missingId;
      }

      id = R.id.txt2Plan;
      TextView txt2Plan = ViewBindings.findChildViewById(rootView, R.id.txt2Plan);
      if (txt2Plan == null) {
        break missingId;
      }

      id = R.id.txt3Plan;
      TextView txt3Plan = ViewBindings.findChildViewById(rootView, R.id.txt3Plan);
      if (txt3Plan == null) {
        break missingId;
      }

      id = R.id.txt4Plan;
      TextView txt4Plan = ViewBindings.findChildViewById(rootView, R.id.txt4Plan);
      if (txt4Plan == null) {
        break missingId;
      }

      return new ActivityChatRowPlanBinding((LinearLayout) rootView, btnComment, imgRight,
          linearPlan, pbPlan, txt1Plan, txt2Plan, txt3Plan, txt4Plan);
    }
    // The message uses the full resource name, for example "com.belvilor:id/pbPlan".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
