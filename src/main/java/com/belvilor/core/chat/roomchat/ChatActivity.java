/*
 * Runs the screen for one chat room. onCreate wires the reversed message list, the buttons and a
 * finish receiver, and registers for EventBus events. It then opens the room by id, or first asks
 * the socket for a direct room. ChatActivity_ViewModel does the loading: this screen observes its
 * room, first-page, older-page and newer-page LiveData and merges them into ChatAdapter. Sent and
 * incoming messages go straight to the adapter and are stored through the view model. The static
 * isExists and roomId, together with the application's current room id, tell the rest of the app
 * which room is open.
 */
package com.belvilor.core.chat.roomchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.activities.ConnectionState;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.activities.SetStateUtils;
import com.belvilor.core.onesignal.db.DbUtils;
import com.belvilor.core.channel.EndlessRecyclerViewScrollListener;
import com.belvilor.core.chat.ChatGroupDetailActivity;
import com.belvilor.core.chat.search.MH07_SearchMessageActivity;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.event.RoomLogEvent_Chat;
import com.belvilor.core.event.RoomLogEvent_IsViewed;
import com.belvilor.core.event.RoomLogEvent_Reply;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.models.room.network.Result;
import com.belvilor.core.plan.MH01_Create_Plan;
import com.belvilor.core.poll.MH01_Create_Poll;
import com.belvilor.core.utils.MyUtils;
import com.cipolat.superstateview.SuperStateView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import dagger.hilt.android.AndroidEntryPoint;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

import io.socket.client.Ack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One chat room: opened with ROOM_ID, or with USER_MODEL for the direct room with that user. Shows
 * the room's messages newest at the bottom (from the local log table or the server, then synced),
 * loads older ones when scrolled up, sends typed text over the socket and shows messages arriving
 * live. The search icon opens MH07_SearchMessageActivity for the room.
 */
@AndroidEntryPoint(BaseActivity.class)
public class ChatActivity extends Hilt_ChatActivity implements ConnectionState {
    /** Any broadcast with this action closes the open chat screen. */
    public static final String ACTION_FINISH = "FINISH_ACTIVITY_ChatActivity_001";
    /** True while a chat screen is open. */
    public static boolean isExists = false;
    /** The room of the open chat screen, "" when none. */
    public static String roomId = "";

    Toolbar toolbar;
    TextView title;
    LinearLayout linearParent;
    ImageView imgEmoji;
    EmojiconEditText txt;
    LinearLayout linearSend;
    LinearLayout linearLike;
    RecyclerView rv;
    TextView txtInternetState;
    TextView txtSocketState;
    LinearLayout linearCamera;
    LinearLayout linearPicture;
    LinearLayout linearAdd;
    ImageView imgAdd;
    SuperStateView emptyView;
    ProgressBar progressWheel;
    ProgressBar progressWheelCenter;
    ImageView imgSearch;
    ImageView imgZoom;
    ImageView btnScroll;
    TextView txtFabNumber;
    LinearLayout linearChat;
    Button btnChatWithAdmin;
    LinearLayout linearChannelInfo;
    ImageView imgChannelAvatar;
    ImageView imgChannelClose;
    TextView txtChannelName;
    ImageView img1;
    TextView txt1;
    TextView txt2;
    TextView txt3;
    TextView txt4;
    LinearLayout linearProfile;
    LinearLayout linearRoot;
    LinearLayout linearExpand;
    LinearLayout linearRecorder;
    TextView txtTime;
    ImageView imgClose;
    Button btnRecord;
    ImageView imgSend;
    RelativeLayout relativeRely;
    ImageView imgReply;
    ImageView imgReplyClose;
    TextView txtReply1;
    TextView txtReply2;
    RelativeLayout relativePinned;
    ImageView imgPinned;
    ImageView imgPinnedClose;
    TextView txtPinned1;
    TextView txtPinned2;
    LinearLayout linearLoading;
    RoundedProgressBar progressLoading;
    TextView txtLoading;
    List<LinearLayout> linears;
    List<ImageView> imgs;

    private ChatActivity_ViewModel viewModel;
    private ChatAdapter adapter;
    private UserMBN user;
    private TinyDB db;
    private RoomChat roomChat;
    /**
     * Set when the title is tapped, so the next room result that is not LOADING opens the detail
     * screen once; it is cleared when that happens.
     */
    private boolean isDetailAsked = false;
    /**
     * Records a drop, so that connected changes the state label only after a real disconnect.
     */
    private boolean isDisconnected;
    /**
     * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
     * because unregistering a receiver that is not registered throws.
     */
    private final BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Set before anything loads and cleared in onDestroy.
        isExists = true;
        registerState(this);
        db = new TinyDB(this);
        user = MyApplication.Companion.getUser();

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        viewModel = new ViewModelProvider(this).get(ChatActivity_ViewModel.class);
        adapter = new ChatAdapter(this, user.get_id(), false, null);
        // reverseLayout true puts position 0 at the bottom, so the newest message is item 0 and
        // older items lie upward. showNewLog depends on this when it scrolls to 0.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
        // onLoadMore pages older messages through loadOlder. The page and count it receives go
        // unused, because the cursor comes from the adapter's oldest log.
        rv.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadOlder();
            }

            @Override
            public void onDetectScroll(boolean towardsEnd) {
            }
        });

        imgSend.setOnClickListener(v -> sendText());
        imgSearch.setOnClickListener(v -> openSearch());
        linearAdd.setOnClickListener(v -> showAddMenu());
        title.setOnClickListener(v -> openDetail());
        imgReplyClose.setOnClickListener(v -> relativeRely.setVisibility(View.GONE));
        observe();

        registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH));
        EventBus.getDefault().register(this);

        String id = getIntent().getStringExtra("ROOM_ID");
        UserMBN other = getIntent().getParcelableExtra("USER_MODEL");
        // ROOM_ID wins when both extras are given; with neither, nothing is loaded.
        if (!TextUtils.isEmpty(id)) {
            openRoom(id);
        } else if (other != null) {
            openDirectRoom(other);
        }
    }

    /** A group's or channel's title opens its details, with the room as the server holds it now. */
    private void openDetail() {
        // Private rooms get no detail screen here, and nothing happens before a room has loaded.
        if (roomChat != null && !roomChat.isPrivate()) {
            isDetailAsked = true;
            // The room observer opens the detail screen once this fetch leaves LOADING, whether or
            // not it succeeds.
            viewModel.fetchRoom(roomId);
        }
    }

    private void observe() {
        viewModel.getRoom().observe(this, result -> {
            // result.getData() is a response wrapper, and its own getData is the room itself.
            if (result.getStatus() == Result.Status.SUCCESS && result.getData() != null) {
                roomChat = result.getData().getData();
                // Open here, so read: markViewed has told the table and the server.
                roomChat.setViewed(true);
                title.setText(roomChat.getRoomName());
                adapter.setRoom(roomChat);
                // Stores the fresh room, now marked read, through the view model.
                viewModel.updateRoom(roomChat);
            }
            // Without an answer, the details show the room as last fetched.
            if (isDetailAsked && result.getStatus() != Result.Status.LOADING) {
                isDetailAsked = false;
                startActivity(new Intent(this, ChatGroupDetailActivity.class).putExtra("ROOM", roomChat));
            }
        });
        viewModel.getLogList().observe(this, result -> {
            progressWheelCenter.setVisibility(result.getStatus() == Result.Status.LOADING ? View.VISIBLE : View.GONE);
            // Loading and error states only toggle the spinner; the rows already listed stay.
            if (result.getStatus() != Result.Status.SUCCESS || result.getData() == null) return;
            ChatActivity_ResponseLog page = result.getData();
            adapter.setData(page.getData());
            if (emptyView != null) emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            // A page read from the cache is followed by the logs sent since its newest one.
            if (page.isNeedSync()) viewModel.fetchLogListNewer(adapter.getNewestLogId());
            // Every successful first page, cached or not, records the current time as the room's
            // last sync. Each fetch passes this value back to the view model as its third
            // argument.
            getPrefs().edit().putLong(lastSyncKey(roomId), System.currentTimeMillis()).apply();
        });
        viewModel.getLogListMore().observe(this, result -> {
            progressWheel.setVisibility(result.getStatus() == Result.Status.LOADING ? View.VISIBLE : View.GONE);
            if (result.getStatus() == Result.Status.SUCCESS && result.getData() != null) {
                // Older pages are added at the end of the adapter's list, which the reversed
                // layout draws at the top.
                adapter.append(result.getData().getData());
            }
        });
        viewModel.getLogListNewer().observe(this, result -> {
            if (result.getStatus() == Result.Status.SUCCESS && result.getData() != null) {
                // Newer logs from the sync are added at the front. The empty view is hidden once
                // anything is listed, but this observer never shows it again.
                adapter.addNewer(result.getData().getData());
                if (emptyView != null && adapter.getItemCount() > 0) emptyView.setVisibility(View.GONE);
            }
        });
    }

    /** The preference that keeps when the room's logs were last synced. */
    public static String lastSyncKey(String roomId) {
        // The key is per room; for example, room abc uses LAST_SYNC_ROOM_LOG_abc.
        return "LAST_SYNC_ROOM_LOG_" + roomId;
    }

    private void openRoom(String id) {
        // Set first, because markViewed, the sync key and every event handler read this static
        // field.
        roomId = id;
        // Tells the app which room is open; onResume and onPause later set and clear the same
        // value.
        MyApplication.Companion.setCurrentRoomId(id);
        DbUtils.Companion.deleteNotify(id);
        viewModel.setRoomId(id);
        viewModel.fetchRoom(id);
        // An empty id and date 0 ask for the first page; loadOlder passes the oldest log's id and
        // date instead.
        viewModel.fetchLogList("", 0, getPrefs().getLong(lastSyncKey(roomId), 0));
        markViewed();
    }

    /** Marks the room read, here and on the server. */
    private void markViewed() {
        // The local state changes even offline. The server is told only when the socket is usable,
        // so an offline read does not reach the server until markViewed runs again.
        viewModel.updateView(roomId, true);
        if (isValidSocket()) {
            JSONObject object = new JSONObject();
            try {
                object.put("roomId", roomId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getSocket().emit("setRoomIsView", object);
        }
    }

    /** Asks the server for the direct room with the user (it creates it the first time). */
    private void openDirectRoom(UserMBN other) {
        if (!isValidSocket()) {
            MyUtils.showThongBao(this);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("userId", other.get_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The acknowledgement is parsed on the socket's thread, and only the opening is posted to
        // the UI thread. A finished screen or an answer that does not parse opens nothing.
        getSocket().emit("getPrivateRoom", object, (Ack) args -> {
            RoomChat room = RoomChat.parseRoom(this, args);
            runOnUiThread(() -> {
                if (room != null && !isFinishing()) openRoom(room.get_id());
            });
        });
    }

    private void loadOlder() {
        // The oldest shown log is the paging cursor; with no logs, nothing more is requested.
        RoomLog oldest = adapter.getOldest();
        if (oldest != null && !TextUtils.isEmpty(roomId)) {
            viewModel.fetchLogList(oldest.get_id(), oldest.getCreateDate(), getPrefs().getLong(lastSyncKey(roomId), 0));
        }
    }

    private void sendText() {
        String text = txt.getText() == null ? "" : txt.getText().toString();
        // Text that is only whitespace is not sent, but accepted text is sent untrimmed.
        if (text.trim().isEmpty() || TextUtils.isEmpty(roomId)) return;
        if (!isValidSocket()) {
            MyUtils.showThongBao(this);
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("roomId", roomId);
            object.put("type", 0);
            // The text goes under content.text, the same field the room list reads for its
            // preview.
            object.put("content", new JSONObject().put("text", text));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The input clears at once, before any acknowledgement. The message appears in the list
        // only when the server's answer parses to a log.
        txt.setText("");
        getSocket().emit("sendMessage", object, (Ack) args -> {
            RoomLog log = RoomLog.parseRoomLog(this, args);
            runOnUiThread(() -> {
                if (log != null && !isFinishing()) showNewLog(log);
            });
        });
    }

    private void showNewLog(RoomLog log) {
        // The new log becomes item 0, the bottom of the reversed list, and scrolling to 0 keeps it
        // in view.
        adapter.addNewest(log);
        rv.scrollToPosition(0);
        if (emptyView != null) emptyView.setVisibility(View.GONE);
        // The log is also handed to the view model to be stored.
        viewModel.updateRoomLog(log);
    }

    /** The add menu: a new poll or a new plan in this room. */
    private void showAddMenu() {
        PopupMenu menu = new PopupMenu(this, imgAdd);
        menu.getMenu().add(Menu.NONE, 1, Menu.NONE, R.string.create_poll);
        menu.getMenu().add(Menu.NONE, 2, Menu.NONE, R.string.create_plan);
        menu.setOnMenuItemClickListener(item -> {
            // Item id 1 opens the poll screen and any other id opens the plan screen; both receive
            // this room's id.
            Class<?> screen = item.getItemId() == 1 ? MH01_Create_Poll.class : MH01_Create_Plan.class;
            startActivity(new Intent(this, screen).putExtra("ROOM_ID", roomId));
            return true;
        });
        menu.show();
    }

    private void openSearch() {
        if (roomChat == null) return;
        // The room reaches the search screen through TinyDB under ROOM_CHAT, not as an intent
        // extra; the intent carries only an empty keyword.
        db.putObject("ROOM_CHAT", roomChat);
        Intent intent = new Intent(this, MH07_SearchMessageActivity.class);
        intent.putExtra(MH07_SearchMessageActivity.KEY_SEARCH, "");
        startActivity(intent);
    }

    /** A message of this room arrived over the socket. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomLogEvent_Chat(RoomLogEvent_Chat event) {
        RoomLog log = event.getMessage();
        // Logs from other rooms are ignored.
        if (log != null && roomId.equals(log.getRoomId())) {
            showNewLog(log);
            if (log.getUserIdAuthor() != user.get_id()) markViewed();
        }
    }

    /** A log of this room changed its viewed state. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomViewed(RoomLogEvent_IsViewed event) {
        RoomLog log = event.getMessage();
        // Only a shown log is stored: one not loaded yet would leave a gap in the cached page.
        if (log != null && roomId.equals(log.getRoomId()) && adapter.update(log)) {
            viewModel.updateRoomLog(log);
        }
    }

    /** Shows the message being replied to above the input. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomLogEvent_Reply event) {
        RoomLog log = event.getMessage();
        if (log != null && roomId.equals(log.getRoomId())) {
            // A reply log without author info shows an empty author line.
            txtReply1.setText(log.getAuthorInfo() != null ? log.getAuthorInfo().getName() : "");
            txtReply2.setText(ChatAdapter.textOf(log));
            relativeRely.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void currentState(String state) {
        txtSocketState.setText(state);
    }

    @Override
    public void connected() {
        // Online is shown only after a recorded disconnect, so repeated connected callbacks leave
        // the label alone.
        if (isDisconnected) {
            isDisconnected = false;
            SetStateUtils.Companion.stateOnline(txtSocketState);
        }
    }

    @Override
    public void disconnected() {
        SetStateUtils.Companion.stateOffline(txtSocketState);
        isDisconnected = true;
    }

    @Override
    public void otherState() {
        // Any other state is shown as offline but does not set isDisconnected, so a later
        // connected callback will not switch the label back to online.
        SetStateUtils.Companion.stateOffline(txtSocketState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Publishes the open room while the screen is in the foreground; onPause clears it to
        // empty.
        MyApplication.Companion.setCurrentRoomId(roomId);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.Companion.setCurrentRoomId("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isExists = false;
        // Resets the statics so the closed room's id no longer matches anything after this screen
        // is gone.
        roomId = "";
        EventBus.getDefault().unregister(this);
        unregisterReceiver(finishReceiver);
    }
}
