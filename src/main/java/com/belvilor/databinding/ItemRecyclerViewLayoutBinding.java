/*
 * Binds the item_recycler_view_layout layout, a LinearLayout root with an ImageButton and a
 * TextView, to typed fields. inflate creates the tree and bind finds both children by id. It
 * throws with the name of the first one missing, and otherwise builds the binding.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class ItemRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibAlphabet;

  @NonNull
  public final TextView tvAlphabet;

  private ItemRecyclerViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibAlphabet, @NonNull TextView tvAlphabet) {
    this.rootView = rootView;
    this.ibAlphabet = ibAlphabet;
    this.tvAlphabet = tvAlphabet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.ib_alphabet;
      // Yields null when no view under rootView has this id; a found view must be an ImageButton,
      // or the assignment throws ClassCastException.
      ImageButton ibAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (ibAlphabet == null) {
        break missingId;
      }

      id = R.id.tv_alphabet;
      TextView tvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tvAlphabet == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ItemRecyclerViewLayoutBinding((LinearLayout) rootView, ibAlphabet, tvAlphabet);
    }
    // For example, if only tv_alphabet is absent, id still holds R.id.tv_alphabet and the message
    // ends with id/tv_alphabet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
