/*
 * Binds the location chat row layout activity_chat_row_7_location. inflate builds the view tree
 * and passes its root to bind, which looks up seven child views by id and casts the root, then
 * keeps them all as final fields. bind either returns a binding whose fields are all non-null or
 * throws, so code holding the binding can read the fields without null checks. The root
 * LinearLayout is kept twice, as getRoot() and as linearRoot.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.belvilor.R;
import com.belvilor.core.autolink.CustomTextViewLink;

public final class ActivityChatRow7LocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linearRoot;

  /**
   * Only stored here; nothing in this class calls the MapView's own methods.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final CustomTextViewLink txt2;

  @NonNull
  public final TextView txt33;

  @NonNull
  public final TextView txtCheckin;

  private ActivityChatRow7LocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linearRoot,
      @NonNull MapView map, @NonNull RelativeLayout relativeContainer,
      @NonNull CustomTextViewLink txt2, @NonNull TextView txt33, @NonNull TextView txtCheckin) {
    this.rootView = rootView;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linearRoot = linearRoot;
    this.map = map;
    this.relativeContainer = relativeContainer;
    this.txt2 = txt2;
    this.txt33 = txt33;
    this.txtCheckin = txtCheckin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRow7LocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRow7LocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; attaching is done separately below,
    // and when attachToParent is true parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_chat_row_7_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRow7LocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.linear1;
      // The checks run in field order and stop at the first gap: if linear2 and map are both
      // absent, the exception names linear2 only.
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      // This is the root itself, not a child, so it needs no lookup or null check; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // Unlike the other ids in this method, txt2's comes from belvilor.myxteam.R, so the layout's
      // view must carry that id to be found.
      id = belvilor.myxteam.R.id.txt2;
      CustomTextViewLink txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt33;
      // A view with this id that is not a TextView throws ClassCastException here rather than the
      // missing-view exception.
      TextView txt33 = ViewBindings.findChildViewById(rootView, id);
      if (txt33 == null) {
        break missingId;
      }

      id = R.id.txtCheckin;
      TextView txtCheckin = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckin == null) {
        break missingId;
      }

      return new ActivityChatRow7LocationBinding((LinearLayout) rootView, linear1, linear2,
          linearRoot, map, relativeContainer, txt2, txt33, txtCheckin);
    }
    // id still holds the value that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
