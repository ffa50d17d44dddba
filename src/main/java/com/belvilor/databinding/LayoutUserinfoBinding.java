/*
 * Binds the layout_userinfo layout, whose root is a CardView, to eleven typed view fields. inflate
 * creates the tree and bind fills the fields. The card root is cast first and stored both as
 * rootView and as activitymainCardviewSection. Ten child views are then looked up by id in field
 * order, and the first missing one causes an exception that names it. Only a complete set reaches
 * the private constructor.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class LayoutUserinfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final CardView activitymainCardviewSection;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgChoseAvatar;

  @NonNull
  public final ImageView imgChoseCover;

  @NonNull
  public final ImageView imgTypeUser;

  @NonNull
  public final RelativeLayout relativeAvatar;

  @NonNull
  public final TextView txtArticle;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private; bind is its only caller, so every argument is non-null.
   */
  private LayoutUserinfoBinding(@NonNull CardView rootView,
      @NonNull CardView activitymainCardviewSection, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageCover, @NonNull ImageView imageView4,
      @NonNull ImageView imgChoseAvatar, @NonNull ImageView imgChoseCover,
      @NonNull ImageView imgTypeUser, @NonNull RelativeLayout relativeAvatar,
      @NonNull TextView txtArticle, @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.activitymainCardviewSection = activitymainCardviewSection;
    this.imageAvatar = imageAvatar;
    this.imageCover = imageCover;
    this.imageView4 = imageView4;
    this.imgChoseAvatar = imgChoseAvatar;
    this.imgChoseCover = imgChoseCover;
    this.imgTypeUser = imgTypeUser;
    this.relativeAvatar = relativeAvatar;
    this.txtArticle = txtArticle;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserinfoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even if every child exists.
    CardView activitymainCardviewSection = (CardView) rootView;

    // Assigned before each lookup; after a break it holds the id of the lookup that failed.
    int id;
    missingId: {
      id = R.id.imageAvatar;
      // Six ImageView lookups follow. Each view found must be an ImageView or a subclass, because
      // the assignment casts the result.
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imgChoseAvatar;
      ImageView imgChoseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgChoseAvatar == null) {
        break missingId;
      }

      id = R.id.imgChoseCover;
      ImageView imgChoseCover = ViewBindings.findChildViewById(rootView, id);
      if (imgChoseCover == null) {
        break missingId;
      }

      id = R.id.imgTypeUser;
      ImageView imgTypeUser = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeUser == null) {
        break missingId;
      }

      id = R.id.relativeAvatar;
      // The view under this id must be a RelativeLayout in the layout.
      RelativeLayout relativeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relativeAvatar == null) {
        break missingId;
      }

      id = R.id.txtArticle;
      TextView txtArticle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticle == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // rootView and activitymainCardviewSection both receive the same CardView.
      return new LayoutUserinfoBinding((CardView) rootView, activitymainCardviewSection, imageAvatar,
          imageCover, imageView4, imgChoseAvatar, imgChoseCover, imgTypeUser, relativeAvatar,
          txtArticle, txtName, txtPhone);
    }
    // For example, when imgTypeUser is absent but the five ImageViews before it were found, id
    // holds R.id.imgTypeUser and the message ends with id/imgTypeUser.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; any missing child makes bind throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
