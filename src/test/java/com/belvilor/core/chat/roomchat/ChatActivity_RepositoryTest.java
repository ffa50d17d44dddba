/*
 * Wires ChatActivity_Repository to the NetworkModule Retrofit stack and to the app database's log
 * and room DAOs, wraps it in the ViewModel, and records every Result posted to its LiveData. The
 * steps depend on each other in order. The first fetch fills the cache that the second fetch
 * reads. The first page's newest log id is the anchor for the newer fetch. Sockets are closed in
 * finally whatever the outcome.
 */
package com.belvilor.core.chat.roomchat;

import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.ack;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.logIn;
import static com.belvilor.core.chat.ChatAccounts.send;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.models.room.ChatView;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.models.room.data_remote.ChatActivity_RemoteDataSource;
import com.belvilor.core.models.room.di.NetworkModule;
import com.belvilor.core.models.room.network.Result;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room log rules the chat screen rests on: a page from the server or the cache, and the sync merge. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivity_RepositoryTest {

    /**
     * Drops every result whose status is not SUCCESS, so an index counts only delivered pages.
     */
    private static List<Result<ChatActivity_ResponseLog>> successes(List<Result<ChatActivity_ResponseLog>> all) {
        List<Result<ChatActivity_ResponseLog>> out = new ArrayList<>();
        for (Result<ChatActivity_ResponseLog> r : all) if (r.getStatus() == Result.Status.SUCCESS) out.add(r);
        return out;
    }

    /** How many stored text logs contain the keyword (Room answers off the main thread only). */
    private static int searchStored(String keyword) throws InterruptedException {
        int[] found = new int[1];
        // The one-element array carries the count out of the lambda, and join() waits for the
        // query before the count is read.
        Thread query = new Thread(() -> found[0] = MyApplication.Companion.getAppDB().roomLogDao().search(keyword).size());
        query.start();
        query.join();
        return found[0];
    }

    @Test
    public void pageComesFromServerThenFromCacheSyncedAndNewerPagesAreMerged() throws Exception {
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socket(bob);
        // Stays null until opened, so finally closes it only if the test got that far.
        Socket aliceSocket = null;
        try {
            String roomId = directRoom(bobSocket, alice);
            for (int i = 1; i <= 20; i++) send(bobSocket, roomId, "m" + i);
            logIn(alice);
            NetworkModule network = NetworkModule.INSTANCE;
            ChatActivity_Repository repository = new ChatActivity_Repository(
                    new ChatActivity_RemoteDataSource(network.provideRetrofit(network.provideOkHttpClient(network.provideHTTPLoggingInterceptor()))),
                    MyApplication.Companion.getAppDB().roomLogDao(), MyApplication.Companion.getAppDB().roomChatDao());
            ChatActivity_ViewModel viewModel = new ChatActivity_ViewModel(repository);
            viewModel.setRoomId(roomId);
            List<Result<ChatActivity_ResponseLog>> pages = new ArrayList<>();
            // observeForever needs no lifecycle owner and records every posted value in order.
            viewModel.getLogList().observeForever(pages::add);

            // Nothing cached: the page comes from the server and is stored.
            viewModel.fetchLogList("", 0, 0);
            waitUntil(() -> successes(pages).size() == 1);
            ChatActivity_ResponseLog fromServer = successes(pages).get(0).getData();
            // The page holds 15 of the 20 logs and needs no sync, since the data is fresh from the
            // server.
            assertEquals(15, fromServer.getData().size());
            assertFalse(fromServer.isNeedSync());

            // Cached: the page comes from the table marked for sync, then again once the viewed
            // states changed on the server (Alice has seen the room) are merged into it.
            aliceSocket = socket(alice);
            // ack waits for the server's answer, so the viewed change exists before the fetch asks
            // for changes.
            ack(aliceSocket, "setRoomIsView", new JSONObject().put("roomId", roomId));
            viewModel.fetchLogList("", 0, 0);
            // Two more successes arrive: index 1 is the cached page and index 2 the synced one.
            waitUntil(() -> successes(pages).size() == 3);
            assertTrue(successes(pages).get(1).getData().isNeedSync());
            ChatActivity_ResponseLog synced = successes(pages).get(2).getData();
            assertFalse(synced.isNeedSync());
            List<ChatView> views = synced.getData().get(0).getViews();
            // Index 0 is the first log of the synced page, and its views must hold Alice as
            // viewed.
            assertTrue(views.toString(), views.contains(new ChatView(alice.getLong("_id"), true)));

            // 20 newer logs come in two server pages and are handed on and stored as one list.
            String newest = fromServer.getData().get(0).get_id();
            for (int i = 1; i <= 20; i++) send(bobSocket, roomId, "n" + i);
            List<Result<ChatActivity_ResponseLog>> newer = new ArrayList<>();
            viewModel.getLogListNewer().observeForever(newer::add);
            viewModel.fetchLogListNewer(newest);
            waitUntil(() -> newer.size() == 1);
            List<RoomLog> merged = newer.get(0).getData().getData();
            assertEquals(20, merged.size());
            // Unlike the first page, the merged list runs oldest first: n1 at index 0, n20 at
            // index 19.
            assertEquals("n1", ChatAdapter.textOf(merged.get(0)));
            assertEquals("n20", ChatAdapter.textOf(merged.get(19)));
            // Two stored texts contain "n2", namely "n2" and "n20", so logs from both server pages
            // were written to the log table.
            assertEquals(2, searchStored("n2"));
        } finally {
            bobSocket.close();
            if (aliceSocket != null) aliceSocket.close();
        }
    }
}
