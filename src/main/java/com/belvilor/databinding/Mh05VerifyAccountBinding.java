/*
 * Gives typed access to the views of the mh05_verify_account layout: buttons, an edit field,
 * images, layouts, a progress bar, a toolbar and text views, sixteen in all besides the root.
 * inflate builds the tree, optionally adds it to a parent, and delegates to bind. bind checks each
 * required view in turn and builds the instance only when every one exists. Ids come mostly from
 * com.belvilor.R, with a run from belvilor.myxteam.R in the middle, and any view the layout lacks
 * ends binding with a NullPointerException.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class Mh05VerifyAccountBinding implements ViewBinding {
  /**
   * The layout's root; bind requires it to be a RelativeLayout, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDangNhap;

  @NonNull
  public final Button btnXacThuc;

  @NonNull
  public final EditText edMaXacThuc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout lineButtonXacThuc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relaMaXacThuc;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtErrorMaXacThuc;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TextView txtNhapMaXacThuc;

  @NonNull
  public final TextView txtNumberPhone;

  /**
   * Private, so instances come only from bind after every view has been found; each field is
   * therefore non-null.
   */
  private Mh05VerifyAccountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDangNhap,
      @NonNull Button btnXacThuc, @NonNull EditText edMaXacThuc, @NonNull ImageView imgBack,
      @NonNull ImageView imgFooter, @NonNull LinearLayout line1,
      @NonNull LinearLayout lineButtonXacThuc, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relaMaXacThuc, @NonNull Toolbar toolbar, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txtErrorMaXacThuc, @NonNull TextView txtErrorText,
      @NonNull TextView txtNhapMaXacThuc, @NonNull TextView txtNumberPhone) {
    this.rootView = rootView;
    this.btnDangNhap = btnDangNhap;
    this.btnXacThuc = btnXacThuc;
    this.edMaXacThuc = edMaXacThuc;
    this.imgBack = imgBack;
    this.imgFooter = imgFooter;
    this.line1 = line1;
    this.lineButtonXacThuc = lineButtonXacThuc;
    this.progressBar = progressBar;
    this.relaMaXacThuc = relaMaXacThuc;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtErrorMaXacThuc = txtErrorMaXacThuc;
    this.txtErrorText = txtErrorText;
    this.txtNhapMaXacThuc = txtNhapMaXacThuc;
    this.txtNumberPhone = txtNumberPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh05VerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no ViewGroup from which to derive the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh05VerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view at the layout's root, which is the view bind
    // searches. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.mh05_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mh05VerifyAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and stop at the first gap, so only one missing view is ever
    // reported: if imgFooter and txt2 were both absent, the message would name imgFooter. id
    // always holds the id being tried, which is what lets the code after the block name it.
    missingId: {
      id = R.id.btnDangNhap;
      Button btnDangNhap = ViewBindings.findChildViewById(rootView, id);
      if (btnDangNhap == null) {
        break missingId;
      }

      id = R.id.btnXacThuc;
      Button btnXacThuc = ViewBindings.findChildViewById(rootView, id);
      if (btnXacThuc == null) {
        break missingId;
      }

      id = R.id.edMaXacThuc;
      EditText edMaXacThuc = ViewBindings.findChildViewById(rootView, id);
      if (edMaXacThuc == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFooter;
      ImageView imgFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.lineButtonXacThuc;
      LinearLayout lineButtonXacThuc = ViewBindings.findChildViewById(rootView, id);
      if (lineButtonXacThuc == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relaMaXacThuc;
      RelativeLayout relaMaXacThuc = ViewBindings.findChildViewById(rootView, id);
      if (relaMaXacThuc == null) {
        break missingId;
      }

      // From here through txt2, ids come from belvilor.myxteam.R rather than com.belvilor.R. The
      // layout's views must use those exact ids.
      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Back to com.belvilor.R for the remaining text views.
      id = R.id.txtErrorMaXacThuc;
      TextView txtErrorMaXacThuc = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMaXacThuc == null) {
        break missingId;
      }

      id = R.id.txtErrorText;
      TextView txtErrorText = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorText == null) {
        break missingId;
      }

      id = R.id.txtNhapMaXacThuc;
      TextView txtNhapMaXacThuc = ViewBindings.findChildViewById(rootView, id);
      if (txtNhapMaXacThuc == null) {
        break missingId;
      }

      id = R.id.txtNumberPhone;
      TextView txtNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberPhone == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many views share a type such as
      // TextView, so swapping two would still compile but bind the wrong fields.
      return new Mh05VerifyAccountBinding((RelativeLayout) rootView, btnDangNhap, btnXacThuc,
          edMaXacThuc, imgBack, imgFooter, line1, lineButtonXacThuc, progressBar, relaMaXacThuc,
          toolbar, txt1, txt2, txtErrorMaXacThuc, txtErrorText, txtNhapMaXacThuc, txtNumberPhone);
    }
    // Reached only by a break, with id left on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
