/*
 * Opens a room in ChatActivity, taps its search icon, and builds MH07_SearchMessageActivity from
 * the intent that tap started. Queries are typed into the EditText inside the search view and
 * submitted with the keyboard's search action. The test checks the toast for a too-short keyword
 * and the result counts from the server. It also checks that a submitted query is offered as a
 * suggestion when the screen is built again from the same intent.
 */
package com.belvilor.core.chat.search;

import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.logIn;
import static com.belvilor.core.chat.ChatAccounts.send;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.chat.roomchat.ChatActivity;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MH07_SearchMessageActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Walks the view tree depth first and collects every TextView, including EditText since it is
     * a TextView subclass; it returns the list for chaining.
     */
    private static List<TextView> texts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void confirm(MH07_SearchMessageActivity search, String query) {
        // The query field is the first EditText found under the search view.
        EditText input = (EditText) texts(search.sv, new ArrayList<>()).stream().filter(t -> t instanceof EditText).findFirst().get();
        input.setText(query);
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would, and idle() then
        // runs the work posted to the main looper.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchIconSearchesTheRoomOnServerAndKeepsQueriesAsSuggestions() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socket(bob);
        try {
            String roomId = directRoom(bobSocket, alice);
            send(bobSocket, roomId, "Hello world");
            send(bobSocket, roomId, "something else");
            send(bobSocket, roomId, "hello again");
            logIn(alice);
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                    new Intent(app, ChatActivity.class).putExtra("ROOM_ID", roomId)).setup().get();
            // A non-empty title means the room has loaded before the search icon is used.
            waitUntil(() -> ((TextView) chat.findViewById(R.id.title)).getText().length() > 0);

            chat.findViewById(R.id.imgSearch).performClick();
            Intent started = waitForStart(chat, MH07_SearchMessageActivity.class);
            ActivityController<MH07_SearchMessageActivity> controller =
                    Robolectric.buildActivity(MH07_SearchMessageActivity.class, started).setup();
            MH07_SearchMessageActivity search = controller.get();

            // A one-letter query shows the minimum-length toast and searches nothing.
            confirm(search, "h");
            assertEquals(app.getString(R.string.keyword_min_length_pro), ShadowToast.getTextOfLatestToast());
            assertEquals(0, search.rv.getAdapter().getItemCount());

            // Two of the three messages match, "Hello world" and "hello again", so the match
            // ignores case.
            confirm(search, "hello");
            waitUntil(() -> search.rv.getAdapter().getItemCount() == 2);
            // A query with no match empties the list.
            confirm(search, "nowhere");
            waitUntil(() -> search.rv.getAdapter().getItemCount() == 0);
            controller.pause().stop().destroy();

            // Back on the screen, the earlier query is offered as a suggestion.
            MH07_SearchMessageActivity again = Robolectric.buildActivity(MH07_SearchMessageActivity.class, started).setup().get();
            // The suggestion is a non-editable TextView holding "hello".
            assertTrue(texts(again.sv, new ArrayList<>()).stream()
                    .anyMatch(t -> !(t instanceof EditText) && "hello".contentEquals(t.getText())));
        } finally {
            bobSocket.close();
        }
    }
}
