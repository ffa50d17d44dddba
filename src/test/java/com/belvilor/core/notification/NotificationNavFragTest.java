/*
 * Tests the notifications tab against the local server. Rooms created by another account produce
 * "X added you to Y" notifications, listed newest first, with unviewed rows in bold. Tapping a row
 * opens its room and marks that notification viewed on the server. Notifications pushed while the
 * user is logged in go to the top of the list and into the app database's message store. They stay
 * there until their room's chat screen opens, and logging out empties the store.
 */
package com.belvilor.core.notification;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.activities.MainActivityTest.logInToMain;
import static com.belvilor.core.activities.MainActivityTest.openSettings;
import static com.belvilor.core.activities.MainActivityTest.openTab;
import static com.belvilor.core.activities.MainActivityTest.pressDialogButton;
import static com.belvilor.core.activities.MainActivityTest.waitForStartOf;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.ack;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.onesignal.db.MessageDao;
import com.belvilor.core.onesignal.db.RoomLastLogDao;

import io.socket.client.Socket;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationNavFragTest {
    private static final String CHAT_ACTIVITY = "com.belvilor.core.chat.roomchat.ChatActivity";

    /** Pushes to the users of other tests are still held as sticky events (a logout drops them). */
    @Before
    public void dropOtherTestsPushes() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static MainActivity logIn(JSONObject account) throws Exception {
        return logInToMain(account.getString("phone"), "secret1").get();
    }

    private static RecyclerView list(MainActivity main) {
        // Tab 2 is the notifications tab; requireView throws if the fragment has no view yet.
        return ((NotificationNavFrag) openTab(main, 2)).requireView().findViewById(R.id.ntfNavFrag_ntfList);
    }

    private static TextView title(RecyclerView list, int position) {
        // Returns null for rows not yet laid out, which is why the tests wait for a non-null
        // holder before reading titles.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ntfBase_title);
    }

    private static boolean bold(TextView text) {
        // A null typeface counts as not bold; otherwise the BOLD bit of its style decides.
        return text.getTypeface() != null && (text.getTypeface().getStyle() & Typeface.BOLD) != 0;
    }

    /** A group of the owner with the member; returns its id. */
    private static String group(JSONObject owner, JSONObject member, String name) throws Exception {
        // Creating a custom room that lists the member as a member is what gives that member an
        // "added you" notification; the room's _id is returned.
        return call("stub/createRoom", owner.getString("token"), "type", "custom", "roomName", name,
                "members", member.getString("_id")).getJSONObject("data").getString("_id");
    }

    @Test
    public void listsNewestFirstAndTapMarksViewedAndOpensTheRoom() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        group(bob, alice, "Team");
        String later = group(bob, alice, "Later");
        MainActivity main = logIn(alice);

        RecyclerView list = list(main);
        // Both notifications must be loaded and the second row laid out before titles are read.
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("Bob added you to Later", title(list, 0).getText().toString());
        assertEquals("Bob added you to Team", title(list, 1).getText().toString());
        assertTrue(bold(title(list, 0)));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = waitForStartOf(main, CHAT_ACTIVITY);
        assertEquals(later, chat.getStringExtra("ROOM_ID"));
        // Only the tapped row loses its bold; the other stays unviewed.
        assertFalse(bold(title(list, 0)));
        assertTrue(bold(title(list, 1)));
        // The server keeps it seen.
        Socket aliceSocket = socket(alice);
        // Notifications come back newest first, so element 0 is the tapped "Later" one.
        JSONObject first = ack(aliceSocket, "getNotifications", new JSONObject()).getJSONArray("data").getJSONObject(0);
        aliceSocket.close();
        assertTrue(first.getBoolean("isView"));
    }

    @Test
    public void pushedNotificationComesOnTopIsKeptUntilItsRoomOpensAndLogoutClearsTheStore() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        group(bob, alice, "Team");
        MainActivity main = logIn(alice);
        RecyclerView list = list(main);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        // Created while Alice is logged in, so its notification arrives as a push rather than on
        // load.
        String pushed = group(bob, alice, "Pushed");
        waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Bob added you to Pushed", title(list, 0).getText().toString());
        MessageDao shown = MyApplication.appDB.messageDao();
        RoomLastLogDao lastLogs = MyApplication.appDB.roomLastLogDao();
        waitUntil(() -> shown.getMessageOfRoom(pushed).size() == 1);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Setting up the chat screen for the pushed room is what empties that room's stored
        // messages.
        Robolectric.buildActivity(ChatActivity.class, waitForStartOf(main, CHAT_ACTIVITY)).setup();
        waitUntil(() -> shown.getMessageOfRoom(pushed).isEmpty());

        // Polls posted one after another are each kept: a later log never counts as already known.
        Socket bobSocket = socket(bob);
        // Each poll's timeStamp lies one hour ahead; before sending the next poll the test waits
        // until the room's last log id equals this poll's id, so the four polls are stored
        // strictly one after another.
        for (int i = 1; i <= 4; i++) {
            String logId = ack(bobSocket, "sendPoll", new JSONObject().put("roomId", pushed).put("title", "Poll " + i)
                    .put("timeStamp", System.currentTimeMillis() / 1000 + 3600).put("options", new JSONArray()))
                    .getJSONObject("data").getString("_id");
            waitUntil(() -> lastLogs.getLastLogIdOfRoom(pushed) != null && logId.equals(lastLogs.getLastLogIdOfRoom(pushed).getLogId()));
        }
        bobSocket.close();
        assertEquals(4, shown.getMessageOfRoom(pushed).size());

        group(bob, alice, "Another");
        // Five entries: the four polls plus the "Another" notification, since opening the room
        // cleared the "Pushed" one.
        waitUntil(() -> shown.getAll().size() == 5);
        openSettings(main).requireView().findViewById(R.id.fragSetting_logoutContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the logout dialog; the store must then be emptied.
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> shown.getAll().isEmpty());
    }
}
