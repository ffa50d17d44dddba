/*
 * Binds the fragment_setting layout, whose root must be a LinearLayout, to seventeen typed view
 * fields. inflate creates the tree and passes its root to bind. bind resolves each view by id in
 * field order and leaves the labelled block at the first null, then throws with that view's
 * resource name; otherwise it builds the binding through the private constructor. Each found view
 * must also be of its declared class, such as ImageZoom for the avatar or Switch for switch1,
 * because the assignments cast the lookup results.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;
import com.belvilor.core.imagezoom.ImageZoom;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the tree. getRoot returns it, and unlike the other fields it is not
   * looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatUserDetailRemoveOrAddContactImg;

  /**
   * Declared as ImageZoom, so bind accepts the view under this id only if it is that class or a
   * subclass.
   */
  @NonNull
  public final ImageZoom fragSettingAvatar;

  @NonNull
  public final LinearLayout fragSettingBookmarkContainer;

  @NonNull
  public final LinearLayout fragSettingChatWithSupport;

  @NonNull
  public final AppCompatTextView fragSettingEmail;

  @NonNull
  public final LinearLayout fragSettingLanguage;

  @NonNull
  public final LinearLayout fragSettingLogoutContainer;

  @NonNull
  public final AppCompatTextView fragSettingName;

  @NonNull
  public final AppCompatTextView fragSettingPhone;

  @NonNull
  public final RelativeLayout fragSettingUserInfoContainer;

  @NonNull
  public final AppCompatTextView fragSettingVersion;

  @NonNull
  public final LinearLayout linearChangePassword;

  @NonNull
  public final LinearLayout linearChatHead;

  @NonNull
  public final LinearLayout linearWorkAdmin;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * Declared with the framework Switch class; a view of any other widget class under this id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView txtLanguage;

  /**
   * Receives views that bind has already checked against null; nothing else in this class creates
   * instances.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
                                 @NonNull ImageView chatUserDetailRemoveOrAddContactImg,
                                 @NonNull ImageZoom fragSettingAvatar,
                                 @NonNull LinearLayout fragSettingBookmarkContainer,
                                 @NonNull LinearLayout fragSettingChatWithSupport,
                                 @NonNull AppCompatTextView fragSettingEmail,
                                 @NonNull LinearLayout fragSettingLanguage,
                                 @NonNull LinearLayout fragSettingLogoutContainer,
                                 @NonNull AppCompatTextView fragSettingName,
                                 @NonNull AppCompatTextView fragSettingPhone,
                                 @NonNull RelativeLayout fragSettingUserInfoContainer,
                                 @NonNull AppCompatTextView fragSettingVersion,
                                 @NonNull LinearLayout linearChangePassword,
                                 @NonNull LinearLayout linearChatHead,
                                 @NonNull LinearLayout linearWorkAdmin,
                                 @NonNull AppCompatTextView nickname, @NonNull Switch switch1,
                                 @NonNull TextView txtLanguage) {
    this.rootView = rootView;
    this.chatUserDetailRemoveOrAddContactImg = chatUserDetailRemoveOrAddContactImg;
    this.fragSettingAvatar = fragSettingAvatar;
    this.fragSettingBookmarkContainer = fragSettingBookmarkContainer;
    this.fragSettingChatWithSupport = fragSettingChatWithSupport;
    this.fragSettingEmail = fragSettingEmail;
    this.fragSettingLanguage = fragSettingLanguage;
    this.fragSettingLogoutContainer = fragSettingLogoutContainer;
    this.fragSettingName = fragSettingName;
    this.fragSettingPhone = fragSettingPhone;
    this.fragSettingUserInfoContainer = fragSettingUserInfoContainer;
    this.fragSettingVersion = fragSettingVersion;
    this.linearChangePassword = linearChangePassword;
    this.linearChatHead = linearChatHead;
    this.linearWorkAdmin = linearWorkAdmin;
    this.nickname = nickname;
    this.switch1 = switch1;
    this.txtLanguage = txtLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree, so the returned view is the layout
    // root that bind expects. A parent, when given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws here, the view has already been added to parent above and stays attached.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order. If several ids are absent, only the first one in this sequence
    // is reported.
    missingId: {
      // This id comes from com.belvilor.R, as the layout does.
      id = R.id.chatUserDetail_removeOrAddContactImg;
      // The result is cast to ImageView on assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking to the error below.
      ImageView chatUserDetailRemoveOrAddContactImg = ViewBindings.findChildViewById(rootView, id);
      if (chatUserDetailRemoveOrAddContactImg == null) {
        break missingId;
      }

      // From here on, ids are read from belvilor.myxteam.R. Each must still match a view inside
      // the layout inflated above, or bind throws.
      id = belvilor.myxteam.R.id.fragSetting_avatar;
      // Succeeds only if the layout declares ImageZoom, or a subclass of it, for this id.
      ImageZoom fragSettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingAvatar == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_bookmarkContainer;
      // This and the other LinearLayout fields require that exact class, or a subclass, in the
      // layout. Changing a container's class in the layout requires changing the field type to
      // match.
      LinearLayout fragSettingBookmarkContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingBookmarkContainer == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_chatWithSupport;
      LinearLayout fragSettingChatWithSupport = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingChatWithSupport == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_email;
      // Email, name, phone, version and nickname are all typed as AppCompatTextView, so each view
      // found under these ids must be one.
      AppCompatTextView fragSettingEmail = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingEmail == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_language;
      LinearLayout fragSettingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingLanguage == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_logoutContainer;
      LinearLayout fragSettingLogoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingLogoutContainer == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_name;
      AppCompatTextView fragSettingName = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingName == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_phone;
      AppCompatTextView fragSettingPhone = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingPhone == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_userInfoContainer;
      // This is the only RelativeLayout among the fields; any other layout class under this id
      // fails the cast.
      RelativeLayout fragSettingUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingUserInfoContainer == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.fragSetting_version;
      AppCompatTextView fragSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragSettingVersion == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.linearChangePassword;
      LinearLayout linearChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (linearChangePassword == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.linearChatHead;
      LinearLayout linearChatHead = ViewBindings.findChildViewById(rootView, id);
      if (linearChatHead == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.linearWorkAdmin;
      LinearLayout linearWorkAdmin = ViewBindings.findChildViewById(rootView, id);
      if (linearWorkAdmin == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = belvilor.myxteam.R.id.txtLanguage;
      // Last lookup. Once it succeeds, all seventeen fields are non-null and construction cannot
      // fail for a missing view.
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another class
      // therefore throws ClassCastException only once every child id has been found.
      return new FragmentSettingBinding((LinearLayout) rootView, chatUserDetailRemoveOrAddContactImg,
              fragSettingAvatar, fragSettingBookmarkContainer, fragSettingChatWithSupport,
              fragSettingEmail, fragSettingLanguage, fragSettingLogoutContainer, fragSettingName,
              fragSettingPhone, fragSettingUserInfoContainer, fragSettingVersion,
              linearChangePassword, linearChatHead, linearWorkAdmin, nickname, switch1, txtLanguage);
    }
    // Gives a readable name in place of the int id. For example, when only the fragSetting_email
    // lookup failed, the name ends with id/fragSetting_email.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException. Nothing in bind catches it, so it
    // reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
