/*
 * Binds the views of the inflated mh04_comment layout, whose root is a LinearLayout. inflate
 * builds the tree and passes the root to bind. bind takes the root as one of the bound views and
 * looks up the other required views by id. It throws with the resource name of the first view it
 * cannot find.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class Mh04CommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCategoryMain;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private Mh04CommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCategoryMain, @NonNull EditText editText1,
      @NonNull ImageView imgSend, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityCategoryMain = activityCategoryMain;
    this.editText1 = editText1;
    this.imgSend = imgSend;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Mh04CommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Mh04CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The inflated root is returned and is attached, if
    // asked, on the next lines; this requires a non-null parent.
    View root = inflater.inflate(R.layout.mh04_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Mh04CommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // The root itself is bound as activityCategoryMain, so it is taken by cast instead of a
      // child lookup, which would not match the root. This cast runs before any id is recorded,
      // and a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout activityCategoryMain = (LinearLayout) rootView;

      // This id comes from belvilor.myxteam.R. The recorded and the looked-up constant must match.
      id = belvilor.myxteam.R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.editText1);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, R.id.imgSend);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Recorded and looked-up id both come from belvilor.myxteam.R.
      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, belvilor.myxteam.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and activityCategoryMain are the same object, so getRoot and the
      // activityCategoryMain field return one view.
      return new Mh04CommentBinding((LinearLayout) rootView, activityCategoryMain, editText1,
          imgSend, recyclerView, title, toolbar);
    }
    // Reached only by a break, so id holds the constant of the lookup that returned null, never
    // the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
