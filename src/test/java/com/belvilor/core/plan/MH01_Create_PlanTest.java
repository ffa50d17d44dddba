/*
 * Drives plan creation from start to finish. Alice opens the create-plan screen from her direct
 * chat with Bob, and the test runs through the screen's title check and its link dialog. The sent
 * plan is then checked twice: as a plan row in Alice's chat and as the first log that Bob's socket
 * finds in the room. Bob's socket is closed in the finally so it does not outlive the test.
 */
package com.belvilor.core.plan;

import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.latestDialogMessage;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.ack;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static com.belvilor.core.poll.RoomItems.addFromChat;
import static com.belvilor.core.poll.RoomItems.chatAs;
import static com.belvilor.core.poll.RoomItems.idle;
import static com.belvilor.core.poll.RoomItems.rowOf;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belvilor.R;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.databinding.ActivityChatRowPlanBinding;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MH01_Create_PlanTest {

    @Test
    public void planWithLinkIsSentAndShownAsAPlanRow() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socket(bob);
        try {
            // Bob's socket sets up the direct room with Alice; Alice's chat then starts the create
            // screen through the chat's add entry for plans.
            String roomId = directRoom(bobSocket, alice);
            ChatActivity chat = chatAs(alice);
            MH01_Create_Plan create = Robolectric.buildActivity(MH01_Create_Plan.class,
                    addFromChat(chat, R.string.create_plan, MH01_Create_Plan.class)).setup().get();

            // Sending with no title shows the title prompt and does not send.
            click(create, R.id.btnSend);
            assertEquals(create.getString(R.string.please_input_plan_title), latestDialogMessage());
            type(create, R.id.txt1, "Team dinner");
            type(create, R.id.txt5, "Friday at seven");
            // The link is entered in a dialog; confirming it makes the link block visible and puts
            // the link in txt4.
            click(create, R.id.btnLink);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.editText)).setText("https://example.org/menu");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertEquals(View.VISIBLE, create.findViewById(R.id.linearLink).getVisibility());
            assertEquals("https://example.org/menu", ((TextView) create.findViewById(R.id.txt4)).getText().toString());
            click(create, R.id.btnSend);
            // The screen finishes once the plan is sent, and the chat row is looked up only after
            // that.
            waitUntil(create::isFinishing);

            ActivityChatRowPlanBinding row = ActivityChatRowPlanBinding.bind(
                    rowOf(chat, "Team dinner").itemView.findViewById(R.id.linearPlan));
            assertEquals("Friday at seven", row.txt2Plan.getText().toString());
            // A fresh plan in this two-member room reads plan_feedback with 0 and 2.
            assertEquals(chat.getString(R.string.plan_feedback, 0, 2), row.txt4Plan.getText().toString());

            // Bob searches the room's logs with an empty keyword and takes the first one's
            // content; its title, link and owner userId must match what Alice entered and her
            // account's _id.
            JSONObject content = ack(bobSocket, "searchRoomLogs", new JSONObject().put("roomId", roomId).put("keyword", ""))
                    .getJSONArray("data").getJSONObject(0).getJSONObject("content");
            assertEquals("Team dinner", content.getString("title"));
            assertEquals("https://example.org/menu", content.getString("link"));
            assertEquals(alice.getLong("_id"), content.getJSONObject("owner").getLong("userId"));
        } finally {
            bobSocket.close();
        }
    }
}
