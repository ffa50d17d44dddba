/*
 * Gives typed, final references to the views of the activity_chat_group_detail layout, whose root
 * is a LinearLayout. Callers do not have to look up each id themselves. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each required child by id and hands
 * them all to the private constructor. bind can also be called alone on a root inflated elsewhere.
 * After construction nothing is reassigned, and getRoot returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvilor.R;
import com.belvilor.core.widgets.NonScrollListView;

/**
 * Instances come only from bind, because the constructor is private. A binding therefore exists
 * only once every required view has been found under the one root it holds.
 */
public final class ActivityChatGroupDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires. It is the
   * same object the child views were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's type must match the view class declared in the layout. bind assigns each lookup
   * result to a local of this type, so a view of another class under the same id fails there with
   * ClassCastException and no binding is returned.
   */
  @NonNull
  public final AppCompatCheckBox cbNotify;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linearAddmember;

  @NonNull
  public final LinearLayout linearAdmin;

  @NonNull
  public final LinearLayout linearAdminManage;

  @NonNull
  public final LinearLayout linearBanUser;

  @NonNull
  public final LinearLayout linearDeleteGroup;

  @NonNull
  public final LinearLayout linearDescription;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayout linearInviteLink;

  @NonNull
  public final LinearLayout linearLeftGroup;

  @NonNull
  public final LinearLayout linearManager;

  @NonNull
  public final LinearLayout linearMedia;

  @NonNull
  public final LinearLayout linearMembers;

  @NonNull
  public final LinearLayout linearPermissionGroup;

  @NonNull
  public final LinearLayout linearPinMessage;

  @NonNull
  public final LinearLayout linearProject;

  /**
   * NonScrollListView is a project widget, but its lookup and null check in bind work exactly like
   * those of the platform views.
   */
  @NonNull
  public final NonScrollListView listView1;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtInviteLink;

  @NonNull
  public final AppCompatTextView txtLeftGroup;

  /**
   * Private, so only bind can build an instance, and only after checking every view for null. The
   * arguments arrive in the same order that bind looks them up.
   */
  private ActivityChatGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbNotify, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imgBack,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear4,
      @NonNull LinearLayout linearAddmember, @NonNull LinearLayout linearAdmin,
      @NonNull LinearLayout linearAdminManage, @NonNull LinearLayout linearBanUser,
      @NonNull LinearLayout linearDeleteGroup, @NonNull LinearLayout linearDescription,
      @NonNull LinearLayout linearInfo, @NonNull LinearLayout linearInviteLink,
      @NonNull LinearLayout linearLeftGroup, @NonNull LinearLayout linearManager,
      @NonNull LinearLayout linearMedia, @NonNull LinearLayout linearMembers,
      @NonNull LinearLayout linearPermissionGroup, @NonNull LinearLayout linearPinMessage,
      @NonNull LinearLayout linearProject, @NonNull NonScrollListView listView1,
      @NonNull ScrollView scrollView2, @NonNull AppCompatTextView textView1,
      @NonNull AppCompatTextView textView2, @NonNull TextView txtDescription,
      @NonNull TextView txtInviteLink, @NonNull AppCompatTextView txtLeftGroup) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.cbNotify = cbNotify;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.linear2 = linear2;
    this.linear4 = linear4;
    this.linearAddmember = linearAddmember;
    this.linearAdmin = linearAdmin;
    this.linearAdminManage = linearAdminManage;
    this.linearBanUser = linearBanUser;
    this.linearDeleteGroup = linearDeleteGroup;
    this.linearDescription = linearDescription;
    this.linearInfo = linearInfo;
    this.linearInviteLink = linearInviteLink;
    this.linearLeftGroup = linearLeftGroup;
    this.linearManager = linearManager;
    this.linearMedia = linearMedia;
    this.linearMembers = linearMembers;
    this.linearPermissionGroup = linearPermissionGroup;
    this.linearPinMessage = linearPinMessage;
    this.linearProject = linearProject;
    this.listView1 = listView1;
    this.scrollView2 = scrollView2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.txtDescription = txtDescription;
    this.txtInviteLink = txtInviteLink;
    this.txtLeftGroup = txtLeftGroup;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout because bind casts it to that class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params that suit it. Attaching is
    // always false at this call and done by hand below. That way bind receives the inflated root
    // itself and not the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.activity_chat_group_detail, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout that contains every listed id. Its cast happens only at the
   * final constructor call, so a root of another class throws ClassCastException after all lookups
   * have succeeded.
   */
  @NonNull
  public static ActivityChatGroupDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error code
    // with id still holding the failing resource. The label shares its name with a later String
    // local, which Java allows because labels and variables are separate namespaces.
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches. id is set before each lookup so the error message can name the
      // view that failed.
      id = R.id.cbNotify;
      AppCompatCheckBox cbNotify = ViewBindings.findChildViewById(rootView, id);
      if (cbNotify == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      // For example, if cbNotify and imageView1 are found but imageView2 is absent, id still holds
      // R.id.imageView2 at this break, and the exception names that id. Later lookups are never
      // attempted.
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The lookups follow the constructor's parameter order. Adding a view means adding a field,
      // a constructor parameter, a lookup here and an argument in the final call, all in matching
      // positions.
      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linearAddmember;
      LinearLayout linearAddmember = ViewBindings.findChildViewById(rootView, id);
      if (linearAddmember == null) {
        break missingId;
      }

      id = R.id.linearAdmin;
      LinearLayout linearAdmin = ViewBindings.findChildViewById(rootView, id);
      if (linearAdmin == null) {
        break missingId;
      }

      id = R.id.linearAdminManage;
      LinearLayout linearAdminManage = ViewBindings.findChildViewById(rootView, id);
      if (linearAdminManage == null) {
        break missingId;
      }

      id = R.id.linearBanUser;
      LinearLayout linearBanUser = ViewBindings.findChildViewById(rootView, id);
      if (linearBanUser == null) {
        break missingId;
      }

      id = R.id.linearDeleteGroup;
      LinearLayout linearDeleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearDeleteGroup == null) {
        break missingId;
      }

      id = R.id.linearDescription;
      LinearLayout linearDescription = ViewBindings.findChildViewById(rootView, id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.linearInviteLink;
      LinearLayout linearInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (linearInviteLink == null) {
        break missingId;
      }

      id = R.id.linearLeftGroup;
      LinearLayout linearLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearLeftGroup == null) {
        break missingId;
      }

      id = R.id.linearManager;
      LinearLayout linearManager = ViewBindings.findChildViewById(rootView, id);
      if (linearManager == null) {
        break missingId;
      }

      id = R.id.linearMedia;
      LinearLayout linearMedia = ViewBindings.findChildViewById(rootView, id);
      if (linearMedia == null) {
        break missingId;
      }

      id = R.id.linearMembers;
      LinearLayout linearMembers = ViewBindings.findChildViewById(rootView, id);
      if (linearMembers == null) {
        break missingId;
      }

      id = R.id.linearPermissionGroup;
      LinearLayout linearPermissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearPermissionGroup == null) {
        break missingId;
      }

      id = R.id.linearPinMessage;
      LinearLayout linearPinMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearPinMessage == null) {
        break missingId;
      }

      id = R.id.linearProject;
      LinearLayout linearProject = ViewBindings.findChildViewById(rootView, id);
      if (linearProject == null) {
        break missingId;
      }

      // The generic lookup infers NonScrollListView from the local's type, so the cast to it
      // happens on assignment.
      id = R.id.listView1;
      NonScrollListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      // scrollView2 is found as a descendant of the root like any other view, even though other
      // views in the layout may be nested inside it.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtInviteLink;
      TextView txtInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteLink == null) {
        break missingId;
      }

      id = R.id.txtLeftGroup;
      AppCompatTextView txtLeftGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new ActivityChatGroupDetailBinding((LinearLayout) rootView, cbNotify, imageView1,
          imageView2, imageView3, imgBack, linear2, linear4, linearAddmember, linearAdmin,
          linearAdminManage, linearBanUser, linearDeleteGroup, linearDescription, linearInfo,
          linearInviteLink, linearLeftGroup, linearManager, linearMedia, linearMembers,
          linearPermissionGroup, linearPinMessage, linearProject, listView1, scrollView2,
          textView1, textView2, txtDescription, txtInviteLink, txtLeftGroup);
    }
    // getResourceName turns the numeric id into its package:type/entry name, read from the root's
    // own Resources, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, and no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
