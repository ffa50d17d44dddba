/*
 * Tests the recent-chat list of MainActivity and supplies the helpers ChannelsAndGroupsTest
 * imports. Account registers a user through StubServer and sets up rooms, messages and a second
 * socket session before the app logs in. logIn walks the sign-in screen to reach MainActivity. The
 * other static helpers lay out, read and press rows and tabs, or query the server and fail on a
 * nonzero errorCode. The tests then compare the visible list, its tabs and badge, the local
 * roomChatDao table and Realm against the server after new messages, pins, leaves, polls and
 * changes made while the app was stopped.
 */
package com.belvilor.core.chat.recent;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.channel.MH03_ChannelActivity;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.chat.SearchUserChat2Activity;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.signin.MH02_Signin_Activity;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.time.Duration;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RecentChat_FragmentTest {
    /** An account on the stand-in server: its token and _id. */
    static final class Account {
        /**
         * The phone from newPhone is both the login name typed by logIn and part of the mail
         * address used at sign-up.
         */
        final String phone = newPhone();
        final String token;
        final long id;

        /**
         * Creates the account with the password that logIn types, then completes sign-up with the
         * display name. The _id in the reply becomes id, which room members and member checks
         * compare against.
         */
        Account(String name) throws Exception {
            token = createAccount(phone, phone + "@mail.test", "secret1");
            id = call("signup/complete", token, "userName", name).getJSONObject("data").getLong("_id");
        }

        /**
         * Members' ids are joined with commas: ids 7 and 9 give "7,9", and no members give "". The
         * new room's _id is returned, or "" when data holds none.
         */
        String room(String type, String name, Account... members) {
            StringBuilder ids = new StringBuilder();
            for (Account member : members) {
                ids.append(ids.length() == 0 ? "" : ",").append(member.id);
            }
            return data(call("stub/createRoom", token, "type", type, "roomName", name, "members", ids.toString()))
                    .optString("_id");
        }

        /**
         * Posts through a server call rather than a socket; data() fails the test if the reply has
         * a nonzero errorCode.
         */
        void post(String roomId, String text) {
            data(call("stub/postLog", token, "roomId", roomId, "text", text));
        }

        /** The account's socket on another device. */
        Socket otherDevice() {
            // Opens a second socket.io session of this account by passing its token in the query.
            // It returns only after the socket reports connected.
            Socket socket = IO.socket(java.net.URI.create("http://127.0.0.1:3000"),
                    IO.Options.builder().setQuery("token=" + token).build());
            socket.connect();
            waitUntil(socket::connected);
            return socket;
        }
    }

    /**
     * Sends event with an ack and waits up to 10 seconds for the ack's first argument, which is
     * reparsed from its string form. With no answer, poll gives null and toString throws, failing
     * the test. The whole reply is returned, not only its data, after data() has checked errorCode
     * 0.
     */
    static JSONObject emit(Socket socket, String event, JSONObject payload) throws Exception {
        BlockingQueue<Object> answer = new ArrayBlockingQueue<>(1);
        socket.emit(event, payload, (Ack) args -> answer.add(args[0]));
        JSONObject result = new JSONObject(answer.poll(10, TimeUnit.SECONDS).toString());
        data(result);
        return result;
    }

    /** The rooms the server lists for the account, newest first. */
    static JSONArray serverList(Account account, String list) {
        // The list name is appended to recentChat/, so "getPinList" calls recentChat/getPinList,
        // always with lastLogDate "0". The data array is returned, or null if there is none.
        return call("recentChat/" + list, account.token, "lastLogDate", "0").optJSONArray("data");
    }

    static JSONObject data(JSONObject answer) {
        // A missing errorCode counts as 0 through optInt. The reply text becomes the failure
        // message.
        assertEquals(answer.toString(), 0, answer.optInt("errorCode"));
        Object data = answer.opt("data");
        // Only object data is returned; arrays, strings or absent data give a new empty
        // JSONObject, so callers can chain optString safely.
        return data instanceof JSONObject ? (JSONObject) data : new JSONObject();
    }

    /** Logs in on the sign-in screen and opens the main screen it starts. */
    static ActivityController<MainActivity> logIn(Account account) {
        // The sign-in screen is fully set up before typing. MainActivity is built from the Intent
        // login fired, and the sign-in activity is then destroyed so only the main screen stays
        // alive.
        ActivityController<MH02_Signin_Activity> signin = Robolectric.buildActivity(MH02_Signin_Activity.class).setup();
        type(signin.get(), R.id.editPhone, account.phone);
        type(signin.get(), R.id.editPass, "secret1");
        click(signin.get(), R.id.btnLogin);
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, waitForStart(signin.get(), MainActivity.class)).setup();
        signin.pause().stop().destroy();
        return main;
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    static int rows(MainActivity activity) {
        RecyclerView list = list(activity);
        // -1 tells a missing list or adapter apart from an empty one, so a wait for 0 rows cannot
        // pass before the list exists.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static View row(MainActivity activity, int position) {
        RecyclerView list = list(activity);
        list.measure(0, 0);
        // A height of 100000 gives every row up to position a view; findViewByPosition returns
        // null for rows outside the laid-out area.
        list.layout(0, 0, 1000, 100000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String roomIdOf(JSONArray rooms, int i) {
        return rooms.optJSONObject(i).optString("_id");
    }

    static boolean unread(View row) {
        // A row counts as unread exactly when its textView3 is visible.
        return row.findViewById(R.id.textView3).getVisibility() == View.VISIBLE;
    }

    static void chooseAction(MainActivity activity, int position, int item) {
        // Long-pressing opens a dialog of actions, and item is its index: the tests use 0 to pin
        // or unpin and 1 to leave. Idling the main looper lets the click's work run before
        // returning.
        row(activity, position).findViewById(R.id.linearRoot).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void selectTab(MainActivity activity, int tab) {
        // The tests' counts show tab 0 listing every room, 1 the groups and 2 the channels.
        TabLayout tabs = activity.findViewById(R.id.tabRecent);
        tabs.getTabAt(tab).select();
    }

    @Test
    public void listsRoomsNewestFirstPagesThemAndShowsTheCacheAtTheNextStart() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        // The oldest message is the user's own: no sync brings that room, only the second page.
        String first = friend.room("private", "", me);
        me.post(first, "oldest");
        for (int i = 1; i <= 14; i++) {
            // Fourteen groups plus the channel make 15 rooms whose last message is newer than the
            // private room's. That matches the 15 rows expected before scrolling.
            friend.post(friend.room("custom", "Group " + i, me), "hello " + i);
        }
        String channel = friend.room("channel", "News", me);
        friend.post(channel, "newest");

        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 15);
        View top = row(main.get(), 0);
        assertEquals("News", text(top, R.id.textView1));
        assertEquals("newest", text(top, R.id.textView4));
        // The channel's message came from Friend, so the top row carries the unread mark.
        assertEquals(View.VISIBLE, top.findViewById(R.id.textView3).getVisibility());

        NestedScrollView scroll = main.get().findViewById(R.id.nestedScrollView);
        // Scrolling the NestedScrollView to the bottom loads the next page. That page brings the
        // private room as row 15, shown under Friend's name.
        scroll.scrollTo(0, 100000);
        waitUntil(() -> rows(main.get()) == 16);
        assertEquals("Friend", text(row(main.get(), 15), R.id.textView1));
        assertEquals("oldest", text(row(main.get(), 15), R.id.textView4));

        selectTab(main.get(), 1);
        // By type there are 14 groups, newest "Group 14" first, and the single channel.
        waitUntil(() -> rows(main.get()) == 14);
        assertEquals("Group 14", text(row(main.get(), 0), R.id.textView1));
        selectTab(main.get(), 2);
        waitUntil(() -> rows(main.get()) == 1);
        assertEquals("News", text(row(main.get(), 0), R.id.textView1));
        main.pause().stop().destroy();

        // The next start shows all 16 cached rooms, though the server's first page holds 15.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // The new MainActivity gets an empty Intent and no login, yet it shows 16 rows.
        // getItemFromJava(first) shows the paged private room was stored locally too.
        waitUntil(() -> rows(again.get()) == 16);
        assertNotNull(MyApplication.appDB.roomChatDao().getItemFromJava(first));
    }

    @Test
    public void longPressPinsUnpinsAndLeaves() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        String chat = friend.room("private", "", me);
        friend.post(chat, "hi");
        String group = friend.room("custom", "Team", me);
        friend.post(group, "meeting");
        friend.post(friend.room("channel", "News", me), "today");

        ActivityController<MainActivity> main = logIn(me);
        // The app's own socket must be connected as well before any action.
        waitUntil(() -> rows(main.get()) == 3 && SocketUtils.Companion.getSocket().connected());
        assertEquals("Friend", text(row(main.get(), 2), R.id.textView1));

        // The private room is the oldest, at position 2. Pinning it moves it to the top with the
        // pin icon, puts it on the server's pin list and sets isPin in the local table.
        chooseAction(main.get(), 2, 0);
        waitUntil(() -> text(row(main.get(), 0), R.id.textView1).equals("Friend"));
        assertEquals(View.VISIBLE, row(main.get(), 0).findViewById(R.id.imageView3).getVisibility());
        assertEquals(chat, roomIdOf(serverList(me, "getPinList"), 0));
        assertEquals(true, MyApplication.appDB.roomChatDao().getItemFromJava(chat).isPin());

        // Unpinning sends it back to position 2 and empties the server's pin list.
        chooseAction(main.get(), 0, 0);
        waitUntil(() -> text(row(main.get(), 2), R.id.textView1).equals("Friend"));
        assertEquals(0, serverList(me, "getPinList").length());

        assertEquals("Team", text(row(main.get(), 1), R.id.textView1));
        // Action 1 is leave, and it needs the confirm dialog's positive button. Afterwards, the
        // row is gone, the local table drops Team, and the server lists two rooms.
        chooseAction(main.get(), 1, 1);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rows(main.get()) == 2);
        waitUntil(() -> MyApplication.appDB.roomChatDao().getItemFromJava(group) == null);
        assertEquals(2, serverList(me, "getList").length());
    }

    @Test
    public void aNewMessageMovesItsRoomUpAndMarkAllReadClearsTheUnreadMarks() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        String older = friend.room("custom", "Older", me);
        friend.post(older, "first");
        friend.post(friend.room("custom", "Newer", me), "second");

        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 2 && SocketUtils.Companion.getSocket().connected());
        assertEquals("Newer", text(row(main.get(), 0), R.id.textView1));

        // A message to Older after login moves it above Newer with its text and unread mark. The
        // recent tab's badge must count both unread rooms, 2.
        friend.post(older, "news");
        waitUntil(() -> text(row(main.get(), 0), R.id.textView1).equals("Older"));
        assertEquals("news", text(row(main.get(), 0), R.id.textView4));
        assertEquals(true, unread(row(main.get(), 0)));
        TabLayout.Tab recentTab = ((TabLayout) main.get().findViewById(R.id.main_tabs)).getTabAt(0);
        waitUntil(() -> recentTab.getBadge() != null && recentTab.getBadge().getNumber() == 2);

        ((Toolbar) main.get().findViewById(R.id.toolbar)).getMenu().performIdentifierAction(Menu.FIRST, 0);
        // After the toolbar action Menu.FIRST, both unread marks clear. The app's unread count
        // drops to 0, the badge hides, and the server marks both rooms isViewed.
        waitUntil(() -> !unread(row(main.get(), 0)) && !unread(row(main.get(), 1)));
        waitUntil(() -> MyApplication.Companion.getNumberUnViewd() == 0 && !recentTab.getBadge().isVisible());
        JSONArray rooms = serverList(me, "getList");
        assertEquals(true, rooms.getJSONObject(0).getBoolean("isViewed") && rooms.getJSONObject(1).getBoolean("isViewed"));
    }

    @Test
    public void aVoteOnAnOlderPollLeavesTheRoomUnread() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        String roomId = friend.room("custom", "Team", me);
        Socket mine = me.otherDevice(), friends = friend.otherDevice();
        // timeStamp is in seconds, one hour (3600) after now, with a single option whose optionId
        // is 1.
        String pollId = emit(mine, "sendPoll", new JSONObject().put("roomId", roomId).put("title", "Lunch?")
                .put("timeStamp", System.currentTimeMillis() / 1000 + 3600)
                .put("options", new JSONArray().put(new JSONObject().put("optionId", 1).put("text", "Yes"))))
                .getJSONObject("data").getString("_id");
        friend.post(roomId, "news");
        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 1 && unread(row(main.get(), 0)));

        BlockingQueue<Object> pushed = new ArrayBlockingQueue<>(1);
        // The roomLogViewed push on Me's second socket proves the server reacted to the vote. Only
        // after that push is the row checked.
        mine.on("roomLogViewed", pushed::add);
        emit(friends, "submitResponse", new JSONObject().put("roomId", roomId).put("chatLogId", pollId).put("optionId", 1));
        assertNotNull(pushed.poll(10, TimeUnit.SECONDS));
        // A further second of waiting gives any late update time to clear the unread mark before
        // asserting it is still there.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(true, unread(row(main.get(), 0)));
        mine.close();
        friends.close();
    }

    @Test
    public void aBurstOfMessagesLeavesTheLastOneOnTheRowAndInTheStoredRoom() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        String team = friend.room("custom", "Team", me);
        friend.post(team, "zero");

        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 1 && SocketUtils.Companion.getSocket().connected());
        // Three posts are sent back to back while the app is connected.
        friend.post(team, "one");
        friend.post(team, "two");
        friend.post(team, "three");
        waitUntil(() -> text(row(main.get(), 0), R.id.textView4).equals("three"));
        // Every update has had its turn: the last message stays, on the row and in the table.
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
        assertEquals("three", text(row(main.get(), 0), R.id.textView4));
        // The stored room's lastLog content must also end with "three" as its text.
        assertEquals("three", MyApplication.appDB.roomChatDao().getItemFromJava(team).getLastLog().getContent().get("text").getAsString());
    }

    @Test
    public void backInTheForegroundItSyncsWhatChangedAndStoresTheContacts() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        String chat = friend.room("private", "", me);
        friend.post(chat, "one");
        String team = friend.room("custom", "Team", me);
        friend.post(team, "two");
        String leaving = friend.room("custom", "Leaving", me);
        friend.post(leaving, "three");
        Socket device = me.otherDevice();
        // Friend is added to Me's contacts from the second device before the app logs in.
        emit(device, "addContact", new JSONObject().put("contacts", new JSONArray().put(friend.id)));

        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 3 && SocketUtils.Companion.getSocket().connected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Realm must hold Friend as a chat contact whose phone has its first digit replaced by
        // +84: "0912345678" is stored as "+84912345678".
        waitUntil(() -> Realm.getDefaultInstance().where(UserInfo.class).findAll().stream()
                .anyMatch(u -> u.get_id() == friend.id && u.isInChatContact() && u.getPhone().equals("+84" + friend.phone.substring(1))));

        // Away, offline: the other device leaves a group and reads everything, then a message comes.
        SocketUtils.Companion.getSocket().disconnect();
        // The app's socket is closed and the activity stopped before the other device acts, so
        // these changes can only reach the app at resume.
        main.pause().stop();
        emit(device, "leaveRoom", new JSONObject().put("roomId", leaving));
        emit(device, "setAllLogIsView", new JSONObject());
        friend.post(chat, "four");

        main.start().resume();
        // After resume, Leaving is gone from list and table. The private room is on top, unread,
        // with "four". Team stays read because setAllLogIsView came before the new message.
        waitUntil(() -> rows(main.get()) == 2 && text(row(main.get(), 0), R.id.textView4).equals("four"));
        assertEquals(true, unread(row(main.get(), 0)));
        assertEquals("Team", text(row(main.get(), 1), R.id.textView1));
        assertEquals(false, unread(row(main.get(), 1)));
        assertNull(MyApplication.appDB.roomChatDao().getItemFromJava(leaving));
        device.disconnect();
    }

    @Test
    public void tappingARoomOpensItAndTheCreateRowsOpenTheirScreens() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        String chat = friend.room("private", "", me);

        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 1);
        row(main.get(), 0).findViewById(R.id.linearRoot).performClick();
        assertEquals(chat, waitForStart(main.get(), ChatActivity.class).getStringExtra("ROOM_ID"));

        selectTab(main.get(), 1);
        waitUntil(() -> rows(main.get()) == 0);
        click(main.get(), R.id.linearCreateGroup);
        waitForStart(main.get(), SearchUserChat2Activity.class);
        selectTab(main.get(), 2);
        waitUntil(() -> main.get().findViewById(R.id.linearCreateChannel).getVisibility() == View.VISIBLE);
        click(main.get(), R.id.linearCreateChannel);
        waitForStart(main.get(), MH03_ChannelActivity.class);
    }
}
