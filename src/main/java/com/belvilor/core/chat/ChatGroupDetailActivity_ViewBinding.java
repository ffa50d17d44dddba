/*
 * Wires each view field of a ChatGroupDetailActivity to its widget in a view hierarchy, and later
 * clears those fields again. A constructor looks up every field by resource id under a root view,
 * casts it to the field's declared type and stores the activity. unbind() then nulls all the same
 * fields and drops the activity reference. The stored target is the only state: non-null means
 * bound, null means unbind() has already run, so binding must come first and unbinding may happen
 * only once.
 */
package com.belvilor.core.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvilor.R;
import com.belvilor.core.widgets.NonScrollListView;

public class ChatGroupDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set in the constructor and reset to null by
     * unbind(), which uses that null to detect a repeated call.
     */
    private ChatGroupDetailActivity target;

    public ChatGroupDetailActivity_ViewBinding(ChatGroupDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set; otherwise the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    public ChatGroupDetailActivity_ViewBinding(ChatGroupDetailActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class. A missing id or a
        // wrong widget type makes the library throw, naming the quoted field in the message, so
        // the layout and the field types must stay in step.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        // Field names and ids differ here (img1 reads imageView1, txtRoomName reads textView1).
        // Renaming an id in the layout means editing the matching line here, not the field.
        target.img1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'img1'", ImageView.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'img2'", ImageView.class);
        target.img3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'img3'", ImageView.class);
        target.txtRoomName = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'txtRoomName'", AppCompatTextView.class);
        target.txtMemberCount = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'txtMemberCount'", AppCompatTextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'lv'", NonScrollListView.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'sv'", ScrollView.class);
        target.cbNotify = Utils.findRequiredViewAsType(source, R.id.cbNotify, "field 'cbNotify'", AppCompatCheckBox.class);
        target.linearAddmember = Utils.findRequiredViewAsType(source, R.id.linearAddmember, "field 'linearAddmember'", LinearLayout.class);
        target.linearMembers = Utils.findRequiredViewAsType(source, R.id.linearMembers, "field 'linearMembers'", LinearLayout.class);
        target.linearInfo = Utils.findRequiredViewAsType(source, R.id.linearInfo, "field 'linearInfo'", LinearLayout.class);
        target.linearBanUser = Utils.findRequiredViewAsType(source, R.id.linearBanUser, "field 'linearBanUser'", LinearLayout.class);
        target.linearAdmin = Utils.findRequiredViewAsType(source, R.id.linearAdmin, "field 'linearAdmin'", LinearLayout.class);
        target.linearLeftGroup = Utils.findRequiredViewAsType(source, R.id.linearLeftGroup, "field 'linearLeftGroup'", LinearLayout.class);
        target.txtLeftGroup = Utils.findRequiredViewAsType(source, R.id.txtLeftGroup, "field 'txtLeftGroup'", AppCompatTextView.class);
        target.linearInviteLink = Utils.findRequiredViewAsType(source, R.id.linearInviteLink, "field 'linearInviteLink'", LinearLayout.class);
        target.linearDescription = Utils.findRequiredViewAsType(source, R.id.linearDescription, "field 'linearDescription'", LinearLayout.class);
        target.txtInviteLink = Utils.findRequiredViewAsType(source, R.id.txtInviteLink, "field 'txtInviteLink'", TextView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
        target.linearPinMessage = Utils.findRequiredViewAsType(source, R.id.linearPinMessage, "field 'linearPinMessage'", LinearLayout.class);
        target.linearProject = Utils.findRequiredViewAsType(source, R.id.linearProject, "field 'linearProject'", LinearLayout.class);
        target.linearMedia = Utils.findRequiredViewAsType(source, R.id.linearMedia, "field 'linearMedia'", LinearLayout.class);
        target.linearManager = Utils.findRequiredViewAsType(source, R.id.linearManager, "field 'linearManager'", LinearLayout.class);
        target.linearPermissionGroup = Utils.findRequiredViewAsType(source, R.id.linearPermissionGroup, "field 'linearPermissionGroup'", LinearLayout.class);
        target.linearAdminManage = Utils.findRequiredViewAsType(source, R.id.linearAdminManage, "field 'linearAdminManage'", LinearLayout.class);
        // Last binding. Any view field added to the activity and the layout needs a line here and
        // a matching null in unbind().
        target.linearDeleteGroup = Utils.findRequiredViewAsType(source, R.id.linearDeleteGroup, "field 'linearDeleteGroup'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChatGroupDetailActivity target = this.target;
        // Guards against a second call: target was nulled the first time, so repeating unbind()
        // throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops holding the activity even though the
        // local copy is still used below.
        this.target = null;

        // Nulls every field bound in the constructor, in the same order, so the activity keeps no
        // references to views after teardown.
        target.imgBack = null;
        target.img1 = null;
        target.img2 = null;
        target.img3 = null;
        target.txtRoomName = null;
        target.txtMemberCount = null;
        target.lv = null;
        target.sv = null;
        target.cbNotify = null;
        target.linearAddmember = null;
        target.linearMembers = null;
        target.linearInfo = null;
        target.linearBanUser = null;
        target.linearAdmin = null;
        target.linearLeftGroup = null;
        target.txtLeftGroup = null;
        target.linearInviteLink = null;
        target.linearDescription = null;
        target.txtInviteLink = null;
        target.txtDescription = null;
        target.linearPinMessage = null;
        target.linearProject = null;
        target.linearMedia = null;
        target.linearManager = null;
        target.linearPermissionGroup = null;
        target.linearAdminManage = null;
        target.linearDeleteGroup = null;
    }
}
