/*
 * Shows a group's or channel's details from the RoomChat in ROOM and wires its actions. onCreate
 * walks the members once to build the name list, set the notify switch from the signed-in user's
 * muted flag and find the owner's member. The owner-only rows show only when the signed-in user is
 * the owner. The notify switch sends setRoomNotify on each change and is enabled or disabled by
 * SocketConnectEvent, through an EventBus registration made in onCreate and removed in onDestroy.
 * Leaving goes through a confirmation dialog and then leave, which on success broadcasts to the
 * recent tab and the chat screen before closing this one.
 */
package com.belvilor.core.chat;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.channel.MH04_AdminDetailActivity;
import com.belvilor.core.channel.MH06_PinMessageActivity;
import com.belvilor.core.chat.recent.RecentChat_Fragment;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.event.SocketConnectEvent;
import com.belvilor.core.models.chat.Member;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.widgets.NonScrollListView;

import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A group's or channel's details (opened from the chat room's title with the room, ROOM): its name,
 * members, description and invite link; the admin rows show for its owner. Leave asks the server
 * (leaveRoom, leaveChannel), then the room leaves the recent tab and the chat room closes. The
 * notification switch (on while the socket is connected) turns the room's notifications on or off;
 * the rows open the pinned messages, the media and the admin's detail.
 */
public class ChatGroupDetailActivity extends BaseActivity {
    ImageView imgBack;
    ImageView img1;
    ImageView img2;
    ImageView img3;
    AppCompatTextView txtRoomName;
    AppCompatTextView txtMemberCount;
    NonScrollListView lv;
    ScrollView sv;
    AppCompatCheckBox cbNotify;
    LinearLayout linearAddmember;
    LinearLayout linearMembers;
    LinearLayout linearInfo;
    LinearLayout linearBanUser;
    LinearLayout linearAdmin;
    LinearLayout linearLeftGroup;
    AppCompatTextView txtLeftGroup;
    LinearLayout linearInviteLink;
    LinearLayout linearDescription;
    TextView txtInviteLink;
    TextView txtDescription;
    LinearLayout linearPinMessage;
    LinearLayout linearProject;
    LinearLayout linearMedia;
    LinearLayout linearManager;
    LinearLayout linearPermissionGroup;
    LinearLayout linearAdminManage;
    LinearLayout linearDeleteGroup;

    private Unbinder unbinder;
    private RoomChat room;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_group_detail);
        unbinder = ButterKnife.bind(this);
        // Every step below reads the room taken from ROOM.
        room = getIntent().getParcelableExtra("ROOM");
        imgBack.setOnClickListener(v -> finish());
        txtRoomName.setText(room.getRoomName());
        List<String> names = new ArrayList<>();
        Member ownerMember = null;
        if (room.getMembers() != null) {
            for (Member member : room.getMembers()) {
                // A member without user info is listed by its numeric id.
                names.add(member.getUserInfo() != null ? member.getUserInfo().getName() : String.valueOf(member.getUserId()));
                if (getUser() != null && member.getUserId() == getUser().get_id() && member.getUserInfo() != null) {
                    // The switch starts as not muted for the signed-in user; this is set before
                    // its listener is added, so no request is sent.
                    cbNotify.setChecked(!member.getUserInfo().isMuted());
                }
                // Owner ids are strings, so the member's id is compared as text; if several
                // members match, the last one wins.
                if (String.valueOf(member.getUserId()).equals(room.getUserIdOwner())) {
                    ownerMember = member;
                }
            }
        }
        // Counts every listed member, including those listed only by id.
        txtMemberCount.setText(getString(R.string.members_count, names.size()));
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        txtDescription.setText(room.getDescription());
        // TextUtils.isEmpty treats null as empty, so a missing description hides the row too.
        linearDescription.setVisibility(TextUtils.isEmpty(room.getDescription()) ? View.GONE : View.VISIBLE);
        txtInviteLink.setText(room.getJoinLink());
        linearInviteLink.setVisibility(TextUtils.isEmpty(room.getJoinLink()) ? View.GONE : View.VISIBLE);
        // Only the room's owner counts as admin here; other members never see these rows.
        boolean admin = getUser() != null && String.valueOf(getUser().get_id()).equals(room.getUserIdOwner());
        for (View row : new View[]{linearAdmin, linearAdminManage, linearPermissionGroup, linearBanUser,
                linearDeleteGroup, linearAddmember, linearManager}) {
            row.setVisibility(admin ? View.VISIBLE : View.GONE);
        }
        // Enabled from the socket state now; onEvent keeps it in step afterwards.
        cbNotify.setEnabled(isValidSocket());
        // Added after the initial setChecked, so loading the state does not send setRoomNotify.
        cbNotify.setOnCheckedChangeListener((button, checked) -> setNotify(checked));
        linearPinMessage.setOnClickListener(v -> startActivity(new Intent(this, MH06_PinMessageActivity.class).putExtra("ROOM", room)));
        linearMedia.setOnClickListener(v -> startActivity(new Intent(this, MH30_Media_Activity.class).putExtra("ROOM", room)));
        // Copied into an effectively final local so the click lambda can capture it.
        Member owner = ownerMember;
        linearAdmin.setOnClickListener(v -> {
            // With no owner among the members, the admin row does nothing.
            if (owner != null) {
                startActivity(new Intent(this, MH04_AdminDetailActivity.class).putExtra("ROOM", room).putExtra("MEMBER", owner));
            }
        });
        EventBus.getDefault().register(this);
        linearLeftGroup.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.left_group_confirm)
                .setPositiveButton(R.string.ok, (dialog, which) -> leave())
                .setNegativeButton(R.string.cancel, null)
                .show());
    }

    /** Turns the room's notifications on or off for the user; the switch goes back when the server refuses. */
    private void setNotify(boolean on) {
        JSONObject data = new JSONObject();
        try {
            data.put("roomId", room.get_id());
            // Example: turning the switch off sends isMuted as true.
            data.put("isMuted", !on);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The switch is only enabled while the socket is connected, as set in onCreate and
        // onEvent.
        getSocket().emit("setRoomNotify", data, (Ack) args -> runOnUiThread(() -> {
            if (!RoomLog.isSuccess(this, args) && cbNotify != null) {
                // The listener is detached while the switch is reverted, so the revert does not
                // send another request; it is then added back.
                cbNotify.setOnCheckedChangeListener(null);
                cbNotify.setChecked(!on);
                cbNotify.setOnCheckedChangeListener((button, checked) -> setNotify(checked));
            }
        }));
    }

    /** The switch works only while the socket is connected. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketConnectEvent e) {
        cbNotify.setEnabled(e.isConnected());
    }

    private void leave() {
        // With no usable socket, a confirmed leave does nothing.
        if (!isValidSocket()) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("roomId", room.get_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Channels use leaveChannel and any other room type uses leaveRoom; the type check ignores
        // case.
        String event = "channel".equalsIgnoreCase(room.getType()) ? "leaveChannel" : "leaveRoom";
        getSocket().emit(event, data, (Ack) args -> runOnUiThread(() -> {
            try {
                JSONObject result = new JSONObject(args[0].toString());
                // Any nonzero errorCode shows the server's error and keeps the screen open.
                if (result.getInt("errorCode") != 0) {
                    Toast.makeText(this, result.optString("error"), Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (JSONException e) {
                // An answer that is not JSON, or has no errorCode, is dropped without a message.
                return;
            }
            // Tells the recent tab to drop this room and the chat screen to close, before this
            // screen closes.
            sendBroadcast(new Intent(RecentChat_Fragment.ACTION_LEAVE_GROUP).putExtra("ROOM_ID", room.get_id()));
            sendBroadcast(new Intent(ChatActivity.ACTION_FINISH));
            finish();
        }));
    }

    @Override
    public void onDestroy() {
        // Unregistered before unbinding, so no connection event reaches the unbound switch.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroy();
    }
}
