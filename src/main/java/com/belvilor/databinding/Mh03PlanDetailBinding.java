/*
 * Holds direct references to the views of the inflated mh03_plan_detail layout, whose root must be
 * a RelativeLayout. Instances come only from the static methods. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id, in a fixed order,
 * and either returns a binding holding all of them or throws for the first one it cannot find.
 * Once built, a binding never changes, and every field points into the one tree returned by
 * getRoot.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

/**
 * Every public field is non-null. The only constructor is private and is called only from bind,
 * after each lookup has passed its null check.
 */
public final class Mh03PlanDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor, so a binding keeps
   * pointing at the same views for its whole life.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final LinearLayout linearLink;

  @NonNull
  public final ProgressBar pb1;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final ProgressBar pb3;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RelativeLayout relativeFeedback;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt10;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  @NonNull
  public final TextView txt7;

  @NonNull
  public final TextView txt8;

  @NonNull
  public final TextView txt9;

  /**
   * Only stores its arguments and checks nothing itself. It relies on bind having rejected every
   * missing view before this call.
   */
  private Mh03PlanDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btnComment,
      @NonNull Button btnLink, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull LinearLayout linearLink, @NonNull ProgressBar pb1, @NonNull ProgressBar pb2,
      @NonNull ProgressBar pb3, @NonNull RelativeLayout relativeComment,
      @NonNull RelativeLayout relativeFeedback, @NonNull View separator, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView txt, @NonNull TextView txt1,
      @NonNull TextView txt10, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6, @NonNull TextView txt7, @NonNull TextView txt8,
      @NonNull TextView txt9) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnComment = btnComment;
    this.btnLink = btnLink;
    this.img1 = img1;
    this.img2 = img2;
    this.linearLink = linearLink;
    this.pb1 = pb1;
    this.pb2 = pb2;
    this.pb3 = pb3;
    this.relativeComment = relativeComment;
    this.relativeFeedback = relativeFeedback;
    this.separator = separator;
    this.title = title;
    this.toolbar = toolbar;
    this.txt = txt;
    this.txt1 = txt1;
    this.txt10 = txt10;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
    this.txt7 = txt7;
    this.txt8 = txt8;
    this.txt9 = txt9;
  }

  /**
   * Returns the same object bind received as rootView, so it is the parent, direct or indirect, of
   * every view held in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh03PlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false. The root is built without layout params from a parent and is
    // left unattached, so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh03PlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. The parent is used only to build layout
    // params for the root, and the returned value is therefore the inflated root rather than the
    // parent. Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.mh03_plan_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static Mh03PlanDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A break on any missing view skips the constructor call and jumps to the throw after this
    // block, with id still holding the constant that failed. For example, if btn1 and btn2 are
    // found but btn3 is not, id equals R.id.btn3 when the break runs, and the two views already
    // found are discarded.
    missingId: {
      id = R.id.btn1;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      Button btn1 = ViewBindings.findChildViewById(rootView, R.id.btn1);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, R.id.btn2);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button btn3 = ViewBindings.findChildViewById(rootView, R.id.btn3);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btnComment;
      Button btnComment = ViewBindings.findChildViewById(rootView, R.id.btnComment);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btnLink;
      Button btnLink = ViewBindings.findChildViewById(rootView, R.id.btnLink);
      if (btnLink == null) {
        break missingId;
      }

      // This id is taken from belvilor.myxteam.R, unlike most here. The constant stored in id and
      // the one looked up must stay the same, or the error message names the wrong view.
      id = belvilor.myxteam.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.linearLink;
      LinearLayout linearLink = ViewBindings.findChildViewById(rootView, R.id.linearLink);
      if (linearLink == null) {
        break missingId;
      }

      id = R.id.pb1;
      ProgressBar pb1 = ViewBindings.findChildViewById(rootView, R.id.pb1);
      if (pb1 == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, R.id.pb2);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.pb3;
      ProgressBar pb3 = ViewBindings.findChildViewById(rootView, R.id.pb3);
      if (pb3 == null) {
        break missingId;
      }

      id = R.id.relativeComment;
      RelativeLayout relativeComment = ViewBindings.findChildViewById(rootView, R.id.relativeComment);
      if (relativeComment == null) {
        break missingId;
      }

      id = R.id.relativeFeedback;
      RelativeLayout relativeFeedback = ViewBindings.findChildViewById(rootView, R.id.relativeFeedback);
      if (relativeFeedback == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Same rule as img1: the recorded and the looked-up id both come from belvilor.myxteam.R.
      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, R.id.txt);
      if (txt == null) {
        break missingId;
      }

      // Recorded and looked-up id both come from belvilor.myxteam.R.
      id = belvilor.myxteam.R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      // The lookups run in plain string order of the names, so txt10 is checked before txt2. When
      // several views are missing, only the earliest in this order is reported.
      id = R.id.txt10;
      TextView txt10 = ViewBindings.findChildViewById(rootView, R.id.txt10);
      if (txt10 == null) {
        break missingId;
      }

      // Recorded and looked-up id both come from belvilor.myxteam.R.
      id = belvilor.myxteam.R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, R.id.txt3);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, R.id.txt4);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, R.id.txt5);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, R.id.txt6);
      if (txt6 == null) {
        break missingId;
      }

      id = R.id.txt7;
      TextView txt7 = ViewBindings.findChildViewById(rootView, R.id.txt7);
      if (txt7 == null) {
        break missingId;
      }

      id = R.id.txt8;
      TextView txt8 = ViewBindings.findChildViewById(rootView, R.id.txt8);
      if (txt8 == null) {
        break missingId;
      }

      id = R.id.txt9;
      TextView txt9 = ViewBindings.findChildViewById(rootView, R.id.txt9);
      if (txt9 == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // RelativeLayout then fails with ClassCastException instead of the missing-view message.
      return new Mh03PlanDetailBinding((RelativeLayout) rootView, btn1, btn2, btn3, btnComment,
          btnLink, img1, img2, linearLink, pb1, pb2, pb3, relativeComment, relativeFeedback,
          separator, title, toolbar, txt, txt1, txt10, txt2, txt3, txt4, txt5, txt6, txt7, txt8,
          txt9);
    }
    // getResourceName turns the int id into its full name in package:type/entry form. For btn3 the
    // message therefore ends in ":id/btn3", preceded by the name of the package that owns the
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so bind and both inflate methods declare
    // no exception. Callers that want to recover must catch it themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
