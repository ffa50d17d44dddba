package com.belvilor.core.poll;

import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.activities.MainActivityTest.logInToMain;
import static com.belvilor.core.chat.ChatAccounts.ack;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.chat.roomchat.ChatActivity;

import io.socket.client.Socket;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

/** Test helpers for polls and plans: a member in the chat room, and items sent by other members. */
public final class RoomItems {
    /** The account logs in on the sign-in screen and taps its only room in the recent chats. */
    public static ChatActivity chatAs(JSONObject account) throws Exception {
        return openRoom(logInToMain(account.getString("phone"), "secret1").get()).get();
    }

    /** Taps the only room in the main screen's recent chats; the chat once it shows the room. */
    public static ActivityController<ChatActivity> openRoom(MainActivity main) {
        RecyclerView rooms = main.findViewById(R.id.recyclerView);
        waitUntil(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 1);
        rooms.measure(0, 0);
        rooms.layout(0, 0, 1000, 1000);
        rooms.getLayoutManager().findViewByPosition(0).findViewById(R.id.linearRoot).performClick();
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, waitForStart(main, ChatActivity.class)).setup();
        waitUntil(() -> ((TextView) chat.get().findViewById(R.id.title)).getText().length() > 0);
        return chat;
    }

    /** Picks the item of the chat's add menu and returns the screen it opens. */
    public static Intent addFromChat(ChatActivity chat, int title, Class<? extends Activity> screen) {
        chat.findViewById(R.id.linearAdd).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < menu.getMenu().size(); i++) {
            MenuItem item = menu.getMenu().getItem(i);
            if (chat.getString(title).equals(item.getTitle().toString())) {
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
            }
        }
        return waitForStart(chat, screen);
    }

    /** The row of the chat list showing the log with the title, once it shows. */
    public static RecyclerView.ViewHolder rowOf(ChatActivity chat, String title) {
        RecyclerView rv = chat.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView text = rv.getChildAt(i).findViewById(R.id.txt1Poll);
                if (text == null) text = rv.getChildAt(i).findViewById(R.id.txt1Plan);
                if (text != null && title.equals(text.getText().toString())) row[0] = rv.getChildViewHolder(rv.getChildAt(i));
            }
            return row[0] != null;
        });
        return row[0];
    }

    /** Another member sends a poll with the options, ending at the time (seconds); returns its log. */
    public static JSONObject sendPoll(Socket socket, String roomId, String title, long timeStamp, String... options) throws Exception {
        JSONArray list = new JSONArray();
        for (int i = 0; i < options.length; i++) list.put(new JSONObject().put("optionId", i + 1).put("text", options[i]));
        JSONObject poll = new JSONObject().put("roomId", roomId).put("title", title).put("timeStamp", timeStamp).put("options", list);
        return ack(socket, "sendPoll", poll).getJSONObject("data");
    }

    /** The item's log as the server keeps it now, read through the room's logs. */
    public static JSONObject logOf(Socket socket, String roomId, String logId) throws Exception {
        JSONArray logs = ack(socket, "searchRoomLogs", new JSONObject().put("roomId", roomId).put("keyword", "")).getJSONArray("data");
        for (int i = 0; i < logs.length(); i++) {
            if (logs.getJSONObject(i).getString("_id").equals(logId)) return logs.getJSONObject(i);
        }
        throw new AssertionError("no log " + logId);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
