/*
 * Tests the poll detail screen and the poll's chat row, with Alice logged in through the main
 * screen and Bob acting through his own socket. openChat sets the scene: Bob sends a twelve-option
 * poll ending a day later, votes for option 1 and comments, and then Alice opens their room. Its
 * fields feed every helper, so each test calls openPoll or openChat first. Votes and comments are
 * checked on screen and in the server copy read through logOf. The tests cover moving a vote, row
 * recycling, an ended poll, reopening after another member votes, voting while disconnected, the
 * voter list and comments.
 */
package com.belvilor.core.poll;

import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.latestDialogMessage;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.activities.MainActivityTest.logInToMain;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.ack;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static com.belvilor.core.poll.RoomItems.idle;
import static com.belvilor.core.poll.RoomItems.logOf;
import static com.belvilor.core.poll.RoomItems.openRoom;
import static com.belvilor.core.poll.RoomItems.rowOf;
import static com.belvilor.core.poll.RoomItems.sendPoll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.plan.MH04_Comment_Activity;
import com.belvilor.databinding.ActivityChatRowPollBinding;

import io.socket.client.Socket;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MH02_Poll_Detail_ActivityTest {
    private Socket bobSocket;
    private String roomId;
    private JSONObject poll;
    private MainActivity main;
    /**
     * The room controller is kept so that a test can destroy the chat and open it again from main.
     */
    private ActivityController<ChatActivity> room;
    private ChatActivity chat;

    @After
    public void closeSocket() {
        if (bobSocket != null) bobSocket.close();
    }

    /** Bob sends a poll (already voted and commented by him) to Alice, who opens it from its chat row. */
    private MH02_Poll_Detail_Activity openPoll() throws Exception {
        openChat();
        return openFromRow();
    }

    /** Bob sends a poll (already voted and commented by him) to Alice, who opens their room. */
    private void openChat() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        bobSocket = socket(bob);
        roomId = directRoom(bobSocket, alice);
        // The end time is now in seconds plus 86400, one day ahead.
        poll = sendPoll(bobSocket, roomId, "Where?", System.currentTimeMillis() / 1000 + 86400, "Park", "Beach", "Home",
                "Zoo", "Lake", "Cafe", "Mall", "Pool", "Museum", "Library", "Cinema", "Garden");
        ack(bobSocket, "submitResponse", new JSONObject().put("roomId", roomId).put("chatLogId", poll.getString("_id")).put("optionId", 1));
        ack(bobSocket, "sendComment", new JSONObject().put("roomId", roomId).put("chatLogId", poll.getString("_id")).put("message", "Park!"));
        // Alice logs in with her account's phone and the password "secret1", then opens the room
        // from the main screen.
        main = logInToMain(alice.getString("phone"), "secret1").get();
        room = openRoom(main);
        chat = room.get();
    }

    private MH02_Poll_Detail_Activity openFromRow() {
        rowOf(chat, "Where?").itemView.findViewById(R.id.imgRight).performClick();
        return Robolectric.buildActivity(MH02_Poll_Detail_Activity.class, waitForStart(chat, MH02_Poll_Detail_Activity.class)).setup().get();
    }

    /** The poll's chat row: the votes for the option at the position, or its comment count (position -1). */
    private String row(int position) {
        View row = rowOf(chat, "Where?").itemView;
        // A negative position reads the comment count from btnComment; any other position reads
        // that option's vote count from the row's list.
        return position < 0 ? ((TextView) row.findViewById(R.id.btnComment)).getText().toString() : count(row.findViewById(R.id.rvPoll), position);
    }

    private static View option(RecyclerView list, int position) {
        // Idling before the lookup lets pending layout and binding finish, so the holder exists
        // and shows current data.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String count(RecyclerView list, int position) {
        return ((TextView) option(list, position).findViewById(R.id.txt2)).getText().toString();
    }

    /** The poll's votes as the server keeps them. */
    private JSONArray result() {
        try {
            // Checked exceptions become AssertionError so that result() can be polled inside
            // waitUntil lambdas.
            return logOf(bobSocket, roomId, poll.getString("_id")).getJSONObject("content").getJSONArray("result");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void detailShowsThePollAndAVoteMovesTheUsersChoice() throws Exception {
        MH02_Poll_Detail_Activity detail = openPoll();
        assertEquals("Bob", ((TextView) detail.findViewById(R.id.txt1)).getText().toString());
        assertEquals("Where?", ((TextView) detail.findViewById(R.id.txt3)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.btnComment)).getText().toString());
        RecyclerView options = detail.findViewById(R.id.rv);
        // Park, at position 0, holds Bob's vote, and his comment makes the comment count 1.
        assertEquals("1", count(options, 0));

        // Alice votes option 2 at position 1, then moves to option 1 at position 0; the server
        // must end with two votes and none on option 2.
        option(options, 1).performClick();
        waitUntil(() -> result().toString().contains("\"optionId\":2"));
        option(options, 0).performClick();
        waitUntil(() -> result().length() == 2 && !result().toString().contains("\"optionId\":2"));
        // Her moved vote shows as counts 2 and 0, with the box checked on position 0 only.
        assertEquals("2", count(options, 0));
        assertEquals("0", count(options, 1));
        assertTrue(((CheckBox) option(options, 0).findViewById(R.id.cb)).isChecked());
        assertFalse(((CheckBox) option(options, 1).findViewById(R.id.cb)).isChecked());
        // Rows scrolled away and back are drawn again for other options: that casts no vote.
        for (int step : new int[]{40, -40}) {
            for (int i = 0; i < 30; i++) {
                options.scrollBy(0, step);
                idle();
            }
        }
        assertEquals("2", count(options, 0));
        assertTrue(((CheckBox) option(options, 0).findViewById(R.id.cb)).isChecked());

        // A poll that has ended (a second ago) refuses votes: its options can't be checked, and the chat row says so.
        sendPoll(bobSocket, roomId, "Old?", System.currentTimeMillis() / 1000 - 1, "Yes", "No");
        ActivityChatRowPollBinding old = ActivityChatRowPollBinding.bind(rowOf(chat, "Old?").itemView.findViewById(R.id.linearPoll));
        assertEquals(chat.getString(R.string.finished), old.txt2Poll.getText().toString());
        assertFalse(option(old.rvPoll, 0).findViewById(R.id.cb).isEnabled());
        option(old.rvPoll, 0).performClick();
        assertEquals(chat.getString(R.string.poll_is_close), latestDialogMessage());
    }

    @Test
    public void aVoteStaysAndAnotherMembersVoteShowsWhenThePollIsOpenedAgain() throws Exception {
        MH02_Poll_Detail_Activity detail = openPoll();
        // Alice votes option 2; after the detail closes, that option reads 1 in the chat row.
        option(detail.findViewById(R.id.rv), 1).performClick();
        waitUntil(() -> result().length() == 2);
        detail.finish();
        waitUntil(() -> "1".equals(row(1)));
        // Bob moves his vote from option 1 to option 3, and the open chat row must follow:
        // position 2 reads 1 and position 0 reads 0.
        ack(bobSocket, "submitResponse", new JSONObject().put("roomId", roomId).put("chatLogId", poll.getString("_id")).put("optionId", 3));
        waitUntil(() -> "1".equals(row(2)) && "0".equals(row(0)));

        // Reopened, the detail shows counts 0, 1, 1 and still has Alice's box checked at position
        // 1.
        RecyclerView options = openFromRow().findViewById(R.id.rv);
        assertEquals("0", count(options, 0));
        assertEquals("1", count(options, 1));
        assertEquals("1", count(options, 2));
        assertTrue(((CheckBox) option(options, 1).findViewById(R.id.cb)).isChecked());
    }

    @Test
    public void aVoteWhileDisconnectedIsRefusedAndCanBeGivenOnceConnected() throws Exception {
        MH02_Poll_Detail_Activity detail = openPoll();
        RecyclerView options = detail.findViewById(R.id.rv);
        // With the app's socket disconnected, a vote shows the no-connection toast and leaves the
        // box unchecked but enabled, so the same tap works once the socket reconnects.
        SocketUtils.Companion.getSocket().disconnect();
        waitUntil(() -> !SocketUtils.Companion.getSocket().connected());
        option(options, 1).performClick();
        assertEquals(detail.getString(R.string.not_found_socket_connection), ShadowToast.getTextOfLatestToast());
        CheckBox box = option(options, 1).findViewById(R.id.cb);
        assertFalse(box.isChecked());
        assertTrue(box.isEnabled());

        SocketUtils.Companion.getSocket().connect();
        waitUntil(() -> SocketUtils.Companion.getSocket().connected());
        option(options, 1).performClick();
        waitUntil(() -> result().toString().contains("\"optionId\":2"));
    }

    @Test
    public void votersOfAnOptionAreListed() throws Exception {
        MH02_Poll_Detail_Activity detail = openPoll();
        RecyclerView options = detail.findViewById(R.id.rv);
        // Alice joins Bob on Park, so its voter list has two rows, Bob first and then Alice.
        option(options, 0).performClick();
        waitUntil(() -> result().length() == 2);
        option(options, 0).findViewById(R.id.imgNext).performClick();
        MH03_Feedback_Poll_Activity voters = Robolectric.buildActivity(MH03_Feedback_Poll_Activity.class,
                waitForStart(detail, MH03_Feedback_Poll_Activity.class)).setup().get();
        RecyclerView list = voters.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bob", ((TextView) option(list, 0).findViewById(R.id.txt1)).getText().toString());
        assertEquals("Alice", ((TextView) option(list, 1).findViewById(R.id.txt1)).getText().toString());
    }

    @Test
    public void commentsAreListedAndANewOneIsSentAndCounted() throws Exception {
        MH02_Poll_Detail_Activity detail = openPoll();
        click(detail, R.id.btnComment);
        MH04_Comment_Activity comments = Robolectric.buildActivity(MH04_Comment_Activity.class,
                waitForStart(detail, MH04_Comment_Activity.class)).setup().get();
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // The one existing comment is Bob's "Park!".
        assertEquals("Park!", ((TextView) option(list, 0).findViewById(R.id.txt2)).getText().toString());
        assertEquals("Bob", ((TextView) option(list, 0).findViewById(R.id.txt1)).getText().toString());

        type(comments, R.id.editText1, "Beach is nicer");
        click(comments, R.id.imgSend);
        // Sending adds a second row by Alice; the detail's count becomes 2 while it stays open,
        // and the server stores the message second.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Alice", ((TextView) option(list, 1).findViewById(R.id.txt1)).getText().toString());
        assertEquals("2", ((TextView) detail.findViewById(R.id.btnComment)).getText().toString());
        JSONArray stored = logOf(bobSocket, roomId, poll.getString("_id")).getJSONObject("content").getJSONArray("comments");
        assertEquals("Beach is nicer", stored.getJSONObject(1).getString("message"));
    }

    @Test
    public void aCommentStaysAndAnotherMembersCommentShowsWhenTheRoomIsOpenedAgain() throws Exception {
        openChat();
        // Here the comments are opened from the chat row, not from the detail screen.
        rowOf(chat, "Where?").itemView.findViewById(R.id.btnComment).performClick();
        MH04_Comment_Activity comments = Robolectric.buildActivity(MH04_Comment_Activity.class,
                waitForStart(chat, MH04_Comment_Activity.class)).setup().get();
        type(comments, R.id.editText1, "Beach is nicer");
        click(comments, R.id.imgSend);
        waitUntil(() -> "2".equals(row(-1)));
        comments.finish();

        // Bob comments while Alice is out of the room; she opens it again from the recent chats.
        room.pause().stop().destroy();
        ack(bobSocket, "sendComment", new JSONObject().put("roomId", roomId).put("chatLogId", poll.getString("_id")).put("message", "Lake?"));
        chat = openRoom(main).get();
        waitUntil(() -> "3".equals(row(-1)));
    }
}
