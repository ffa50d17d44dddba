/*
 * Drives ChatActivity, plus MainActivity for the read-state test, under Robolectric against a live
 * server. The other users are played by socket clients from ChatAccounts. Each test creates
 * accounts, builds rooms and messages over those sockets, logs Alice in, then opens the screen
 * with a ROOM_ID or USER_MODEL extra. Results arrive asynchronously from REST and the socket, so
 * checks poll with waitUntil and idle the main looper before reading laid-out rows. Sockets opened
 * through socketOf are kept in a list and closed after each test.
 */
package com.belvilor.core.chat.roomchat;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.logIn;
import static com.belvilor.core.chat.ChatAccounts.send;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.mbn.models.UserMBN;
import com.google.android.material.tabs.TabLayout;

import io.socket.client.Socket;
import io.socket.thread.EventThread;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<Socket> sockets = new ArrayList<>();

    @After
    public void closeSockets() {
        for (Socket socket : sockets) socket.close();
    }

    private Socket socketOf(JSONObject account) throws Exception {
        Socket socket = socket(account);
        sockets.add(socket);
        return socket;
    }

    private ChatActivity open(Intent intent) {
        // setup() takes the activity through create, start and resume, so the screen is visible
        // and has begun loading when it is returned.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private ChatActivity openRoom(String roomId) {
        return open(new Intent(app, ChatActivity.class).putExtra("ROOM_ID", roomId));
    }

    private static ChatAdapter adapter(ChatActivity chat) {
        return (ChatAdapter) chat.rv.getAdapter();
    }

    /**
     * Reads the adapter's data, so it works for positions that are not laid out.
     */
    private static String text(ChatActivity chat, int position) {
        return ChatAdapter.textOf(adapter(chat).getAll().get(position));
    }

    private static ChatAdapter.RowHolder row(ChatActivity chat, int position) {
        // Reads the bound view holder, which RecyclerView returns as null for any position that is
        // not currently laid out.
        return (ChatAdapter.RowHolder) chat.rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void roomOpensWithNewestAtBottomLoadsOlderOnScrollAndIsMarkedViewed() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socketOf(bob);
        String roomId = directRoom(bobSocket, alice);
        // Sends 20 messages, m1 oldest and m20 newest.
        for (int i = 1; i <= 20; i++) send(bobSocket, roomId, "m" + i);
        logIn(alice);

        ChatActivity chat = openRoom(roomId);
        // The first page holds 15 of the 20 messages, m6 to m20.
        waitUntil(() -> "Bob".equals(chat.title.getText().toString()) && adapter(chat).getItemCount() == 15);
        // Position 0 is the newest and, the list being reversed, it is drawn at the bottom.
        assertTrue(((LinearLayoutManager) chat.rv.getLayoutManager()).getReverseLayout());
        assertEquals("m20", text(chat, 0));
        assertEquals("m20", row(chat, 0).content.getText().toString());

        // Scrolling to the last loaded row triggers the older page; the remaining 5 messages bring
        // the count to 20, with m1 at the far end.
        chat.rv.scrollToPosition(14);
        waitUntil(() -> adapter(chat).getItemCount() == 20);
        assertEquals("m1", text(chat, 19));

        // Bob's sync of viewed logs now shows Alice among the viewers.
        JSONArray viewed = call("sync/getRoomViewedChange", bob.getString("token"), "roomId", roomId).getJSONArray("data");
        assertEquals(20, viewed.length());
        assertTrue(viewed.getJSONObject(0).getJSONArray("views").toString().contains(String.valueOf(alice.getLong("_id"))));
    }

    @Test
    public void userModelOpensTheDirectRoomAndFinishBroadcastClosesIt() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        logIn(alice);
        UserMBN other = new UserMBN();
        // Only the id is set; the title must then come from the server.
        other.set_id(bob.getLong("_id"));

        ChatActivity chat = open(new Intent(app, ChatActivity.class).putExtra("USER_MODEL", other));
        waitUntil(() -> "Bob".equals(chat.title.getText().toString()));
        // isExists and roomId are static and are set by the open activity.
        assertTrue(ChatActivity.isExists);
        // The room was created on the server: Bob gets the same one.
        assertEquals(ChatActivity.roomId, directRoom(socketOf(bob), alice));

        // The broadcast is delivered on the main looper, so idle() is needed before checking that
        // the activity is finishing.
        app.sendBroadcast(new Intent("FINISH_ACTIVITY_ChatActivity_001"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void typedTextIsSentLiveToTheOtherMemberAndTheirRoomMovesUp() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob"), carol = account("Carol");
        Socket bobSocket = socketOf(bob);
        List<JSONObject> pushed = new ArrayList<>();
        // Collects every newRoomLog push that Bob's socket receives, including pushes for Bob's
        // own messages.
        bobSocket.on("newRoomLog", args -> pushed.add((JSONObject) args[0]));
        String roomId = directRoom(bobSocket, alice);
        // A message in Bob's room with Carol gives Bob's recent list a room newer than the Alice
        // one; its push becomes the first entry.
        send(bobSocket, directRoom(bobSocket, carol), "to carol");
        waitUntil(() -> pushed.size() == 1);
        logIn(alice);

        ChatActivity chat = openRoom(roomId);
        waitUntil(() -> "Bob".equals(chat.title.getText().toString()));
        // A whitespace-only text is tried first. The wait below expects one row and one further
        // push, so this text must not be sent.
        chat.txt.setText("  ");
        chat.imgSend.performClick();
        chat.txt.setText("hello bob");
        chat.imgSend.performClick();
        waitUntil(() -> adapter(chat).getItemCount() == 1 && pushed.size() == 2);
        assertEquals("hello bob", text(chat, 0));
        // idle() binds the row before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(chat, 0).content.isShown());
        assertEquals("", chat.txt.getText().toString());
        JSONObject received = pushed.get(1);
        assertEquals("hello bob", received.getJSONObject("content").getString("text"));
        assertEquals(roomId, received.getString("roomId"));
        // The room is now first in Bob's recent list.
        JSONArray recent = call("recentChat/getList", bob.getString("token"), "lastLogDate", "0").getJSONArray("data");
        assertEquals(roomId, recent.getJSONObject(0).getString("_id"));

        // Bob's answer arrives live on Alice's open screen.
        send(bobSocket, roomId, "hi alice");
        waitUntil(() -> adapter(chat).getItemCount() == 2);
        assertEquals("hi alice", text(chat, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is Bob's answer, shown with his name as author.
        assertEquals("Bob", row(chat, 0).author.getText().toString());
    }

    @Test
    public void readingAnUnreadRoomThenGoingBackLeavesItsRowReadAndNoBadge() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socketOf(bob);
        String roomId = directRoom(bobSocket, alice);
        send(bobSocket, roomId, "unread");
        logIn(alice);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = main.get().findViewById(R.id.recyclerView);
        // Tab 0 is the recent tab, whose badge counts unread rooms.
        TabLayout.Tab recentTab = ((TabLayout) main.get().findViewById(R.id.main_tabs)).getTabAt(0);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Lets delayed main-looper work run so the badge gets set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, recentTab.getBadge().getNumber());
        // Robolectric draws nothing, so the list needs measure and layout before it has child
        // views.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        // textView3 is visible while the room is unread.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.textView3).getVisibility());
        list.getChildAt(0).findViewById(R.id.linearRoot).performClick();

        // The socket is slower than the REST call: the server marks the room read after the screen got it.
        CountDownLatch slowSocket = new CountDownLatch(1);
        // Blocks the socket.io event thread on the latch for up to 20 s, so no socket event
        // reaches the app until the latch is counted down.
        EventThread.exec(() -> {
            try {
                slowSocket.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Pauses and stops the list screen, as happens when the chat screen covers it.
        main.pause().stop();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, waitForStart(main.get(), ChatActivity.class)).setup();
        // The row is marked read while the socket is still held (the wait ends before the socket's).
        waitUntil(() -> {
            // Lays the list out again on each poll so the row is rebound with the changed data.
            list.layout(0, 0, 1000, 10000);
            return list.getChildAt(0).findViewById(R.id.textView3).getVisibility() == View.GONE;
        });
        slowSocket.countDown();

        chat.pause().stop().destroy();
        // Returns to the list screen after the chat screen is destroyed.
        main.start().resume();
        String token = alice.getString("token");
        // Waits until the server reports the room as viewed, so the check does not run before the
        // read reaches the server.
        waitUntil(() -> call("recentChat/getList", token, "lastLogDate", "0").optJSONArray("data").optJSONObject(0).optBoolean("isViewed"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.layout(0, 0, 1000, 10000);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.textView3).getVisibility());
        // No unread rooms are left, so the badge is hidden, and the local cache agrees.
        assertFalse(recentTab.getBadge().isVisible());
        assertTrue(MyApplication.appDB.roomChatDao().getItemFromJava(roomId).isViewed());
    }

    @Test
    public void theRoomShowsTheSocketGoingOfflineAndBackOnline() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        String roomId = directRoom(socketOf(bob), alice);
        logIn(alice);
        ChatActivity chat = openRoom(roomId);
        waitUntil(() -> "Bob".equals(chat.title.getText().toString()));

        // Disconnects the app's shared socket; the open screen must report it.
        SocketUtils.Companion.getSocket().disconnect();
        waitUntil(() -> app.getString(R.string.offline_mode).equals(chat.txtSocketState.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds later the offline label is still visible.
        assertEquals(View.VISIBLE, chat.txtSocketState.getVisibility());

        SocketUtils.Companion.getSocket().connect();
        waitUntil(() -> app.getString(R.string.online_mode).equals(chat.txtSocketState.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Unlike the offline label, the online label is hidden once 3 s of main-looper time pass.
        assertEquals(View.GONE, chat.txtSocketState.getVisibility());
    }
}
