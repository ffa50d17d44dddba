/*
 * Binds the group_recycler_section_header layout, whose whole content is one TextView serving as
 * both root and listItemSectionText. inflate creates the view and bind casts it with no id lookup,
 * so bind never fails for a missing child.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvilor.R;

public final class GroupRecyclerSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItemSectionText;

  private GroupRecyclerSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView listItemSectionText) {
    this.rootView = rootView;
    this.listItemSectionText = listItemSectionText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupRecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupRecyclerSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_recycler_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupRecyclerSectionHeaderBinding bind(@NonNull View rootView) {
    // Explicit null check with the message rootView, needed because the casts below let null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView listItemSectionText = (TextView) rootView;

    // Both constructor arguments are the same TextView.
    return new GroupRecyclerSectionHeaderBinding((TextView) rootView, listItemSectionText);
  }
}
