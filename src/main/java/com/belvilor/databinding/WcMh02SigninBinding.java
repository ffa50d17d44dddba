/*
 * Binds the wc_mh02_signin layout, whose root is a ScrollView containing buttons, phone and
 * password fields, a radio group, images, nested LinearLayouts and text views. inflate creates the
 * tree and sends its root to bind, which looks up seventeen children in the order the fields are
 * declared and stops at the first one absent, throwing a NullPointerException with that id's
 * resource name. When every lookup succeeds, bind passes all views to the private constructor,
 * which stores each in a public final field that callers read directly.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.belvilor.R;

public final class WcMh02SigninBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText editPass;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  /**
   * linearRoot is a LinearLayout found inside the ScrollView, distinct from rootView, which is the
   * ScrollView itself.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  /**
   * sv is not searched for: it holds the same ScrollView as rootView, so getRoot and sv return one
   * object.
   */
  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final AppCompatTextView txtForgetPass;

  /**
   * Every argument must be non-null; bind only reaches this call after checking each looked-up
   * view, so no field is left null.
   */
  private WcMh02SigninBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btn1,
      @NonNull Button btn2, @NonNull MaterialButton btnLogin, @NonNull TextInputEditText editPass,
      @NonNull AppCompatEditText editPhone, @NonNull RadioGroup group1, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView imgBack, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linearRoot, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull ScrollView sv, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull AppCompatTextView txtForgetPass) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btnLogin = btnLogin;
    this.editPass = editPass;
    this.editPhone = editPhone;
    this.group1 = group1;
    this.img = img;
    this.img1 = img1;
    this.imgBack = imgBack;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearRoot = linearRoot;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.sv = sv;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtForgetPass = txtForgetPass;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WcMh02SigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WcMh02SigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the inflated ScrollView as the value
    // handed to bind; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.wc_mh02_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WcMh02SigninBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break leaves the block with id set to
    // the view just searched, and the code after it turns that id into a message. With btn1
    // present and btn2 missing, id is the btn2 value and the exception names btn2.
    missingId: {
      id = R.id.btn1;
      MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editPass;
      TextInputEditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.linearRoot;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      // The root is cast here, between the radio2 and txt1 lookups, so a root that is not a
      // ScrollView throws ClassCastException before txt1, txt2 and txtForgetPass are checked, and
      // such a failure never produces the missing-id message.
      ScrollView sv = (ScrollView) rootView;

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

      id = R.id.txtForgetPass;
      AppCompatTextView txtForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPass == null) {
        break missingId;
      }

      // This second ScrollView cast repeats the one taken for sv and cannot fail once that one
      // succeeded.
      return new WcMh02SigninBinding((ScrollView) rootView, btn1, btn2, btnLogin, editPass, editPhone,
          group1, img, img1, imgBack, linear2, linear3, linearRoot, radio1, radio2, sv, txt1, txt2,
          txtForgetPass);
    }
    // getResourceName resolves id through the root's own resources; an id those resources do not
    // know makes this call throw Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
