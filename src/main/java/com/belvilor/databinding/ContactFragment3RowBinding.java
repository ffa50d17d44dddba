/*
 * Binds the contact_fragment_3_row layout: a LinearLayout root holding an invite TextView, three
 * ImageViews, a nested LinearLayout and three AppCompatTextViews. The inflate overloads build the
 * tree and call bind. bind looks up each child in a fixed order and builds the binding only when
 * all of them are present. Otherwise it throws with the name of the first missing id.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ContactFragment3RowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout linearNameMyXteam;

  /**
   * linearRoot refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  @NonNull
  public final AppCompatTextView txt3;

  /**
   * Called only from bind once every child lookup has succeeded, so none of the stored fields is
   * null.
   */
  private ContactFragment3RowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnInvite,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull LinearLayout linearNameMyXteam, @NonNull LinearLayout linearRoot,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2,
      @NonNull AppCompatTextView txt3) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.linearNameMyXteam = linearNameMyXteam;
    this.linearRoot = linearRoot;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragment3RowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragment3RowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. attachToRoot is false, and attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.contact_fragment_3_row, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The row is added before bind, so it
      // stays in the parent even if binding then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragment3RowBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block, which builds the error. The return
    // inside the block is the only success path.
    missingId: {
      id = R.id.btnInvite;
      // For example, if btnInvite is found but img1 is not, id holds the img1 id at the break, and
      // the message names that entry.
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // img1, txt1 and txt2 come from the library module's resource class
      id = belvilor.myxteam.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.linearNameMyXteam;
      LinearLayout linearNameMyXteam = ViewBindings.findChildViewById(rootView, id);
      if (linearNameMyXteam == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as linearRoot, so this step cannot produce a
      // missing-view error. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = belvilor.myxteam.R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The root is cast again and stored twice, once as rootView and once as linearRoot.
      return new ContactFragment3RowBinding((LinearLayout) rootView, btnInvite, img1, img2, img3,
          linearNameMyXteam, linearRoot, txt1, txt2, txt3);
    }
    // Converts whichever id was set last before the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
