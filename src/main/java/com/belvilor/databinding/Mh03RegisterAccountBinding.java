/*
 * Binds the views of the inflated mh03_register_account layout, a tree rooted at a RelativeLayout,
 * to typed final fields. The inflate overloads create the tree and hand its root to bind. bind
 * finds each required child by id in a set order and builds the binding only when every one is
 * present. Otherwise it stops at the first gap and throws with that view's resource name. Every
 * field then refers into the single tree that getRoot returns.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Instances are created only by bind, through the private constructor, so no field of a returned
 * binding is ever null.
 */
public final class Mh03RegisterAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the ones below are set once by the constructor and never reassigned.
   */
  @NonNull
  public final Button btnDangKyAccount;

  @NonNull
  public final EditText edHoTen;

  @NonNull
  public final EditText edMatKhau;

  @NonNull
  public final EditText edXacNhanMatKhau;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relaHoTen;

  @NonNull
  public final RelativeLayout relaMatKhau;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtChao;

  @NonNull
  public final TextView txtErrorHoTen;

  @NonNull
  public final TextView txtErrorMatKhau;

  @NonNull
  public final TextView txtErrorText;

  @NonNull
  public final TextView txtErrorXacNhanMatKhau;

  @NonNull
  public final TextView txtHoTen;

  @NonNull
  public final TextView txtMatKhau;

  @NonNull
  public final TextView txtNumberPhoneConfirm;

  @NonNull
  public final TextView txtXacNhanMatKhau;

  /**
   * A plain store of each argument. Every non-null guarantee comes from the checks in bind, not
   * from here.
   */
  private Mh03RegisterAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDangKyAccount, @NonNull EditText edHoTen, @NonNull EditText edMatKhau,
      @NonNull EditText edXacNhanMatKhau, @NonNull ImageView imgBack, @NonNull ImageView imgFooter,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relaHoTen,
      @NonNull RelativeLayout relaMatKhau, @NonNull Toolbar toolbar, @NonNull TextView txtChao,
      @NonNull TextView txtErrorHoTen, @NonNull TextView txtErrorMatKhau,
      @NonNull TextView txtErrorText, @NonNull TextView txtErrorXacNhanMatKhau,
      @NonNull TextView txtHoTen, @NonNull TextView txtMatKhau,
      @NonNull TextView txtNumberPhoneConfirm, @NonNull TextView txtXacNhanMatKhau) {
    this.rootView = rootView;
    this.btnDangKyAccount = btnDangKyAccount;
    this.edHoTen = edHoTen;
    this.edMatKhau = edMatKhau;
    this.edXacNhanMatKhau = edXacNhanMatKhau;
    this.imgBack = imgBack;
    this.imgFooter = imgFooter;
    this.progressBar = progressBar;
    this.relaHoTen = relaHoTen;
    this.relaMatKhau = relaMatKhau;
    this.toolbar = toolbar;
    this.txtChao = txtChao;
    this.txtErrorHoTen = txtErrorHoTen;
    this.txtErrorMatKhau = txtErrorMatKhau;
    this.txtErrorText = txtErrorText;
    this.txtErrorXacNhanMatKhau = txtErrorXacNhanMatKhau;
    this.txtHoTen = txtHoTen;
    this.txtMatKhau = txtMatKhau;
    this.txtNumberPhoneConfirm = txtNumberPhoneConfirm;
    this.txtXacNhanMatKhau = txtXacNhanMatKhau;
  }

  /**
   * This is the view bind received, which contains every view held in the fields below it in the
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh03RegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and without attaching it. The root gets no layout params
    // from a parent, and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh03RegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when the caller asks to attach. The parent only
    // supplies layout params, and the return value stays the inflated root, not the parent.
    View root = inflater.inflate(R.layout.mh03_register_account, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable, but with attachToParent true a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing child throws after the attach has
    // taken place.
    return bind(root);
  }

  @NonNull
  public static Mh03RegisterAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Leaving this block by break means a lookup returned null. Control then reaches the throw
    // below with id naming that view. For example, if btnDangKyAccount and edHoTen are found but
    // edMatKhau is not, id equals R.id.edMatKhau, and the two views found earlier are dropped.
    missingId: {
      id = R.id.btnDangKyAccount;
      // The search covers the descendants of rootView only, not rootView itself.
      Button btnDangKyAccount = ViewBindings.findChildViewById(rootView, R.id.btnDangKyAccount);
      if (btnDangKyAccount == null) {
        break missingId;
      }

      id = R.id.edHoTen;
      EditText edHoTen = ViewBindings.findChildViewById(rootView, R.id.edHoTen);
      if (edHoTen == null) {
        break missingId;
      }

      id = R.id.edMatKhau;
      EditText edMatKhau = ViewBindings.findChildViewById(rootView, R.id.edMatKhau);
      if (edMatKhau == null) {
        break missingId;
      }

      id = R.id.edXacNhanMatKhau;
      EditText edXacNhanMatKhau = ViewBindings.findChildViewById(rootView, R.id.edXacNhanMatKhau);
      if (edXacNhanMatKhau == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFooter;
      ImageView imgFooter = ViewBindings.findChildViewById(rootView, R.id.imgFooter);
      if (imgFooter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relaHoTen;
      RelativeLayout relaHoTen = ViewBindings.findChildViewById(rootView, R.id.relaHoTen);
      if (relaHoTen == null) {
        break missingId;
      }

      id = R.id.relaMatKhau;
      RelativeLayout relaMatKhau = ViewBindings.findChildViewById(rootView, R.id.relaMatKhau);
      if (relaMatKhau == null) {
        break missingId;
      }

      // This id comes from belvilor.myxteam.R, unlike the others here. The id recorded and the one
      // looked up must be the same constant, or the error names the wrong view.
      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtChao;
      TextView txtChao = ViewBindings.findChildViewById(rootView, R.id.txtChao);
      if (txtChao == null) {
        break missingId;
      }

      id = R.id.txtErrorHoTen;
      TextView txtErrorHoTen = ViewBindings.findChildViewById(rootView, R.id.txtErrorHoTen);
      if (txtErrorHoTen == null) {
        break missingId;
      }

      id = R.id.txtErrorMatKhau;
      TextView txtErrorMatKhau = ViewBindings.findChildViewById(rootView, R.id.txtErrorMatKhau);
      if (txtErrorMatKhau == null) {
        break missingId;
      }

      id = R.id.txtErrorText;
      TextView txtErrorText = ViewBindings.findChildViewById(rootView, R.id.txtErrorText);
      if (txtErrorText == null) {
        break missingId;
      }

      id = R.id.txtErrorXacNhanMatKhau;
      TextView txtErrorXacNhanMatKhau = ViewBindings.findChildViewById(rootView, R.id.txtErrorXacNhanMatKhau);
      if (txtErrorXacNhanMatKhau == null) {
        break missingId;
      }

      id = R.id.txtHoTen;
      TextView txtHoTen = ViewBindings.findChildViewById(rootView, R.id.txtHoTen);
      if (txtHoTen == null) {
        break missingId;
      }

      id = R.id.txtMatKhau;
      TextView txtMatKhau = ViewBindings.findChildViewById(rootView, R.id.txtMatKhau);
      if (txtMatKhau == null) {
        break missingId;
      }

      id = R.id.txtNumberPhoneConfirm;
      TextView txtNumberPhoneConfirm = ViewBindings.findChildViewById(rootView, R.id.txtNumberPhoneConfirm);
      if (txtNumberPhoneConfirm == null) {
        break missingId;
      }

      id = R.id.txtXacNhanMatKhau;
      TextView txtXacNhanMatKhau = ViewBindings.findChildViewById(rootView, R.id.txtXacNhanMatKhau);
      if (txtXacNhanMatKhau == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last. A root of another type gets past every lookup and
      // only then fails with ClassCastException.
      return new Mh03RegisterAccountBinding((RelativeLayout) rootView, btnDangKyAccount, edHoTen,
          edMatKhau, edXacNhanMatKhau, imgBack, imgFooter, progressBar, relaHoTen, relaMatKhau,
          toolbar, txtChao, txtErrorHoTen, txtErrorMatKhau, txtErrorText, txtErrorXacNhanMatKhau,
          txtHoTen, txtMatKhau, txtNumberPhoneConfirm, txtXacNhanMatKhau);
    }
    // Resolves the recorded int to its full package:type/entry name, so the message names the
    // exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so neither bind nor inflate declares it, and a caller must
    // catch it explicitly to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
