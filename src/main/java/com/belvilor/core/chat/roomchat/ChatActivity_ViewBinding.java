/*
 * Wires a ChatActivity's views to its fields and later releases them. One constructor takes the
 * activity alone and searches its window's decor view; the other searches any given source view.
 * Each lookup resolves an id to a view and casts it to the field's type, and two fields receive
 * fixed-order lists of six views. unbind() reverses this work, so it belongs after the views are
 * no longer needed and may run only once per binding.
 */
package com.belvilor.core.chat.roomchat;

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
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import belvilor.myxteam.R;

/**
 * Holds the bindings for one ChatActivity instance; after unbind() a new binding has to be
 * created, because this one cannot be reused.
 */
public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null means the bindings were already released.
   */
  private ChatActivity target;

  /**
   * Searches the whole window through the decor view, so the activity's content must already be
   * inflated when this runs; otherwise the required lookups throw.
   */
  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws IllegalStateException when the id is absent or the
   * view has another type, and the quoted string names the field in that message. The first
   * failing lookup stops the constructor, leaving earlier fields assigned and later ones
   * untouched.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // The imported R and com.belvilor.R are separate classes. The ids toolbar, editText1,
    // emptyView, linearRoot and img1 come from the imported R; all others come from
    // com.belvilor.R. Keep each lookup on the class that declares its id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, com.belvilor.R.id.title, "field 'title'", TextView.class);
    target.linearParent = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearParent, "field 'linearParent'", LinearLayout.class);
    target.imgEmoji = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgEmoji, "field 'imgEmoji'", ImageView.class);
    // The view is cast to EmojiconEditText, so the layout must declare that class, or a subclass,
    // at this id.
    target.txt = Utils.findRequiredViewAsType(source, R.id.editText1, "field 'txt'", EmojiconEditText.class);
    target.linearSend = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearSend, "field 'linearSend'", LinearLayout.class);
    target.linearLike = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearLike, "field 'linearLike'", LinearLayout.class);
    // Several fields take ids with other names: rv reads recyclerView, btnScroll reads fab, img1
    // reads imageView1, and linearLoading, progressLoading and txtLoading read underscored ids.
    // When editing the layout, search by id.
    target.rv = Utils.findRequiredViewAsType(source, com.belvilor.R.id.recyclerView, "field 'rv'", RecyclerView.class);
    // Here txtInternetState and txtSocketState come from separate ids, whereas
    // RecentChat_Fragment_ViewBinding binds its txtSocketState from txtInternetState.
    target.txtInternetState = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtInternetState, "field 'txtInternetState'", TextView.class);
    target.txtSocketState = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtSocketState, "field 'txtSocketState'", TextView.class);
    target.linearCamera = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearCamera, "field 'linearCamera'", LinearLayout.class);
    target.linearPicture = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearPicture, "field 'linearPicture'", LinearLayout.class);
    target.linearAdd = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearAdd, "field 'linearAdd'", LinearLayout.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgAdd, "field 'imgAdd'", ImageView.class);
    // This is the only optional lookup. findOptionalViewAsType returns null when emptyView is
    // absent, so code reading target.emptyView must allow null; a view of the wrong type still
    // throws.
    target.emptyView = Utils.findOptionalViewAsType(source, R.id.emptyView, "field 'emptyView'", SuperStateView.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, com.belvilor.R.id.progressWheel, "field 'progressWheel'", ProgressBar.class);
    target.progressWheelCenter = Utils.findRequiredViewAsType(source, com.belvilor.R.id.progressWheelCenter, "field 'progressWheelCenter'", ProgressBar.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgSearch, "field 'imgSearch'", ImageView.class);
    target.imgZoom = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgZoom, "field 'imgZoom'", ImageView.class);
    // The view at fab is cast to ImageView, so it must be an ImageView or a subclass of it.
    target.btnScroll = Utils.findRequiredViewAsType(source, com.belvilor.R.id.fab, "field 'btnScroll'", ImageView.class);
    target.txtFabNumber = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtFabNumber, "field 'txtFabNumber'", TextView.class);
    target.linearChat = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearChat, "field 'linearChat'", LinearLayout.class);
    target.btnChatWithAdmin = Utils.findRequiredViewAsType(source, com.belvilor.R.id.btnChatWithAdmin, "field 'btnChatWithAdmin'", Button.class);
    target.linearChannelInfo = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linearChannelInfo, "field 'linearChannelInfo'", LinearLayout.class);
    target.imgChannelAvatar = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgChannelAvatar, "field 'imgChannelAvatar'", ImageView.class);
    target.imgChannelClose = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgChannelClose, "field 'imgChannelClose'", ImageView.class);
    target.txtChannelName = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtChannelName, "field 'txtChannelName'", TextView.class);
    // img1 takes imageView1 from com.belvilor.R; it is not the id img1 that opens the imgs list
    // below.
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
    target.relativePinned = Utils.findRequiredViewAsType(source, com.belvilor.R.id.relativePinned, "field 'relativePinned'", RelativeLayout.class);
    target.imgPinned = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgPinned, "field 'imgPinned'", ImageView.class);
    target.imgPinnedClose = Utils.findRequiredViewAsType(source, com.belvilor.R.id.imgPinnedClose, "field 'imgPinnedClose'", ImageView.class);
    target.txtPinned1 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtPinned1, "field 'txtPinned1'", TextView.class);
    target.txtPinned2 = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txtPinned2, "field 'txtPinned2'", TextView.class);
    target.linearLoading = Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear_loading, "field 'linearLoading'", LinearLayout.class);
    // The view is cast to RoundedProgressBar, unlike the plain ProgressBar fields progressWheel
    // and progressWheelCenter, so the layout must use that class at progress_loading.
    target.progressLoading = Utils.findRequiredViewAsType(source, com.belvilor.R.id.progress_loading, "field 'progressLoading'", RoundedProgressBar.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, com.belvilor.R.id.txt_loading, "field 'txtLoading'", TextView.class);
    // listFilteringNull drops null entries, but required lookups never return null, so linears
    // always holds six views in order, from linear1 at index 0 to linear6 at index 5. Each element
    // reports the list's field name if its lookup fails.
    target.linears = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear1, "field 'linears'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear2, "field 'linears'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear3, "field 'linears'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear4, "field 'linears'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear5, "field 'linears'", LinearLayout.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.linear6, "field 'linears'", LinearLayout.class));
    // imgs also holds exactly six ImageViews, from img1 at index 0 to img6 at index 5; any code
    // that indexes linears and imgs by the same position relies on both keeping this order.
    target.imgs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.img1, "field 'imgs'", ImageView.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img2, "field 'imgs'", ImageView.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img3, "field 'imgs'", ImageView.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img4, "field 'imgs'", ImageView.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img5, "field 'imgs'", ImageView.class),
        Utils.findRequiredViewAsType(source, com.belvilor.R.id.img6, "field 'imgs'", ImageView.class));
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind() on the same binding stops here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, including emptyView and both lists.
    // A field added to the constructor must also be added here, or the activity keeps its
    // reference to that view.
    target.toolbar = null;
    target.title = null;
    target.linearParent = null;
    target.imgEmoji = null;
    target.txt = null;
    target.linearSend = null;
    target.linearLike = null;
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
    target.imgSearch = null;
    target.imgZoom = null;
    target.btnScroll = null;
    target.txtFabNumber = null;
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
    target.relativePinned = null;
    target.imgPinned = null;
    target.imgPinnedClose = null;
    target.txtPinned1 = null;
    target.txtPinned2 = null;
    target.linearLoading = null;
    target.progressLoading = null;
    target.txtLoading = null;
    // Only the list references are dropped; the views inside the lists are not touched.
    target.linears = null;
    target.imgs = null;
  }
}
