/*
 * Shows the recent chat rooms for one tab (all, groups or channels) and keeps the list current
 * while the fragment lives. A view model loads the rooms and its LiveData results replace or
 * extend a RecyclerView adapter. Updates come in three ways: EventBus events for new messages and
 * viewed state, app-internal broadcasts for long-click actions, search, scroll-to-top, leave,
 * logout, mark-all-read and sync, and socket state callbacks through ConnectionState. Pin, unpin,
 * leave, mark-all-read and contact fetch are emitted over the socket, and each JSON ack is read on
 * the UI thread. Unread totals are pushed from the adapter only on the all tab.
 */
package com.belvilor.core.chat.recent;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.accountkit.PhoneUtils;
import com.belvilor.core.activities.BaseFragment;
import com.belvilor.core.activities.ConnectionState;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.activities.SetStateUtils;
import com.belvilor.core.channel.MH03_ChannelActivity;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.chat.RecentChatType;
import com.belvilor.core.chat.SearchUserChat2Activity;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.event.RoomEvent_UpdateLogViewed;
import com.belvilor.core.event.RoomLogEvent_Have_Message;
import com.belvilor.core.event.RoomLogEvent_IsViewed;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.chat.RoomAction;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.models.room.network.Result;
import com.belvilor.core.search.EventChatRecent;
import com.belvilor.core.utils.MyUtils;

import dagger.hilt.android.AndroidEntryPoint;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import io.realm.Realm;
import io.socket.client.Ack;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Given the base class in the annotation, Hilt generates Hilt_RecentChat_Fragment on top of
 * BaseFragment. The helpers called here without a local definition (registerState, isValidSocket,
 * getSocket, isActivityLive) come through that chain.
 */
@AndroidEntryPoint(BaseFragment.class)
public class RecentChat_Fragment extends Hilt_RecentChat_Fragment implements ConnectionState {
    /**
     * These action strings are matched by the receiver built in registerReceiver.
     * ACTION_LEAVE_GROUP is also sent by leaveRoom itself, so a successful leave reaches every
     * instance of this fragment.
     */
    public static final String REFRESH_RECENT_CHAT_ROOM = "REFRESH_RECENT_CHAT_ROOM";
    public static final String ACTION_LEAVE_GROUP = "ACTION_LEAVE_GROUP";
    public static final String ACTION_LONG_CLICK_ROOM = "ACTION_LONG_CLICK_ROOM";
    public static final String ACTION_SEARCH_TEXT = "ACTION_SEARCH_TEXT";
    public static final String ACTION_GO_TO_TOP_CHAT = "ACTION_GO_TO_TOP_CHAT";
    /**
     * Used both as the argument key in newInstance and as the broadcast extra that says which tab
     * an action is for.
     */
    private static final String CHAT_TYPE = "CHAT_TYPE";
    public static final String SEARCH_TEXT = "SEARCH_TEXT";
    public static final String ACTION_LOGOUT = "ACTION_LOGOUT_RECENT_CHAT";
    public static final String ACTION_SET_LOG_IS_VIEWED = "ACTION_SET_LOG_IS_VIEWED";
    public static final String ACTION_MARK_ALL_AS_READ = "ACTION_MARK_ALL_AS_READ";
    public static final String ACTION_SYNC_DB = "ACTION_SYNC_DB";
    /**
     * The logged-in user's id, used to ask a RoomLog whether this user has viewed it. It stays 0
     * if no user was found or get_id failed.
     */
    long ownerId;
    TinyDB db;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.txtInternetState)
    TextView txtSocketState;
    @BindView(R.id.imgNotifyClose)
    ImageView imgNotifyClose;
    @BindView(R.id.linearFooter)
    LinearLayout linearFooter;
    @BindView(R.id.linearNotify)
    LinearLayout linearNotify;
    @BindView(R.id.loading_progress)
    SmoothProgressBar progress_loading;
    /**
     * Assigned in subscribeUI, which runs only when initAdapter finds the activity live. loadMore,
     * getListRoomPin and the receiver's search branch dereference it directly, so they rely on
     * that having happened.
     */
    RecentChat_ViewModel viewModel = null;
    @BindView(R.id.linearCreateGroup)
    LinearLayout linearCreateGroup;
    @BindView(R.id.linearCreateChannel)
    LinearLayout linearCreateChannel;
    LinearLayoutManager mLayoutManager;
    /**
     * Scrolling is handled by this NestedScrollView, not by the RecyclerView (its nested scrolling
     * is turned off in initAdapter), so the end of the list is detected here.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    long lastSyncDate = 0;
    private BroadcastReceiver receiver;
    private RecentChat_Adapter adapter;
    private int chatType = RecentChatType.ALL;
    /**
     * An empty keyword means normal listing. A non-empty one means search mode and holds the text
     * after MyUtils.getUnsignedString.
     */
    private String keyword = "";
    private UserMBN user;
    /**
     * Only when true does an ACTION_SEARCH_TEXT broadcast change keyword or reload the list.
     */
    private boolean isCanSearch = false;
    private boolean isCanLongClick = true;
    /**
     * Set only after the receiver is really registered, so onDestroy never unregisters a receiver
     * that was never added.
     */
    private boolean isRegister = false;
    /**
     * Both come from the arguments and are passed to the adapter when it is built.
     */
    boolean isForward = false;
    boolean isSharing = false;
    /**
     * Written by the global layout listener in initNestedScrollview and read by the scroll
     * listener to decide whether to hide the keyboard.
     */
    private boolean isKeyboardShow = false;
    private Realm realm;
    private boolean isLoadMore1 = true;
    private boolean isLoadMore2 = true;
    private boolean isLoadMore3 = true;
    private boolean isLoading1 = false;
    private boolean isLoading2 = false;
    private boolean isLoading3 = false;
    /**
     * Holds elapsedRealtime, which is time since boot and is not affected by wall-clock changes.
     */
    long lastTime = 0L;
    /**
     * Lets connected() act only on the way back from a disconnect. The first connection after
     * start does not trigger a resync.
     */
    boolean isDisconnected = false;
    public RecentChat_Fragment() {
        // Required empty public constructor
    }

    private boolean isTabAll() {
        return chatType == RecentChatType.ALL;
    }

    private boolean isTabGroup() {
        return chatType == RecentChatType.GROUP;
    }

    private boolean isTabChannel() {
        return chatType == RecentChatType.CHANNEL;
    }

    public void setCanSearch(boolean canSearch) {
        isCanSearch = canSearch;
    }

    /**
     * The value is stored so that an adapter built later in initAdapter picks it up. If the
     * adapter already exists it is updated at once, so calling this before or after view creation
     * both work.
     */
    public void setCanLongClick(boolean canLongClick) {
        isCanLongClick = canLongClick;
        if (adapter != null) {
            adapter.setCanLongClick(canLongClick);
        }
    }


    /**
     * The values travel in the arguments Bundle, so they survive the fragment being recreated. The
     * literal keys IS_FORWARD and IS_SHARING must match the ones read in onCreate.
     */
    public static RecentChat_Fragment newInstance(int chatType, boolean isForward, boolean isSharing) {
        RecentChat_Fragment fragment = new RecentChat_Fragment();
        Bundle args = new Bundle();
        args.putInt(CHAT_TYPE, chatType);
        args.putBoolean("IS_FORWARD", isForward);
        args.putBoolean("IS_SHARING", isSharing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the ConnectionState listener, so currentState, connected,
        // disconnected and otherState start arriving.
        registerState(this);
        if (getArguments() != null) {
            chatType = getArguments().getInt(CHAT_TYPE, RecentChatType.ALL);
            isForward = getArguments().getBoolean("IS_FORWARD");
            isSharing = getArguments().getBoolean("IS_SHARING");
        }
        realm = Realm.getDefaultInstance();
        user = MyApplication.Companion.getUser();
        if (user != null) {
            // If get_id throws NumberFormatException, the trace is printed and ownerId keeps its
            // default of 0.
            try {
                ownerId = user.get_id();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // When there is no user the host activity is finished, but this method still goes on
            // to register the receiver below.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        // Registration happens in onCreate and removal in onDestroy, so the receiver outlives view
        // recreation while the fragment sits on the back stack.
        registerReceiver();

    }

    private void showFooter() {
        linearFooter.setVisibility(View.VISIBLE);

    }

    /**
     * INVISIBLE rather than GONE keeps the footer's space, so the views around it do not shift as
     * loading starts and stops.
     */
    private void hideFooter() {
        linearFooter.setVisibility(View.INVISIBLE);

    }

    private void closeRefresh() {
        hideFooter();
        isLoading1 = false;
        isLoading2 = false;
        isLoading3 = false;
    }

    /**
     * Two listeners share isKeyboardShow. The layout listener sets it, and the scroll listener
     * reads it to hide the keyboard and triggers paging at the bottom.
     */
    private void initNestedScrollview() {

        nestedScrollView.setSmoothScrollingEnabled(true);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With no child there is nothing to measure against, so the keyboard checks are
                // skipped, but the bottom check below still runs.
                View view = v.getChildAt(v.getChildCount() - 1);
                if (view != null) {
                    // Any vertical movement while the keyboard is open, up, down or arriving at
                    // the very top, closes the keyboard.
                    if (scrollY > oldScrollY && isKeyboardShow) {
                        MyUtils.hideKeyboard(getActivity());
                    }
                    if (scrollY < oldScrollY && isKeyboardShow) {
                        MyUtils.hideKeyboard(getActivity());
                    }
                    if (scrollY == 0 && isKeyboardShow) {
                        MyUtils.hideKeyboard(getActivity());
                    }

                }
                // Direction 1 means downward. This is true on every scroll event once the bottom
                // is reached, so loadMore can run several times in a row.
                if (!nestedScrollView.canScrollVertically(1)) {
                    loadMore();
                }

            }
        });
        // Compares the root view height with the scroll view height after each layout pass to
        // guess whether the soft keyboard is open.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A gap over 100 pixels counts as an open keyboard. For example, root 1920 and
                // scroll view 1100 give 820, so true. Root 1920 and scroll view 1860 give 60, so
                // false.
                int heightDiff = nestedScrollView.getRootView().getHeight() - nestedScrollView.getHeight();
                if (heightDiff > 100) {
                    isKeyboardShow = true;
                } else {
                    isKeyboardShow = false;
                }

            }
        });

    }

    /**
     * The order matters. Views are bound first, initAdapter then creates the view model and starts
     * the first fetch, and syncContactList schedules a contact download three seconds later on the
     * all tab only.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_1_recent_chat_room, container, false);
        ButterKnife.bind(this, root);
        // onDestroyView closes the realm; a view recreated from the back stack opens it again.
        if (realm == null) realm = Realm.getDefaultInstance();
        // The scroll and layout listeners are attached again for each new view, since the previous
        // view and its listeners are gone.
        initNestedScrollview();
        hideFooter();
        initAdapter();
        initMenuForTab();
        initNotificationState();
        syncContactList();
        return root;
    }

    /**
     * Pages only outside search mode. The adapter's last log date is the cursor. A value of 0 or
     * less means there is nothing to page from, so no request is made.
     */
    private void loadMore() {
        MyUtils.log("load more " + chatType);
        if (TextUtils.isEmpty(keyword)) {
            long lastLogDate = adapter.getLastLogDate();
            if (lastLogDate > 0) {
                viewModel.fetchRoomList(lastLogDate, keyword);
            }
        }
    }

    private boolean isSearch() {
        return !TextUtils.isEmpty(keyword);
    }

    /**
     * Both parameters are ignored. Every call reloads the first page (date 0) with the current
     * keyword, whatever the caller passes.
     */
    private void getListRoomPin(final String lastLogDate, final int from) {
        viewModel.fetchRoomList(0, keyword);
    }

    /**
     * EventBus is registered in onAttach but released here, so subscriptions span the whole
     * fragment life, including times when no view exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Any exception from unregistering is caught and printed, so a failed unregister cannot
        // stop teardown.
        try {
            if (receiver != null && getContext() != null && isRegister) {
                getContext().unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            adapter.clear();
        }


    }

    /**
     * Registration happens before any view or adapter exists. The sticky events below can be
     * delivered during this call, which is why their handlers check for a null adapter.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        db = new TinyDB(context);

    }

    /**
     * This is sticky, so the last posted update is delivered on registration. It is dropped if the
     * adapter has not been built yet.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventUpdateRoom(RoomEvent_UpdateLogViewed event) {
        RoomChat room = event.getRoomChat();
        if (room != null) {
            if (adapter != null) {
                adapter.updateRoom(room);
                setNumberUnreadLocal();
            }
        }
    }

    /**
     * The adapter is updated first and the badge rechecked after it. Only the all tab forwards the
     * change to the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRoomViewed(RoomLogEvent_IsViewed event) {
        RoomLog message = event.getMessage();
        // A log older than its room's last one (a poll or plan that changed) says nothing of the room.
        if (message != null && adapter != null && !adapter.isBeforeLastLog(message)) {
            // Viewed state is judged for this user's ownerId, not for the room as a whole.
            boolean isViewed = message.isViewed(ownerId);
            adapter.updateRoomViewed(message.getRoomId(), isViewed);
            checkNumberCount();
            if (isTabAll()) {
                viewModel.updateRoomViewed(message, isViewed);
            }
        }
    }

    /**
     * This is sticky, so the latest new-message event is delivered on registration. It is routed
     * to a tab by the kind of room it belongs to.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventRoomHaveMessage(RoomLogEvent_Have_Message event) {
        RoomLog message = event.getMessage();
        if (message != null) {
            RoomChat room = message.getRoomInfo();
            if (room != null) {
                // Channel rooms go to the channel tab, non-private non-channel rooms to the group
                // tab, and any room to the all tab. For example, a private-room message on the
                // group tab fails all three tests and is ignored.
                if (room.isChannel() && isTabChannel()) {
                    addRoomLog(message);
                } else if (!room.isChannel() && !room.isPrivate() && isTabGroup()) {
                    addRoomLog(message);
                } else if (isTabAll()) {
                    addRoomLog(message);
                }

                // Runs for every message that carries a room, even when this tab did not take it,
                // but setNumberUnreadLocal acts only on the all tab.
                setNumberUnreadLocal();
            }

        }
    }

    /**
     * Sends {"roomId": id} as pinRoom over the socket. An empty id or an unusable socket means
     * nothing is sent and no feedback is given.
     */
    private void pinRoom(final String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            if (isValidSocket()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("roomId", roomId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The ack runs on the socket's thread. The liveness check comes before
                // getActivity, and the reply is handled through runOnUiThread so views and Toast
                // are touched on the main thread.
                getSocket().emit("pinRoom", object, new Ack() {
                    @Override
                    public void call(final Object... args) {
                        if (isActivityLive()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The server reply is the first ack argument. An errorCode
                                        // of 0 marks the room pinned in the view model, and any
                                        // other code shows the server's error text.
                                        JSONObject result = new JSONObject(args[0].toString());
                                        if (result.getInt("errorCode") == 0) {
                                            viewModel.updatePin(roomId, true);
                                        } else {
                                            String msg = result.getString("error");
                                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }

                    }
                });


            }

        }
    }

    /**
     * Works like pinRoom but emits unpinRoom and clears the pin in the view model on success.
     */
    private void unpinRoom(final String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            if (isValidSocket()) {
                JSONObject object = new JSONObject();
                try {
                    object.put("roomId", roomId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getSocket().emit("unpinRoom", object, new Ack() {
                    @Override
                    public void call(final Object... args) {
                        if (isActivityLive()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject result = new JSONObject(args[0].toString());
                                        if (result.getInt("errorCode") == 0) {
                                            viewModel.updatePin(roomId, false);
                                        } else {
                                            String msg = result.getString("error");
                                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }

                    }
                });


            }

        }
    }

    /**
     * Only rooms whose type is channel or custom (case-insensitive) can be left. Any other type
     * does nothing.
     */
    private void leaveRoom(final RoomChat roomChat) {
        if (roomChat != null) {
            if (roomChat.getType().equalsIgnoreCase("channel") || roomChat.getType().equalsIgnoreCase("custom")) {
                if (isValidSocket()) {
                    JSONObject object = new JSONObject();

                    try {
                        object.put("roomId", roomChat.get_id());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Channels use the leaveChannel event and custom rooms use leaveRoom. Both
                    // send the same roomId payload.
                    String event = roomChat.getType().equalsIgnoreCase("channel") ? "leaveChannel" : "leaveRoom";
                    getSocket().emit(event, object, new Ack() {
                        @Override
                        public void call(final Object... args) {
                            if (isActivityLive()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            JSONObject result = new JSONObject(args[0].toString());
                                            if (result.getInt("errorCode") == 0) {
                                                MyUtils.showToast(getContext(), R.string.success);
                                                // The room is not removed here. The broadcast comes
                                                // back to every instance's receiver, and each one
                                                // calls removeRoom.
                                                Intent intent = new Intent(ACTION_LEAVE_GROUP);
                                                intent.putExtra("ROOM_ID", roomChat.get_id());
                                                getContext().sendBroadcast(intent);
                                            } else {
                                                String msg = result.getString("error");
                                                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }

                        }
                    });

                }
            }
        }
    }

    /**
     * Agree dismisses the dialog and then calls leaveRoom. Cancel only dismisses, so nothing is
     * sent.
     */
    private void leaveGroupConfirm(final RoomChat roomChat) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(R.string.left_group_confirm);
        builder.setPositiveButton(R.string.agree,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        leaveRoom(roomChat);

                    }
                });

        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The scroll is posted so it runs after any pending layout of the scroll view.
     */
    private void gotoTop() {
        nestedScrollView.post(new Runnable() {
            public void run() {
                nestedScrollView.scrollTo(0, 0);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        checkNumberCount();
    }

    /**
     * Acts only on the all tab. After 300 ms it rechecks liveness, publishes the adapter's unread
     * count, and asks the socket for the server count when it differs from the application's
     * total. For example, adapter 3 and app total 5 trigger a request, while 5 and 5 do not.
     */
    private void checkNumberCount() {
        if (isTabAll()) {
            if (adapter != null) {
                if (isActivityLive()) {
                    // new Handler() binds to the calling thread's looper, which is the main thread
                    // for every caller here, so the posted code can touch the adapter.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityLive()) {
                                int count = adapter.getUnViewCount();
                                MyUtils.setNumberChatUnread(getContext(), count);
                                int numberTotalUnread=MyApplication.Companion.getNumberUnViewd();
                                if(count!=numberTotalUnread) {
                                    SocketUtils.Companion.getUnreadRoomCount(5);
                                }
                            }
                        }
                    }, 300);
                }
            }

        }


    }

    /**
     * Asks the server for the unread count at once, without comparing local values.
     */
    private void checkNumberCountForce() {
        if (isTabAll()) {
            if (adapter != null) {
                SocketUtils.Companion.getUnreadRoomCount(51);
            }
        }


    }

    /**
     * Publishes the adapter's unread count straight away, with no delay and no server check.
     */
    private void setNumberUnreadLocal() {
        if (isTabAll()) {
            if (adapter != null) {
                int count = adapter.getUnViewCount();
                MyUtils.setNumberChatUnread(getContext(), count);
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        lastTime = SystemClock.elapsedRealtime();
    }

    /**
     * The Realm is closed and nulled so that onCreateView opens a new one if the view is recreated
     * from the back stack. The adapter is told to release its own Realm use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
            realm = null;
        }
        if (adapter != null) {
            adapter.onDestroyRealm();
        }
    }

    /**
     * Only the all tab fetches contacts, three seconds after view creation. The request sends
     * pageIndex 0 and itemPerPage 0.
     */
    private void syncContactList() {
        if (isTabAll()) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (isActivityLive() && isValidSocket()) {
                        if (isActivityLive()) {
                            JSONObject object = new JSONObject();
                            try {
                                object.put("pageIndex", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                object.put("itemPerPage", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // The array is spread as varargs, so the JSON object is the payload
                            // and the trailing Ack is taken as the reply callback.
                            getSocket().emit("getContactList", new Object[]{object, (Ack) args -> {
                                if (isActivityLive()) {
                                    getActivity().runOnUiThread(() -> {
                                        try {
                                            JSONObject result = new JSONObject(args[0].toString());
                                            if (result.getInt("errorCode") == 0) {
                                                // The whole ack argument array is passed to
                                                // UserInfo.parse, not only the result object checked
                                                // above.
                                                ArrayList<UserInfo> list = UserInfo.parse(getContext(), args);
                                                if (list != null && list.size() > 0) {
                                                    PhoneUtils.setPhoneForList(list);
                                                    // executeTransaction runs synchronously on the UI
                                                    // thread, writing each contact through
                                                    // MyUtils.syncOneContact in a single transaction.
                                                    realm.executeTransaction(new Realm.Transaction() {
                                                        @Override
                                                        public void execute(Realm r) {
                                                            for (int i = 0; i < list.size(); i++) {
                                                                MyUtils.syncOneContact(r, list.get(i));
                                                            }

                                                            // 500 ms after the writes,
                                                            // ACTION_LOAD_CONTACT_IF_ADAPTER_NULL is broadcast,
                                                            // and only if the fragment still has a context.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (getContext() != null) {
                                                                        getContext().sendBroadcast(new Intent("ACTION_LOAD_CONTACT_IF_ADAPTER_NULL"));
                                                                    }
                                                                }
                                                            }, 500);


                                                        }
                                                    });
                                                }

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    });
                                }

                            }});

                        }


                    }
                }
            }, 3000);

        }
    }

    @Override
    public void currentState(String state) {
        txtSocketState.setText(state);
    }

    /**
     * Does work only when a disconnected() call came before it. On the all tab it clears the
     * current room id, requests the unread count, then reloads the first page if the list is
     * empty, or otherwise syncs from the newest log date.
     */
    @Override
    public void connected() {
        if (isDisconnected) {
            isDisconnected = false;
            SetStateUtils.Companion.stateOnline(txtSocketState);
            if (isTabAll()) {
                MyApplication.Companion.setCurrentRoomId("");
                SocketUtils.Companion.getUnreadRoomCount(3);
                if(adapter.getItemCount()==0){
                    getListRoomPin("", 9);
                }else{
                    whenFromBackgroundToForeground(0);
                }
            }
        }

    }

    @Override
    public void disconnected() {
        SetStateUtils.Companion.stateOffline(txtSocketState);
        isDisconnected = true;

    }

    /**
     * Shows the offline state but leaves isDisconnected unchanged, so a later connected() resyncs
     * only if disconnected() also fired.
     */
    @Override
    public void otherState() {
        SetStateUtils.Companion.stateOffline(txtSocketState);

    }

    /**
     * Only the all tab sends setAllLogIsView, with an empty JSON payload. On success it shows a
     * toast, refreshes the unread count and cancels all notifications. A nonzero errorCode shows
     * nothing.
     */
    private void markAllRead() {
        if (isTabAll()) {
            if (isValidSocket()) {
                JSONObject object = new JSONObject();
                getSocket().emit("setAllLogIsView", object, new Ack() {
                    @Override
                    public void call(final Object... args) {
                        if (isActivityLive()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject result = new JSONObject(args[0].toString());
                                        if (result.getInt("errorCode") == 0) {
                                            MyUtils.showToast(getContext(), R.string.success);

                                            SocketUtils.Companion.getUnreadRoomCount(4);
                                            MyUtils.cancelAllNotifyAndOneSignal();

                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        }

                    }
                });

            }
        }

    }

    /**
     * Tapping the banner opens the system notification settings through the application context.
     * The close icon only hides the banner.
     */
    private void initNotificationState() {

        linearNotify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.openNotificationSetting(MyApplication.appContext);
            }
        });
        imgNotifyClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyStateHide();

            }

        });

    }

    private void notifyStateShow() {
        linearNotify.setVisibility(View.VISIBLE);

    }

    private void notifyStateHide() {
        linearNotify.setVisibility(View.GONE);

    }

    /**
     * The banner is visible only while notifications are disabled for the app.
     */
    private void checkNotifyState() {
        if (!NotificationManagerCompat.from(MyApplication.appContext).areNotificationsEnabled()) {
            notifyStateShow();
        } else {
            notifyStateHide();
        }
    }

    /**
     * One receiver serves every action in the filter below. The first if-chain handles tab
     * actions, and a second independent chain then runs for every action.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Nothing is handled while the host activity is not live, so broadcasts sent then
                // are simply lost.
                if (isActivityLive()) {
                    Bundle data = intent.getExtras();

                    // Connectivity and refresh actions match here and do nothing, and they match
                    // nothing in the second chain either.
                    if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION) || intent.getAction().equals(REFRESH_RECENT_CHAT_ROOM)) {
                        // nothing to do for connectivity changes and refresh requests
                    } else if (intent.getAction().equals(ACTION_LONG_CLICK_ROOM)) {
                        if (data != null) {
                            // Every tab instance receives the same broadcast, so only the one
                            // whose chatType matches acts. A missing extra gives -1.
                            int roomType = data.getInt(CHAT_TYPE, -1);
                            if (roomType == chatType) {
                                RoomChat roomChat = data.getParcelable("ROOM_CHAT");
                                int action = data.getInt(RoomAction.ROOM_ACTION, -1);
                                // A missing action extra reads as -1 and is skipped. Values other
                                // than pin, unpin and leave fall through the switch with no
                                // effect.
                                if (roomChat != null && action >= 0) {
                                    switch (action) {
                                        case RoomAction.ACTION_PIN:
                                            pinRoom(roomChat.get_id());
                                            break;
                                        case RoomAction.ACTION_UNPIN:
                                            unpinRoom(roomChat.get_id());
                                            break;
                                        case RoomAction.ACTION_LEAVE_GROUP:
                                            leaveGroupConfirm(roomChat);
                                            break;
                                    }
                                }
                            }
                        }

                    } else if (intent.getAction().equals(ACTION_LEAVE_GROUP)) {
                        if (data != null) {
                            // Leaving is not filtered by tab, so every instance removes the room
                            // from its list.
                            String roomId = data.getString("ROOM_ID", "");
                            removeRoom(roomId);
                        }
                    } else if (intent.getAction().equals(ACTION_SEARCH_TEXT)) {
                        // The keyword is stored on every instance with search enabled, but only
                        // the matching tab fetches. For example, the all tab receiving "abc" for
                        // the group tab keeps the converted keyword and fetches nothing.
                        if (isCanSearch && data != null) {
                            int roomType = data.getInt(CHAT_TYPE, -1);
                            keyword = data.getString(SEARCH_TEXT, "");
                            if (!TextUtils.isEmpty(keyword)) {
                                keyword = MyUtils.getUnsignedString(keyword);
                                if (roomType == chatType) {
                                    viewModel.fetchRoomList(0, keyword);
                                }
                            } else {
                                // An empty search text clears search mode and reloads the first
                                // page, on every instance with search enabled and regardless of
                                // tab.
                                getListRoomPin("", 5);
                            }
                        }
                    } else if (intent.getAction().equals(ACTION_GO_TO_TOP_CHAT)) {
                        if (data != null) {
                            int roomType = data.getInt(CHAT_TYPE, -1);
                            if (roomType == chatType) {
                                gotoTop();
                            }
                        }
                    }

                    // This chain is checked for every action, including those already handled
                    // above. The background action is skipped outright.
                    if (!intent.getAction().equalsIgnoreCase("WHEN_APP_MOVE_TO_BACKGROUND")) {
                        if (intent.getAction().equalsIgnoreCase("WHEN_APP_MOVE_TO_FOREGROUND") || intent.getAction().equalsIgnoreCase(ACTION_SYNC_DB)) {
                            if (isTabAll()) {

                                whenFromBackgroundToForeground(1);
                            }


                        } else if (intent.getAction().equals(ACTION_LOGOUT)) {
                            // On logout only the adapter is cleared. The view model and keyword
                            // keep their state.
                            if (adapter != null) {
                                adapter.clear();
                            }
                        } else if (intent.getAction().equals(ACTION_MARK_ALL_AS_READ)) {
                            markAllRead();
                        } else if (intent.getAction().equals(ACTION_SET_LOG_IS_VIEWED)) {
                            // Marks the room viewed in the adapter only. Unlike onEventRoomViewed,
                            // it neither updates the view model nor rechecks the count.
                            if (data != null) {
                                String roomId = data.getString("ROOM_ID", "");
                                updateRoomViewed(roomId, true);
                            }

                        }
                    }
                }
            }
        };
        // Each action constant above is listed, plus the literal background and foreground actions
        // and the system connectivity action.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_RECENT_CHAT_ROOM);
        intentFilter.addAction(ACTION_LONG_CLICK_ROOM);
        intentFilter.addAction(ACTION_LEAVE_GROUP);
        intentFilter.addAction(ACTION_SEARCH_TEXT);
        intentFilter.addAction(ACTION_GO_TO_TOP_CHAT);
        intentFilter.addAction(ACTION_LOGOUT);
        intentFilter.addAction(ACTION_SET_LOG_IS_VIEWED);
        intentFilter.addAction("WHEN_APP_MOVE_TO_BACKGROUND");
        intentFilter.addAction("WHEN_APP_MOVE_TO_FOREGROUND");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(ACTION_MARK_ALL_AS_READ);
        intentFilter.addAction(ACTION_SYNC_DB);
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these actions. Registration is
        // skipped when there is no context.
        if (getContext() != null) {
            ContextCompat.registerReceiver(getContext(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            isRegister = true;
        }

    }

    /**
     * An empty id is ignored. The adapter always drops the room, and only the all tab also removes
     * it from the view model.
     */
    private void removeRoom(String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            adapter.removeRoom(roomId);
            if (isTabAll()) {
                viewModel.removeRoom(roomId);
            }

        }
    }

    private void updateRoomViewed(String roomId, boolean isViewed) {
        if (!TextUtils.isEmpty(roomId)) {
            adapter.updateRoomViewed(roomId, isViewed);

        }
    }


    /**
     * The create-group entry shows only on the group tab and the create-channel entry only on the
     * channel tab. Any other chatType keeps the layout's own visibility.
     */
    private void initMenuForTab() {

        switch (chatType) {
            case RecentChatType.ALL:
                linearCreateGroup.setVisibility(View.GONE);
                linearCreateChannel.setVisibility(View.GONE);
                break;
            case RecentChatType.GROUP:
                linearCreateGroup.setVisibility(View.VISIBLE);
                linearCreateChannel.setVisibility(View.GONE);
                break;
            case RecentChatType.CHANNEL:
                linearCreateGroup.setVisibility(View.GONE);
                linearCreateChannel.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are attached on every tab, but on hidden entries they cannot be tapped.
        linearCreateGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchUserChat2Activity.class);
                startActivity(intent);

            }
        });
        linearCreateChannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MH03_ChannelActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * When the activity is not live, neither the adapter nor the view model is created, and every
     * later call that needs them depends on this having run.
     */
    private void initAdapter() {
        if (isActivityLive()) {
            mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rv.setLayoutManager(mLayoutManager);
            // Turning off nested scrolling lets the enclosing NestedScrollView do all the
            // scrolling, which its listener relies on to detect the bottom.
            rv.setNestedScrollingEnabled(false);
            ViewCompat.setNestedScrollingEnabled(rv, false);

            // The adapter starts empty. The first fetch below fills it through the observer.
            adapter = new RecentChat_Adapter(getContext(), new ArrayList<RoomChat>(), chatType);
            adapter.setCanLongClick(isCanLongClick);
            adapter.setIsForward(isForward);
            adapter.setSharing(isSharing);
            rv.setAdapter(adapter);
            // Observers are attached before the first fetch so its result is not missed.
            subscribeUI();
            // The keyword is non-empty only when the view is rebuilt after a search. The all tab
            // then reloads through getListRoomPin and asks for the unread count, while other tabs
            // search directly.
            if (isSearch()) {
                if (isTabAll()) {
                    getListRoomPin("", 1);
                    SocketUtils.Companion.getUnreadRoomCount(11);
                } else {
                    viewModel.fetchRoomList(0, keyword);
                }
            } else {
                viewModel.fetchRoomList(0, keyword);
            }


        }
    }

    private void subscribeUI() {
        // Scoped to the fragment, so the view model survives view recreation while this fragment
        // stays on the back stack.
        viewModel = new ViewModelProvider(this).get(RecentChat_ViewModel.class);
        // The tab and paging cursor are reset each time a view is created.
        viewModel.setChatType(chatType);
        viewModel.setLastLogDate(0);
        // getViewLifecycleOwner ties the observers to the current view, so they are removed in
        // onDestroyView and added again with the next view.
        viewModel.getRoomList().observe(getViewLifecycleOwner(), result -> {
            if (isActivityLive()) {
                // A successful first page replaces the adapter list. Error and loading results
                // change nothing here.
                if (result.getStatus() == Result.Status.SUCCESS) {
                    ArrayList<RoomChat> list = result.getData().getData();
                    adapter.replaceListItem(list);
                    checkNumberCount();
                    // In search mode the result list and its size are also posted on EventBus, and
                    // the search title is updated.
                    if (!TextUtils.isEmpty(keyword)) {
                        MyUtils.setTitleSearch(getContext(), 1, list.size());
                        EventBus.getDefault().post(new EventChatRecent(list, list.size()));
                    }
                } else if (result.getStatus() == Result.Status.ERROR) {

                } else if (result.getStatus() == Result.Status.LOADING) {

                }
            }
        });
        // Paging results are appended. The footer shows on LOADING and hides on SUCCESS or ERROR.
        viewModel.getRoomListMore().observe(getViewLifecycleOwner(), result -> {
            if (isActivityLive()) {
                if (result.getStatus() == Result.Status.SUCCESS) {
                    ArrayList<RoomChat> list = result.getData().getData();
                    adapter.addMore(list);
                    // In search mode the title counts all items now in the adapter, not only the
                    // new page.
                    hideFooter();
                    if (!TextUtils.isEmpty(keyword)) {
                        MyUtils.setTitleSearch(getContext(), 1, adapter.getItemCount());
                    }
                } else if (result.getStatus() == Result.Status.ERROR) {
                    hideFooter();
                } else if (result.getStatus() == Result.Status.LOADING) {
                    showFooter();
                }
            }
        });

    }

    /**
     * If ChatActivity currently shows this room, the room is marked viewed before the adapter
     * updates it, so it does not count as unread.
     */
    private void addRoomLog(RoomLog message) {
        if (message != null) {
            if (ChatActivity.isExists && ChatActivity.roomId.equalsIgnoreCase(message.getRoomId())) {
                message.getRoomInfo().setViewed(true);
                if (adapter != null) {
                    adapter.updateMessageRoom(message,true);
                }
            }

            if (adapter != null) {
                // Runs whether or not the room is open, so the adapter processes every incoming
                // log.
                adapter.processLastLogIsAction(message);
            }

            // Search results stay until the keyword changes.
            if (viewModel != null && !isSearch()) {
                viewModel.whenHaveMessage(message);
            }
            // Rechecks the badge after each message, but checkNumberCount acts only on the all
            // tab.
            checkNumberCount();


        }
    }


    private void getData(final long lastLogDate, final int from) {
    }

    /**
     * Syncs only when there is a connection, no search is active, and this is the all tab. The
     * from argument is only written to the log.
     */
    private void whenFromBackgroundToForeground(int from) {
        if (MyUtils.checkInternetConnection(getContext()) && !isSearch()) {
            if (isTabAll()) {
                MyUtils.log("sync from " + from);

                // The newest log date in the adapter is the point the view model syncs forward
                // from.
                long lastLogDate = adapter.getLogDateNewest();
                viewModel.syncDB(lastLogDate);

            }


        }

    }

}
