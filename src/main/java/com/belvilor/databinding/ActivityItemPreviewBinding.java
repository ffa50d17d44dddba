/*
 * Wraps the item preview layout: a LinearLayout root holding a button, an image, a second
 * LinearLayout and four text views. inflate builds R.layout.activity_item_preview and hands the
 * root to bind. bind finds the seven children by id, reuses the root as linearItemPreview, and
 * throws a NullPointerException that names the first child id it cannot find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ActivityItemPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnItem;

  @NonNull
  public final ImageView imgItem;

  /**
   * Holds the root view itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final LinearLayout linearItemPreview;

  /**
   * Unlike linearItemPreview, this is a child LinearLayout found by id.
   */
  @NonNull
  public final LinearLayout linearItemPriceSaleOff;

  @NonNull
  public final TextView txtItem1;

  @NonNull
  public final TextView txtItem2;

  @NonNull
  public final TextView txtItem3;

  @NonNull
  public final TextView txtItem4;

  private ActivityItemPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnItem, @NonNull ImageView imgItem,
      @NonNull LinearLayout linearItemPreview, @NonNull LinearLayout linearItemPriceSaleOff,
      @NonNull TextView txtItem1, @NonNull TextView txtItem2, @NonNull TextView txtItem3,
      @NonNull TextView txtItem4) {
    this.rootView = rootView;
    this.btnItem = btnItem;
    this.imgItem = imgItem;
    this.linearItemPreview = linearItemPreview;
    this.linearItemPriceSaleOff = linearItemPriceSaleOff;
    this.txtItem1 = txtItem1;
    this.txtItem2 = txtItem2;
    this.txtItem3 = txtItem3;
    this.txtItem4 = txtItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityItemPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so after a break id names the missing child.
    missingId: {
      id = R.id.btnItem;
      AppCompatButton btnItem = ViewBindings.findChildViewById(rootView, id);
      if (btnItem == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root cast happens partway through, after btnItem and imgItem are found, so a root of
      // another type fails here with ClassCastException before the remaining lookups run.
      LinearLayout linearItemPreview = (LinearLayout) rootView;

      id = R.id.linearItemPriceSaleOff;
      LinearLayout linearItemPriceSaleOff = ViewBindings.findChildViewById(rootView, id);
      if (linearItemPriceSaleOff == null) {
        break missingId;
      }

      id = R.id.txtItem1;
      TextView txtItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem1 == null) {
        break missingId;
      }

      id = R.id.txtItem2;
      TextView txtItem2 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem2 == null) {
        break missingId;
      }

      id = R.id.txtItem3;
      TextView txtItem3 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem3 == null) {
        break missingId;
      }

      // This is the last lookup, and passing it means all seven children were found.
      id = R.id.txtItem4;
      TextView txtItem4 = ViewBindings.findChildViewById(rootView, id);
      if (txtItem4 == null) {
        break missingId;
      }

      // rootView is cast once more for the root parameter, so linearItemPreview and the root are
      // the same object.
      return new ActivityItemPreviewBinding((LinearLayout) rootView, btnItem, imgItem,
          linearItemPreview, linearItemPriceSaleOff, txtItem1, txtItem2, txtItem3, txtItem4);
    }
    // getResourceName turns the stored id into a package:type/entry name, for example one ending
    // in id/txtItem3 when that text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
