/*
 * Wraps the inflated fragment_search_all layout so its twelve public view fields can be used
 * directly instead of through repeated id lookups. inflate builds the view tree from the layout
 * and hands its root to bind. bind looks up each required child by id in a fixed order and throws
 * as soon as one is absent; otherwise it passes every view to the private constructor. The root
 * must be a NestedScrollView, and it is both what getRoot returns and the nestedScrollView field.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class FragmentSearchAllBinding implements ViewBinding {
  /**
   * Top of the inflated tree; kept private and exposed only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final LinearLayout linearChatRecent;

  @NonNull
  public final LinearLayout linearContact;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeSaveMessage;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtReadMore1;

  @NonNull
  public final TextView txtReadMore2;

  @NonNull
  public final TextView txtSave;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling it.
   */
  private FragmentSearchAllBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView imgBtn, @NonNull LinearLayout linearChatRecent,
      @NonNull LinearLayout linearContact, @NonNull LinearLayout linearContent,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout relativeSaveMessage,
      @NonNull TextView txtEmpty, @NonNull TextView txtReadMore1, @NonNull TextView txtReadMore2,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.imgBtn = imgBtn;
    this.linearChatRecent = linearChatRecent;
    this.linearContact = linearContact;
    this.linearContent = linearContent;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.relativeSaveMessage = relativeSaveMessage;
    this.txtEmpty = txtEmpty;
    this.txtReadMore1 = txtReadMore1;
    this.txtReadMore2 = txtReadMore2;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind expects; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.imgBtn;
      // findChildViewById yields null when no view under rootView has this id. The result is cast
      // to ImageView on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking to the error below.
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.linearChatRecent;
      LinearLayout linearChatRecent = ViewBindings.findChildViewById(rootView, id);
      if (linearChatRecent == null) {
        break missingId;
      }

      id = R.id.linearContact;
      LinearLayout linearContact = ViewBindings.findChildViewById(rootView, id);
      if (linearContact == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break to the error. A root that is not a
      // NestedScrollView throws ClassCastException, but only after the four lookups above have
      // succeeded.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.relativeSaveMessage;
      RelativeLayout relativeSaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (relativeSaveMessage == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtReadMore1;
      TextView txtReadMore1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore1 == null) {
        break missingId;
      }

      id = R.id.txtReadMore2;
      TextView txtReadMore2 = ViewBindings.findChildViewById(rootView, id);
      if (txtReadMore2 == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again to fill the
      // rootView field.
      return new FragmentSearchAllBinding((NestedScrollView) rootView, imgBtn, linearChatRecent,
          linearContact, linearContent, nestedScrollView, recyclerView1, recyclerView2,
          relativeSaveMessage, txtEmpty, txtReadMore1, txtReadMore2, txtSave);
    }
    // Turns the numeric id of the first missing view into its full resource name. For example, if
    // only txtSave is absent, the name has the form package:id/txtSave, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every failed lookup ends here and is reported as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
