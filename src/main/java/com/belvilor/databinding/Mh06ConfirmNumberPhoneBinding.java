/*
 * Gives typed access to the twenty views of the mh06_confirm_number_phone layout, under a
 * RelativeLayout root. These include three edit fields, a radio group with three radio buttons, a
 * toolbar and several text views. inflate creates the tree and passes its root to bind. bind looks
 * up every view by id, stops at the first one that is missing and throws a NullPointerException
 * naming it, and otherwise fills all fields through the private constructor. Most ids are from
 * com.belvilor.R, while the toolbar and txt1 use belvilor.myxteam.R.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class Mh06ConfirmNumberPhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout only after
   * every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnXacNhan;

  @NonNull
  public final EditText edMatKhau;

  @NonNull
  public final EditText edNumberPhone;

  @NonNull
  public final EditText edXacNhanMatKhau;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFooter;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final RadioButton radioDangNhapTK;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLayLaiMatKhau;

  @NonNull
  public final RadioButton radioNhanLaiSo;

  @NonNull
  public final RelativeLayout relaMatKhau;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txtErrorMatKhau;

  @NonNull
  public final TextView txtErrorXacNhanMatKhau;

  @NonNull
  public final TextView txtMatKhau;

  @NonNull
  public final TextView txtNPDangNhap;

  @NonNull
  public final TextView txtNPLayLaiMatKhau;

  @NonNull
  public final TextView txtXacNhanMatKhau;

  /**
   * Only bind calls this, after all twenty lookups have returned views, so no field is ever null.
   */
  private Mh06ConfirmNumberPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnXacNhan, @NonNull EditText edMatKhau, @NonNull EditText edNumberPhone,
      @NonNull EditText edXacNhanMatKhau, @NonNull ImageView imgBack, @NonNull ImageView imgFooter,
      @NonNull LinearLayout line1, @NonNull RadioButton radioDangNhapTK,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioLayLaiMatKhau,
      @NonNull RadioButton radioNhanLaiSo, @NonNull RelativeLayout relaMatKhau,
      @NonNull Toolbar toolbar, @NonNull TextView txt1, @NonNull TextView txtErrorMatKhau,
      @NonNull TextView txtErrorXacNhanMatKhau, @NonNull TextView txtMatKhau,
      @NonNull TextView txtNPDangNhap, @NonNull TextView txtNPLayLaiMatKhau,
      @NonNull TextView txtXacNhanMatKhau) {
    this.rootView = rootView;
    this.btnXacNhan = btnXacNhan;
    this.edMatKhau = edMatKhau;
    this.edNumberPhone = edNumberPhone;
    this.edXacNhanMatKhau = edXacNhanMatKhau;
    this.imgBack = imgBack;
    this.imgFooter = imgFooter;
    this.line1 = line1;
    this.radioDangNhapTK = radioDangNhapTK;
    this.radioGroup = radioGroup;
    this.radioLayLaiMatKhau = radioLayLaiMatKhau;
    this.radioNhanLaiSo = radioNhanLaiSo;
    this.relaMatKhau = relaMatKhau;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txtErrorMatKhau = txtErrorMatKhau;
    this.txtErrorXacNhanMatKhau = txtErrorXacNhanMatKhau;
    this.txtMatKhau = txtMatKhau;
    this.txtNPDangNhap = txtNPDangNhap;
    this.txtNPLayLaiMatKhau = txtNPLayLaiMatKhau;
    this.txtXacNhanMatKhau = txtXacNhanMatKhau;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh06ConfirmNumberPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so placing getRoot in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh06ConfirmNumberPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // afterward with addView gives the same tree, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.mh06_confirm_number_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mh06ConfirmNumberPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs. Each failed lookup breaks out with id
    // still set to what was searched for, so the throw below can report it.
    missingId: {
      id = R.id.btnXacNhan;
      Button btnXacNhan = ViewBindings.findChildViewById(rootView, id);
      if (btnXacNhan == null) {
        break missingId;
      }

      id = R.id.edMatKhau;
      EditText edMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (edMatKhau == null) {
        break missingId;
      }

      id = R.id.edNumberPhone;
      EditText edNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (edNumberPhone == null) {
        break missingId;
      }

      id = R.id.edXacNhanMatKhau;
      EditText edXacNhanMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (edXacNhanMatKhau == null) {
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

      // Each radio button is found under the root by its own id, not through radioGroup, so the
      // binding records no tie between the buttons and the group.
      id = R.id.radioDangNhapTK;
      RadioButton radioDangNhapTK = ViewBindings.findChildViewById(rootView, id);
      if (radioDangNhapTK == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioLayLaiMatKhau;
      RadioButton radioLayLaiMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (radioLayLaiMatKhau == null) {
        break missingId;
      }

      id = R.id.radioNhanLaiSo;
      RadioButton radioNhanLaiSo = ViewBindings.findChildViewById(rootView, id);
      if (radioNhanLaiSo == null) {
        break missingId;
      }

      id = R.id.relaMatKhau;
      RelativeLayout relaMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (relaMatKhau == null) {
        break missingId;
      }

      // The toolbar and txt1 ids come from belvilor.myxteam.R, unlike the other ids here, which
      // come from com.belvilor.R.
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

      // From here on, ids are again from com.belvilor.R.
      id = R.id.txtErrorMatKhau;
      TextView txtErrorMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMatKhau == null) {
        break missingId;
      }

      id = R.id.txtErrorXacNhanMatKhau;
      TextView txtErrorXacNhanMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorXacNhanMatKhau == null) {
        break missingId;
      }

      id = R.id.txtMatKhau;
      TextView txtMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (txtMatKhau == null) {
        break missingId;
      }

      id = R.id.txtNPDangNhap;
      TextView txtNPDangNhap = ViewBindings.findChildViewById(rootView, id);
      if (txtNPDangNhap == null) {
        break missingId;
      }

      id = R.id.txtNPLayLaiMatKhau;
      TextView txtNPLayLaiMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (txtNPLayLaiMatKhau == null) {
        break missingId;
      }

      id = R.id.txtXacNhanMatKhau;
      TextView txtXacNhanMatKhau = ViewBindings.findChildViewById(rootView, id);
      if (txtXacNhanMatKhau == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Many arguments share a type, so a swap would
      // compile and bind the wrong view to a field.
      return new Mh06ConfirmNumberPhoneBinding((RelativeLayout) rootView, btnXacNhan, edMatKhau,
          edNumberPhone, edXacNhanMatKhau, imgBack, imgFooter, line1, radioDangNhapTK, radioGroup,
          radioLayLaiMatKhau, radioNhanLaiSo, relaMatKhau, toolbar, txt1, txtErrorMatKhau,
          txtErrorXacNhanMatKhau, txtMatKhau, txtNPDangNhap, txtNPLayLaiMatKhau, txtXacNhanMatKhau);
    }
    // Lookups are in field-name order, so with both edMatKhau and txtMatKhau missing, the message
    // names edMatKhau. getResourceName returns the package:type/entry form of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
