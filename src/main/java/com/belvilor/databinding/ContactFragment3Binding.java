/*
 * Holds typed references to the views of the contact_fragment_3 layout: a RelativeLayout root with
 * an ImageView, a LetterSelector, four LinearLayouts, a ProgressBar, a RecyclerView and three
 * TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * required child by id and hands all of them to the private constructor. Instances come only from
 * bind, so every public field is set once and is never null. If any child is absent, bind throws
 * instead of returning a partly filled object.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;
import com.belvilor.core.contacts.alphabet_recycler.LetterSelector;

public final class ContactFragment3Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot with its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDongBo;

  @NonNull
  public final LetterSelector letterSelector;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtReading;

  /**
   * Reached only from bind, after all eleven children have been found non-null; it only stores
   * references and does no lookups.
   */
  private ContactFragment3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDongBo,
      @NonNull LetterSelector letterSelector, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout linearTop, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tipView, @NonNull TextView txtEmpty,
      @NonNull TextView txtReading) {
    this.rootView = rootView;
    this.imgDongBo = imgDongBo;
    this.letterSelector = letterSelector;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linearHeader = linearHeader;
    this.linearTop = linearTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tipView = tipView;
    this.txtEmpty = txtEmpty;
    this.txtReading = txtReading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // is false here and attaching is done by hand below, so a null parent works as long as
    // attachToParent is false.
    View root = inflater.inflate(R.layout.contact_fragment_3, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null. The view is added
      // before bind runs, so a failed lookup leaves it already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFragment3Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Labeled block: a missing child breaks out to the error path after the block. A complete pass
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.imgDongBo;
      // Lookups run in this fixed order. For example, if imgDongBo and letterSelector are found
      // but linear1 is not, id holds R.id.linear1 at the break, and the eight lookups after it
      // never run.
      ImageView imgDongBo = ViewBindings.findChildViewById(rootView, id);
      if (imgDongBo == null) {
        break missingId;
      }

      id = R.id.letterSelector;
      LetterSelector letterSelector = ViewBindings.findChildViewById(rootView, id);
      if (letterSelector == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linearHeader;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtReading;
      TextView txtReading = ViewBindings.findChildViewById(rootView, id);
      if (txtReading == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ContactFragment3Binding((RelativeLayout) rootView, imgDongBo, letterSelector,
          linear1, linear2, linearHeader, linearTop, progressBar, recyclerView, tipView, txtEmpty,
          txtReading);
    }
    // Turns the integer id into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
