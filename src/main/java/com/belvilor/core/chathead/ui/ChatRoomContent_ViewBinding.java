/*
 * Resolves each child view a ChatRoomContent uses from an inflated layout by resource id and
 * stores it directly into that object's fields, then releases those references on unbind. Every
 * lookup happens in the constructor, so the layout must already sit under the source view before
 * the binding is created. The fields read as null before binding and again after unbind. The
 * binding's only state is the target reference, and unbind consumes it, so each instance can be
 * unbound once. Two fields hold lists built from five views each, in a fixed order.
 */
package com.belvilor.core.chathead.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cipolat.superstateview.SuperStateView;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import belvilor.myxteam.R;

public class ChatRoomContent_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared, which unbind checks
   * before touching any field.
   */
  private ChatRoomContent target;

  /**
   * Uses the target itself as the root to search, which compiles only because ChatRoomContent is a
   * View, and works only once its own children are inflated.
   */
  public ChatRoomContent_ViewBinding(ChatRoomContent target) {
    this(target, target);
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when no view has the id or
   * the view found has another type, so a layout that drops or retypes a view fails here rather
   * than later on a null field; fields assigned before the failing lookup stay set.
   */
  public ChatRoomContent_ViewBinding(ChatRoomContent target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Ids come from both belvilor.myxteam.R and com.belvilor.R, and the inflated layout must hold
    // a view for each of them.
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.linearParent = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearParent, "field 'linearParent'", LinearLayout.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
    // The view under editText1 must be the emoji library's EmojiconEditText or a subclass of it,
    // not a plain EditText, or this lookup throws.
    target.txt = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'txt'", EmojiconEditText.class);
    target.linearSend = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearSend, "field 'linearSend'", LinearLayout.class);
    target.linearLike = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearLike, "field 'linearLike'", LinearLayout.class);
    target.linearBelvilor = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearBelvilor, "field 'linearBelvilor'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.recyclerView, "field 'rv'", RecyclerView.class);
    target.txtInternetState = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtInternetState, "field 'txtInternetState'", TextView.class);
    target.txtSocketState = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtSocketState, "field 'txtSocketState'", TextView.class);
    target.linearCamera = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearCamera, "field 'linearCamera'", LinearLayout.class);
    target.linearPicture = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearPicture, "field 'linearPicture'", LinearLayout.class);
    target.linearAdd = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearAdd, "field 'linearAdd'", LinearLayout.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    // The only optional lookup: when the layout has no view with this id, emptyView is left null
    // instead of throwing, so code reading it must handle null; a view present under the id but of
    // another type still throws.
    target.emptyView = Utils.findOptionalViewAsType(source, R.id.emptyView, "field 'emptyView'", SuperStateView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, com.belvilor.R.id.progressWheel, "field 'progressWheel'", ProgressBar.class);
    target.progressWheelCenter = Utils.findRequiredViewAsType(source, com.belvilor.R.id.progressWheelCenter, "field 'progressWheelCenter'", ProgressBar.class);
    target.imgCloseRight = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgCloseRight, "field 'imgCloseRight'", ImageView.class);
    target.imgZoom = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgZoom, "field 'imgZoom'", ImageView.class);
    // The field btnScroll is bound to the id fab and typed as ImageView, so the layout's fab view
    // must be an ImageView or a subclass of it.
    target.btnScroll = Utils.findRequiredViewAsType(source, com.belvilor.R.id.fab, "field 'btnScroll'", ImageView.class);
    target.linearChat = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearChat, "field 'linearChat'", LinearLayout.class);
    target.btnChatWithAdmin = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnChatWithAdmin, "field 'btnChatWithAdmin'", Button.class);
    target.linearChannelInfo = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearChannelInfo, "field 'linearChannelInfo'", LinearLayout.class);
    target.imgChannelAvatar = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgChannelAvatar, "field 'imgChannelAvatar'", ImageView.class);
    target.imgChannelClose = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgChannelClose, "field 'imgChannelClose'", ImageView.class);
    target.txtChannelName = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtChannelName, "field 'txtChannelName'", TextView.class);
    // img1 is bound to the imageView1 id, not to the img1 id that opens the imgs list below.
    target.img1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imageView1, "field 'img1'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.textView1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.textView2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.textView3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.textView4, "field 'txt4'", TextView.class);
    target.linearProfile = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearProfile, "field 'linearProfile'", LinearLayout.class);
    target.linearRoot = Utils.findRequiredViewAsType(source, R.id.linearRoot, "field 'linearRoot'", LinearLayout.class);
    target.linearExpand = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearExpand, "field 'linearExpand'", LinearLayout.class);
    target.linearRecorder = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearRecorder, "field 'linearRecorder'", LinearLayout.class);
    target.txtTime = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtTime, "field 'txtTime'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgClose, "field 'imgClose'", ImageView.class);
    target.btnRecord = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnRecord, "field 'btnRecord'", Button.class);
    target.imgSend = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgSend, "field 'imgSend'", ImageView.class);
    target.relativeRely = Utils.findRequiredViewAsType(source, com.belvilor.R.id.relativeRely, "field 'relativeRely'", RelativeLayout.class);
    target.imgReply = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgReply, "field 'imgReply'", ImageView.class);
    target.imgReplyClose = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgReplyClose, "field 'imgReplyClose'", ImageView.class);
    target.txtReply1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtReply1, "field 'txtReply1'", TextView.class);
    target.txtReply2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtReply2, "field 'txtReply2'", TextView.class);
    // All five lookups are required, so none yields null and the null filter keeps every entry;
    // linears therefore holds exactly five layouts whose index follows the id order, with index 0
    // at linear1 and index 4 at linear5.
    target.linears = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear1, "field 'linears'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear2, "field 'linears'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear3, "field 'linears'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear4, "field 'linears'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear5, "field 'linears'", LinearLayout.class));
    // Built the same way as linears, so imgs holds exactly five views from index 0 at img1 to
    // index 4 at img5; only the first id comes from belvilor.myxteam.R, while the other four come
    // from com.belvilor.R.
    target.imgs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img1, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img2, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img3, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img4, "field 'imgs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img5, "field 'imgs'", ImageView.class));
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the stored reference can be cleared first and the target
    // still used to null each view field.
    ChatRoomContent target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    // After this run of assignments the target no longer references any view from the layout, and
    // any later read of these fields sees null.
    target.toolbar = null;
    target.title = null;
    target.imgAvatar = null;
    target.linearParent = null;
    target.imgEmoji = null;
    target.txt = null;
    target.linearSend = null;
    target.linearLike = null;
    target.linearBelvilor = null;
    target.rv = null;
    target.txtInternetState = null;
    target.txtSocketState = null;
    target.linearCamera = null;
    target.linearPicture = null;
    target.linearAdd = null;
    target.imgAdd = null;
    target.emptyView = null;
    target.progressWheel = null;
    target.progressWheelCenter = null;
    target.imgCloseRight = null;
    target.imgZoom = null;
    target.btnScroll = null;
    target.linearChat = null;
    target.btnChatWithAdmin = null;
    target.linearChannelInfo = null;
    target.imgChannelAvatar = null;
    target.imgChannelClose = null;
    target.txtChannelName = null;
    target.img1 = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.linearProfile = null;
    target.linearRoot = null;
    target.linearExpand = null;
    target.linearRecorder = null;
    target.txtTime = null;
    target.imgClose = null;
    target.btnRecord = null;
    target.imgSend = null;
    target.relativeRely = null;
    target.imgReply = null;
    target.imgReplyClose = null;
    target.txtReply1 = null;
    target.txtReply2 = null;
    // Only the list references are dropped; the lists themselves are not emptied.
    target.linears = null;
    target.imgs = null;
  }
}
