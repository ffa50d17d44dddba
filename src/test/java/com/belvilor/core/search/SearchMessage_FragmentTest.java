/*
 * Checks that the message search fragment finds messages kept in the local database. Bob's socket
 * makes a direct room with Alice and sends messages. Alice signs in, the main screen stores the
 * room and the chat screen stores its messages. Only then is the fragment added to a bare host and
 * given a keyword by broadcast, and its rows' texts are read back in list order.
 */
package com.belvilor.core.search;

import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.logIn;
import static com.belvilor.core.chat.ChatAccounts.send;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.roomchat.ChatActivity;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchMessage_FragmentTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Whether the room is in the local room table (Room answers off the main thread only). */
    private static boolean stored(String roomId) throws InterruptedException {
        // A one-element array carries the answer out of the lambda, and join makes the caller
        // wait, so the read runs on the worker thread but returns to the caller in order.
        boolean[] found = new boolean[1];
        Thread query = new Thread(() -> found[0] = MyApplication.appDB.roomChatDao().getItemFromJava(roomId) != null);
        query.start();
        query.join();
        return found[0];
    }

    /** Signs in; the recent tab stores the room, the chat screen (returned) its messages. */
    private ChatActivity openChat(JSONObject user, String roomId) {
        logIn(user);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Polls until the recent tab has stored the room before the chat is opened by its id;
        // InterruptedException is rethrown as an AssertionError because the lambda cannot throw
        // checked exceptions.
        waitUntil(() -> {
            try {
                return stored(roomId);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // The chat gets the room id straight from the ROOM_ID extra rather than through the recent
        // list.
        return Robolectric.buildActivity(ChatActivity.class,
                new Intent(app, ChatActivity.class).putExtra("ROOM_ID", roomId)).setup().get();
    }

    /** The messages the fragment finds for the keyword, once it lists count of them. */
    private List<String> search(String keyword, int count) {
        // Each call builds a new plain FragmentActivity, so the fragment runs alone; commitNow
        // creates its view at once, so its list can be looked up.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchMessage_Fragment fragment = SearchMessage_Fragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView results = fragment.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> {
            // The keyword is broadcast again on every poll, so a search that ran before the
            // results were in place is repeated until the count matches.
            app.sendBroadcast(new Intent(SearchMessage_Fragment.ACTION_SEARCH_TEXT).putExtra(SearchMessage_Fragment.SEARCH_TEXT, keyword));
            return results.getAdapter().getItemCount() == count;
        });
        // Measure and layout attach the rows, so their textView4 texts can be read in list order.
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < results.getChildCount(); i++) {
            texts.add(((TextView) results.getChildAt(i).findViewById(R.id.textView4)).getText().toString());
        }
        return texts;
    }

    @Test
    public void findsStoredMessagesByTheirTextWithoutAccents() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socket(bob);
        try {
            String roomId = directRoom(bobSocket, alice);
            // Two messages, of which only the first contains "chào"; the search must return that
            // one alone.
            send(bobSocket, roomId, "Xin chào thế giới");
            send(bobSocket, roomId, "something else");
            ChatActivity chat = openChat(alice, roomId);
            // Waiting for both messages in the chat means both are stored before the search runs.
            waitUntil(() -> ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);

            assertEquals(List.of("Xin chào thế giới"), search("chào", 1));
        } finally {
            bobSocket.close();
        }
    }

    @Test
    public void findsEachMessageOfARoomThoseSentFromTheChatAndThoseMarkedViewedToo() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socket(bob);
        try {
            String roomId = directRoom(bobSocket, alice);
            send(bobSocket, roomId, "Sent by Bob");
            // Opening the chat marks Bob's message viewed: the server's push rewrites the stored log.
            ChatActivity chat = openChat(alice, roomId);
            RecyclerView logs = chat.findViewById(R.id.recyclerView);
            waitUntil(() -> logs.getAdapter().getItemCount() == 1);
            ((TextView) chat.findViewById(R.id.editText1)).setText("sent by Alice");
            // Alice's message goes out through the chat's send button, the path of a message sent
            // from this device.
            chat.findViewById(R.id.imgSend).performClick();
            waitUntil(() -> logs.getAdapter().getItemCount() == 2);

            // "sent" matches both messages regardless of case, and Alice's message, sent later, is
            // listed first.
            assertEquals(List.of("sent by Alice", "Sent by Bob"), search("sent", 2));
        } finally {
            bobSocket.close();
        }
    }
}
