/*
 * Holds typed references to the views of the chat user detail screen layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from R.layout.activity_chat_user_detail and
 * pass its root to bind. bind looks up twenty-two descendant views by id, one after another, and
 * hands them with the root to the private constructor. A lookup that returns null ends the search,
 * and bind then throws a NullPointerException that names that id, so every field of a returned
 * binding holds a non-null view. The fields are final, so a binding stays tied to the tree it was
 * built from.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;
import com.belvilor.core.imagezoom.ImageZoom;

/**
 * Instances come only from bind, since the constructor is private and both inflate overloads end
 * in bind.
 */
public final class ActivityChatUserDetailBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout; every other field is a descendant of it
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatUserDetailAddToRoomContainer;

  /**
   * Typed as ImageZoom, so the view under chatUserDetail_avatar must be an ImageZoom or a
   * subclass, or the cast implied by the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageZoom chatUserDetailAvatar;

  @NonNull
  public final ImageView chatUserDetailCall;

  @NonNull
  public final LinearLayout chatUserDetailChatContainer;

  @NonNull
  public final AppCompatTextView chatUserDetailEmail;

  @NonNull
  public final AppCompatTextView chatUserDetailName;

  @NonNull
  public final AppCompatCheckBox chatUserDetailNotifyOption;

  @NonNull
  public final AppCompatTextView chatUserDetailPhone;

  @NonNull
  public final LinearLayout chatUserDetailPinMessageContainer;

  @NonNull
  public final AppCompatTextView chatUserDetailRemoveOrAddContact;

  @NonNull
  public final LinearLayout chatUserDetailRemoveOrAddContactContainer;

  @NonNull
  public final ImageView chatUserDetailRemoveOrAddContactImg;

  @NonNull
  public final Toolbar chatUserDetailToolbar;

  @NonNull
  public final TextView chatUserDetailToolbarTitle;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final LinearLayout linear0;

  @NonNull
  public final LinearLayout linearLeaveGroup;

  @NonNull
  public final LinearLayout linearMedia;

  @NonNull
  public final LinearLayout linearMyXteam;

  @NonNull
  public final LinearLayout linearPinContact;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtPinContact;

  /**
   * Takes the root first and then the views in field order, and only stores them without doing any
   * lookup or check itself.
   */
  private ActivityChatUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatUserDetailAddToRoomContainer, @NonNull ImageZoom chatUserDetailAvatar,
      @NonNull ImageView chatUserDetailCall, @NonNull LinearLayout chatUserDetailChatContainer,
      @NonNull AppCompatTextView chatUserDetailEmail, @NonNull AppCompatTextView chatUserDetailName,
      @NonNull AppCompatCheckBox chatUserDetailNotifyOption,
      @NonNull AppCompatTextView chatUserDetailPhone,
      @NonNull LinearLayout chatUserDetailPinMessageContainer,
      @NonNull AppCompatTextView chatUserDetailRemoveOrAddContact,
      @NonNull LinearLayout chatUserDetailRemoveOrAddContactContainer,
      @NonNull ImageView chatUserDetailRemoveOrAddContactImg,
      @NonNull Toolbar chatUserDetailToolbar, @NonNull TextView chatUserDetailToolbarTitle,
      @NonNull ImageView imageView0, @NonNull LinearLayout linear0,
      @NonNull LinearLayout linearLeaveGroup, @NonNull LinearLayout linearMedia,
      @NonNull LinearLayout linearMyXteam, @NonNull LinearLayout linearPinContact,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView txtPinContact) {
    this.rootView = rootView;
    this.chatUserDetailAddToRoomContainer = chatUserDetailAddToRoomContainer;
    this.chatUserDetailAvatar = chatUserDetailAvatar;
    this.chatUserDetailCall = chatUserDetailCall;
    this.chatUserDetailChatContainer = chatUserDetailChatContainer;
    this.chatUserDetailEmail = chatUserDetailEmail;
    this.chatUserDetailName = chatUserDetailName;
    this.chatUserDetailNotifyOption = chatUserDetailNotifyOption;
    this.chatUserDetailPhone = chatUserDetailPhone;
    this.chatUserDetailPinMessageContainer = chatUserDetailPinMessageContainer;
    this.chatUserDetailRemoveOrAddContact = chatUserDetailRemoveOrAddContact;
    this.chatUserDetailRemoveOrAddContactContainer = chatUserDetailRemoveOrAddContactContainer;
    this.chatUserDetailRemoveOrAddContactImg = chatUserDetailRemoveOrAddContactImg;
    this.chatUserDetailToolbar = chatUserDetailToolbar;
    this.chatUserDetailToolbarTitle = chatUserDetailToolbarTitle;
    this.imageView0 = imageView0;
    this.linear0 = linear0;
    this.linearLeaveGroup = linearLeaveGroup;
    this.linearMedia = linearMedia;
    this.linearMyXteam = linearMyXteam;
    this.linearPinContact = linearPinContact;
    this.scrollView = scrollView;
    this.txtPinContact = txtPinContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same rootView object on every call and creates no view.
    return rootView;
  }

  @NonNull
  public static ActivityChatUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params derived from a parent and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever the caller asked, because parent is used only so the
    // inflater can make layout params for the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_chat_user_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true the root is already inside parent when
    // the child lookups start.
    return bind(root);
  }

  @NonNull
  public static ActivityChatUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so when a break leaves this labelled block, id still
    // holds the resource of the view that was not found and the code after the block can name it.
    missingId: {
      id = R.id.chatUserDetail_addToRoomContainer;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, so a
      // view is found only if it sits below the root.
      LinearLayout chatUserDetailAddToRoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailAddToRoomContainer == null) {
        // For example, if chatUserDetail_addToRoomContainer is absent, control skips the remaining
        // twenty-one lookups and goes to the exception code with id still set to that container's
        // id.
        break missingId;
      }

      id = R.id.chatUserDetail_avatar;
      ImageZoom chatUserDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailAvatar == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_call;
      ImageView chatUserDetailCall = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailCall == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_chatContainer;
      LinearLayout chatUserDetailChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailChatContainer == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_email;
      AppCompatTextView chatUserDetailEmail = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailEmail == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_name;
      AppCompatTextView chatUserDetailName = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailName == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_notifyOption;
      AppCompatCheckBox chatUserDetailNotifyOption = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailNotifyOption == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_phone;
      AppCompatTextView chatUserDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailPhone == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_pinMessageContainer;
      LinearLayout chatUserDetailPinMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailPinMessageContainer == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_removeOrAddContact;
      AppCompatTextView chatUserDetailRemoveOrAddContact = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailRemoveOrAddContact == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_removeOrAddContactContainer;
      LinearLayout chatUserDetailRemoveOrAddContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailRemoveOrAddContactContainer == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_removeOrAddContactImg;
      ImageView chatUserDetailRemoveOrAddContactImg = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailRemoveOrAddContactImg == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_toolbar;
      // This is the AppCompat Toolbar, so a platform android.widget.Toolbar under this id would
      // fail the cast.
      Toolbar chatUserDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailToolbar == null) {
        break missingId;
      }

      id = R.id.chatUserDetail_toolbarTitle;
      TextView chatUserDetailToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailToolbarTitle == null) {
        break missingId;
      }

      id = R.id.imageView0;
      ImageView imageView0 = ViewBindings.findChildViewById(rootView, id);
      if (imageView0 == null) {
        break missingId;
      }

      id = R.id.linear0;
      LinearLayout linear0 = ViewBindings.findChildViewById(rootView, id);
      if (linear0 == null) {
        break missingId;
      }

      id = R.id.linearLeaveGroup;
      LinearLayout linearLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearLeaveGroup == null) {
        break missingId;
      }

      id = R.id.linearMedia;
      LinearLayout linearMedia = ViewBindings.findChildViewById(rootView, id);
      if (linearMedia == null) {
        break missingId;
      }

      id = R.id.linearMyXteam;
      LinearLayout linearMyXteam = ViewBindings.findChildViewById(rootView, id);
      if (linearMyXteam == null) {
        break missingId;
      }

      id = R.id.linearPinContact;
      LinearLayout linearPinContact = ViewBindings.findChildViewById(rootView, id);
      if (linearPinContact == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This is the last of the twenty-two lookups, and passing its check means every field has a
      // view.
      id = R.id.txtPinContact;
      AppCompatTextView txtPinContact = ViewBindings.findChildViewById(rootView, id);
      if (txtPinContact == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all the lookups, so a missing child is
      // reported before a root of the wrong type would be.
      return new ActivityChatUserDetailBinding((LinearLayout) rootView,
          chatUserDetailAddToRoomContainer, chatUserDetailAvatar, chatUserDetailCall,
          chatUserDetailChatContainer, chatUserDetailEmail, chatUserDetailName,
          chatUserDetailNotifyOption, chatUserDetailPhone, chatUserDetailPinMessageContainer,
          chatUserDetailRemoveOrAddContact, chatUserDetailRemoveOrAddContactContainer,
          chatUserDetailRemoveOrAddContactImg, chatUserDetailToolbar, chatUserDetailToolbarTitle,
          imageView0, linear0, linearLeaveGroup, linearMedia, linearMyXteam, linearPinContact,
          scrollView, txtPinContact);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing scrollView
    // yields a message ending in id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException rather than a null return, so callers of bind
    // and inflate get either a usable binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
