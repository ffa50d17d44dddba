/*
 * Binds the views of the wc_mh11_change_password layout, a ScrollView holding three EditText
 * fields, an update button, an image, a title and a toolbar, to typed fields. Inflating through
 * either inflate method and binding an existing root both end in bind. bind finds every required
 * child by id before the private constructor stores them. A missing view ends binding with a
 * NullPointerException naming its id.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;

public final class WcMh11ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText editPass1;

  @NonNull
  public final EditText editPass2;

  @NonNull
  public final EditText editPass3;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after all seven views have been found.
   */
  private WcMh11ChangePasswordBinding(@NonNull ScrollView rootView, @NonNull Button btnUpdate,
      @NonNull EditText editPass1, @NonNull EditText editPass2, @NonNull EditText editPass3,
      @NonNull ImageView img1, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.editPass1 = editPass1;
    this.editPass2 = editPass2;
    this.editPass3 = editPass3;
    this.img1 = img1;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WcMh11ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and not attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WcMh11ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params here; attaching is done separately
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.wc_mh11_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WcMh11ChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up, so a break leaves it naming the first missing view
    // in this order. If editPass2 were absent, the message would name it, and editPass3, img1,
    // title and toolbar would not be searched.
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.editPass1;
      EditText editPass1 = ViewBindings.findChildViewById(rootView, id);
      if (editPass1 == null) {
        break missingId;
      }

      id = R.id.editPass2;
      EditText editPass2 = ViewBindings.findChildViewById(rootView, id);
      if (editPass2 == null) {
        break missingId;
      }

      id = R.id.editPass3;
      EditText editPass3 = ViewBindings.findChildViewById(rootView, id);
      if (editPass3 == null) {
        break missingId;
      }

      // The ids for img1 and the toolbar come from belvilor.myxteam.R. The other ids come from
      // com.belvilor.R.
      id = belvilor.myxteam.R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView.
      return new WcMh11ChangePasswordBinding((ScrollView) rootView, btnUpdate, editPass1, editPass2,
          editPass3, img1, title, toolbar);
    }
    // The failed id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
