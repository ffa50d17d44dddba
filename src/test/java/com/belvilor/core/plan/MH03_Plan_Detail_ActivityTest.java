/*
 * Tests the plan detail screen, opened by Alice on a plan that Bob sent her and has already
 * answered. openPlan fills the fields that the helpers and assertions read, so every test except
 * the adapter test calls it first; the @After closes Bob's socket. Answers given on the screen are
 * checked on screen and in the server's stored result, which result() reads back through Bob's
 * socket. The tests cover changing an answer, reopening after another member's answer changes, the
 * feedback list of who answered what, and the comment adapter's insert at a position.
 */
package com.belvilor.core.plan;

import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.ack;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static com.belvilor.core.poll.RoomItems.chatAs;
import static com.belvilor.core.poll.RoomItems.idle;
import static com.belvilor.core.poll.RoomItems.logOf;
import static com.belvilor.core.poll.RoomItems.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.google.gson.Gson;

import io.socket.client.Socket;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MH03_Plan_Detail_ActivityTest {
    /**
     * Set by openPlan; closeSocket skips null, so a test that never connected still tears down.
     */
    private Socket bobSocket;
    private String roomId;
    private JSONObject plan;
    private ChatActivity chat;

    @After
    public void closeSocket() {
        if (bobSocket != null) bobSocket.close();
    }

    /** Bob sends a plan to Alice and is going; Alice opens it from its chat row. */
    private MH03_Plan_Detail_Activity openPlan() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        bobSocket = socket(bob);
        roomId = directRoom(bobSocket, alice);
        // The data in sendPlan's reply is the stored plan log, and its _id is the chatLogId that
        // answerPlan and result() use.
        plan = ack(bobSocket, "sendPlan", new JSONObject().put("roomId", roomId).put("title", "Hike")
                .put("description", "Sunday morning").put("link", "")).getJSONObject("data");
        // Bob answers 1; the first test reads this as one "going" answer.
        ack(bobSocket, "answerPlan", new JSONObject().put("roomId", roomId).put("chatLogId", plan.getString("_id")).put("answer", 1));
        chat = chatAs(alice);
        return openFromRow();
    }

    private MH03_Plan_Detail_Activity openFromRow() {
        rowOf(chat, "Hike").itemView.findViewById(R.id.imgRight).performClick();
        // waitForStart yields the intent the chat started, and that intent is built into a running
        // detail screen.
        return Robolectric.buildActivity(MH03_Plan_Detail_Activity.class, waitForStart(chat, MH03_Plan_Detail_Activity.class)).setup().get();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private JSONArray result() {
        try {
            // Checked exceptions are rethrown as AssertionError so that result() can be called
            // inside waitUntil lambdas.
            return logOf(bobSocket, roomId, plan.getString("_id")).getJSONObject("content").getJSONArray("result");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void answerButtonsRecordTheUsersAnswerAndTheCountsFollow() throws Exception {
        MH03_Plan_Detail_Activity detail = openPlan();
        assertEquals("Bob", text(detail, R.id.txt1));
        assertEquals("Hike", text(detail, R.id.txt3));
        assertEquals("Sunday morning", text(detail, R.id.txt4));
        String going = detail.getString(R.string.plan_going), maybe = detail.getString(R.string.plan_maybe);
        assertEquals(detail.getString(R.string.plan_answer_count, going, 1), text(detail, R.id.txt5));
        // Bob's one "going" answer out of two members fills half the bar: 1 of 2 gives 50.
        assertEquals(50, ((ProgressBar) detail.findViewById(R.id.pb1)).getProgress());

        // Alice answers "maybe" with btn2; the chosen button is disabled, and the wait watches for
        // that.
        click(detail, R.id.btn2);
        waitUntil(() -> !detail.findViewById(R.id.btn2).isEnabled());
        assertEquals(detail.getString(R.string.plan_answer_count, maybe, 1), text(detail, R.id.txt6));
        // After Alice's answer the feedback reads 2 of 2 members.
        assertEquals(detail.getString(R.string.plan_feedback, 2, 2), text(detail, R.id.txt8));
        // Switching to "going" moves her answer: btn2 is enabled again, going rises to 2, maybe
        // drops to 0 and the bar reaches 100.
        click(detail, R.id.btn1);
        waitUntil(() -> !detail.findViewById(R.id.btn1).isEnabled());
        assertTrue(detail.findViewById(R.id.btn2).isEnabled());
        assertEquals(detail.getString(R.string.plan_answer_count, going, 2), text(detail, R.id.txt5));
        assertEquals(detail.getString(R.string.plan_answer_count, maybe, 0), text(detail, R.id.txt6));
        assertEquals(100, ((ProgressBar) detail.findViewById(R.id.pb1)).getProgress());
        // The server must hold two answers with none left on option 2, so her "maybe" was replaced
        // and not added to.
        waitUntil(() -> result().length() == 2 && !result().toString().contains("\"optionId\":2"));

        // Comments open from the plan; a new one is counted here.
        click(detail, R.id.btnComment);
        MH04_Comment_Activity comments = Robolectric.buildActivity(MH04_Comment_Activity.class,
                waitForStart(detail, MH04_Comment_Activity.class)).setup().get();
        type(comments, R.id.editText1, "Bring water");
        click(comments, R.id.imgSend);
        // The comment count in txt10 updates on the detail screen that is still open behind the
        // comment screen.
        waitUntil(() -> "1".equals(text(detail, R.id.txt10)));
    }

    @Test
    public void anAnswerStaysAndAnotherMembersAnswerShowsWhenThePlanIsOpenedAgain() throws Exception {
        MH03_Plan_Detail_Activity detail = openPlan();
        click(detail, R.id.btn2);
        waitUntil(() -> !detail.findViewById(R.id.btn2).isEnabled());
        // With the detail closed, the chat row's txt3Plan must come to show her "maybe".
        detail.finish();
        String maybe = detail.getString(R.string.plan_answer_count, detail.getString(R.string.plan_maybe), 1);
        String notGoing = detail.getString(R.string.plan_answer_count, detail.getString(R.string.plan_not_going), 1);
        waitUntil(() -> text(rowOf(chat, "Hike").itemView, R.id.txt3Plan).contains(maybe));
        // Bob switches to answer 3, "not going", and the chat row must pick this up without being
        // reopened.
        ack(bobSocket, "answerPlan", new JSONObject().put("roomId", roomId).put("chatLogId", plan.getString("_id")).put("answer", 3));
        waitUntil(() -> text(rowOf(chat, "Hike").itemView, R.id.txt3Plan).contains(notGoing));

        // Reopened, the screen shows both current answers and keeps btn2 disabled for Alice's
        // standing "maybe".
        MH03_Plan_Detail_Activity again = openFromRow();
        assertEquals(maybe, text(again, R.id.txt6));
        assertEquals(notGoing, text(again, R.id.txt7));
        assertFalse(again.findViewById(R.id.btn2).isEnabled());
    }

    @Test
    public void feedbackListsWhoAnsweredWhat() throws Exception {
        MH03_Plan_Detail_Activity detail = openPlan();
        // Alice answers "not going" with btn3; the wait holds until the server has both answers.
        click(detail, R.id.btn3);
        waitUntil(() -> result().length() == 2);
        click(detail, R.id.relativeFeedback);
        MH05_Feedback_Plan_Activity feedback = Robolectric.buildActivity(MH05_Feedback_Plan_Activity.class,
                waitForStart(detail, MH05_Feedback_Plan_Activity.class)).setup().get();
        RecyclerView list = feedback.findViewById(R.id.recyclerView);
        idle();
        // Two feedback rows: Bob with "going" first, then Alice with "not going".
        assertEquals(2, list.getAdapter().getItemCount());
        String[][] rows = {{"Bob", detail.getString(R.string.plan_going)}, {"Alice", detail.getString(R.string.plan_not_going)}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt1)).getText().toString());
            assertEquals(rows[i][1], ((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt2)).getText().toString());
        }
        // Opening the feedback list leaves the detail screen running.
        assertFalse(detail.isFinishing());
    }

    /** A comment added at a position goes in there, before the row it held; past the end it becomes the last row. */
    @Test
    public void aCommentAddedAtAPositionIsInsertedThere() {
        // Worked through: a and b are added; c at 1 gives a, c, b; d at 9 is past the size of 3
        // and lands last, giving "acbd" and four items.
        MH04_Comment_Adapter adapter = new MH04_Comment_Adapter(new ArrayList<>(), null, ApplicationProvider.getApplicationContext());
        adapter.addItem(new Gson().fromJson("{message: 'a'}", Comment.class));
        adapter.addItem(new Gson().fromJson("{message: 'b'}", Comment.class));
        adapter.addItem(new Gson().fromJson("{message: 'c'}", Comment.class), 1);
        adapter.addItem(new Gson().fromJson("{message: 'd'}", Comment.class), 9);
        StringBuilder shown = new StringBuilder();
        for (Comment comment : adapter.getItems()) shown.append(comment.getMessage());
        assertEquals("acbd", shown.toString());
        assertEquals(4, adapter.getItemCount());
    }
}
