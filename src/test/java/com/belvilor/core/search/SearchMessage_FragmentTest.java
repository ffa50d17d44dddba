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
        boolean[] found = new boolean[1];
        Thread query = new Thread(() -> found[0] = MyApplication.appDB.roomChatDao().getItemFromJava(roomId) != null);
        query.start();
        query.join();
        return found[0];
    }

    @Test
    public void findsStoredMessagesByTheirTextWithoutAccents() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socket(bob);
        try {
            String roomId = directRoom(bobSocket, alice);
            send(bobSocket, roomId, "Xin chào thế giới");
            send(bobSocket, roomId, "something else");
            logIn(alice);
            // The recent tab stores the room, the chat screen its messages.
            Robolectric.buildActivity(MainActivity.class).setup();
            waitUntil(() -> {
                try {
                    return stored(roomId);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
            ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                    new Intent(app, ChatActivity.class).putExtra("ROOM_ID", roomId)).setup().get();
            waitUntil(() -> ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);

            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SearchMessage_Fragment fragment = SearchMessage_Fragment.newInstance();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            app.sendBroadcast(new Intent(SearchMessage_Fragment.ACTION_SEARCH_TEXT).putExtra(SearchMessage_Fragment.SEARCH_TEXT, "chào"));
            RecyclerView results = fragment.getView().findViewById(R.id.recyclerView);
            waitUntil(() -> results.getAdapter().getItemCount() == 1);
            results.measure(0, 0);
            results.layout(0, 0, 480, 800);
            assertEquals("Xin chào thế giới", ((TextView) results.getChildAt(0).findViewById(R.id.textView4)).getText().toString());
        } finally {
            bobSocket.close();
        }
    }
}
