/*
 * Binds the activity_chat_row_2 layout to one object of typed fields. The layout is a LinearLayout
 * root holding images, text views, a map, a progress bar and a nested RecyclerView. The inflate
 * overloads create the hierarchy and pass its root to bind. bind looks up every required child in
 * a fixed order and builds the binding only when all of them are found, otherwise it throws. The
 * fields are final, so a binding keeps the same views for its whole life.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.google.android.gms.maps.MapView;
import com.belvilor.R;
import com.belvilor.core.autolink.CustomTextViewLink;

public final class ActivityChatRow2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). linearRoot refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final RelativeLayout linear3;

  @NonNull
  public final LinearLayout linearIcons;

  @NonNull
  public final LinearLayout linearReply;

  @NonNull
  public final LinearLayout linearRoot;

  /**
   * bind only locates the MapView. This class calls none of its lifecycle methods, so whoever
   * holds the binding has to forward them for the map to work.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txt1;

  /**
   * findChildViewById casts to the requested type without checking. The layout's txt2 view must be
   * a CustomTextViewLink or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomTextViewLink txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt33;

  @NonNull
  public final TextView txtGroupDate;

  private ActivityChatRow2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView imgPin, @NonNull ImageView imgPlay, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull RelativeLayout linear3,
      @NonNull LinearLayout linearIcons, @NonNull LinearLayout linearReply,
      @NonNull LinearLayout linearRoot, @NonNull MapView map, @NonNull ProgressBar pb,
      @NonNull RecyclerView recyclerView, @NonNull TextView txt1, @NonNull CustomTextViewLink txt2,
      @NonNull TextView txt3, @NonNull TextView txt33, @NonNull TextView txtGroupDate) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.imgPin = imgPin;
    this.imgPlay = imgPlay;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linearIcons = linearIcons;
    this.linearReply = linearReply;
    this.linearRoot = linearRoot;
    this.map = map;
    this.pb = pb;
    this.recyclerView = recyclerView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt33 = txt33;
    this.txtGroupDate = txtGroupDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRow2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root for that
    // container. The manual addView below then attaches it only when asked, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_chat_row_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, with imgPin and txt1
    // both absent, only imgPin is named in the exception and txt1 is never searched.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // This id, like those for pb, txt1 and txt2, comes from belvilor.myxteam.R instead of the
      // imported com.belvilor.R. The lookup succeeds only if the layout's view carries that
      // class's id value.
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

      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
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

      id = R.id.linear3;
      RelativeLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linearIcons;
      LinearLayout linearIcons = ViewBindings.findChildViewById(rootView, id);
      if (linearIcons == null) {
        break missingId;
      }

      id = R.id.linearReply;
      LinearLayout linearReply = ViewBindings.findChildViewById(rootView, id);
      if (linearReply == null) {
        break missingId;
      }

      // linearRoot needs no lookup or null check because it is the root itself. id is left
      // unchanged here, so a miss at map still reports map.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txt2;
      CustomTextViewLink txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt33;
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      id = R.id.txtGroupDate;
      TextView txtGroupDate = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupDate == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. rootView is cast again for the private
      // root field, so rootView and linearRoot end up the same object.
      return new ActivityChatRow2Binding((LinearLayout) rootView, frameLayout, img1, img2, imgPin,
          imgPlay, linear1, linear2, linear3, linearIcons, linearReply, linearRoot, map, pb,
          recyclerView, txt1, txt2, txt3, txt33, txtGroupDate);
    }
    // getResourceName turns the saved numeric id into its full resource name, so the message names
    // the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
