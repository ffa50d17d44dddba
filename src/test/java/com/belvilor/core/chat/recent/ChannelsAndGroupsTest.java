package com.belvilor.core.chat.recent;

import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.emit;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.logIn;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.roomIdOf;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.row;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.rows;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.selectTab;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.serverList;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.channel.MH03_ChannelActivity;
import com.belvilor.core.chat.SearchUserChat2Activity;
import com.belvilor.core.chat.recent.RecentChat_FragmentTest.Account;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.pchmn.materialchips.ChipsInput;

import io.socket.client.Socket;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChannelsAndGroupsTest {

    @Test
    public void createdChannelOpensAndShowsInTheChannelsTab() throws Exception {
        Account me = new Account("Me");
        ActivityController<MainActivity> main = logIn(me);
        selectTab(main.get(), 2);
        waitUntil(() -> main.get().findViewById(R.id.linearCreateChannel).getVisibility() == View.VISIBLE);
        click(main.get(), R.id.linearCreateChannel);
        MH03_ChannelActivity screen = Robolectric.buildActivity(MH03_ChannelActivity.class,
                waitForStart(main.get(), MH03_ChannelActivity.class)).setup().get();

        ((EditText) screen.findViewById(R.id.txt1)).setText("Daily news");
        ((EditText) screen.findViewById(R.id.txt2)).setText("News every day");
        ((EditText) screen.findViewById(R.id.txt3)).setText("news" + me.phone);
        String link = ((android.widget.TextView) screen.findViewById(R.id.txtLink)).getText().toString();
        assertTrue(link, link.endsWith("/c/news" + me.phone));
        click(screen, R.id.linearCopyLink);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(screen, R.id.btn2);
        Intent chat = waitForStart(screen, ChatActivity.class);
        JSONArray channels = serverList(me, "getChannelList");
        assertEquals(1, channels.length());
        assertEquals(roomIdOf(channels, 0), chat.getStringExtra("ROOM_ID"));
        assertTrue(screen.isFinishing());

        main.pause().stop();
        main.start().resume();
        selectTab(main.get(), 0);
        selectTab(main.get(), 2);
        waitUntil(() -> rows(main.get()) == 1);
        assertEquals("Daily news", text(row(main.get(), 0), R.id.textView1));
    }

    @Test
    public void pickedContactsBecomeTheMembersOfTheCreatedGroup() throws Exception {
        Account me = new Account("Me");
        Account anna = new Account("Annabel Q");
        Account bert = new Account("Bertram Q");
        Socket device = me.otherDevice();
        emit(device, "addContact", new JSONObject().put("contacts", new JSONArray().put(anna.id).put(bert.id)));
        device.disconnect();
        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        waitUntil(() -> io.realm.Realm.getDefaultInstance().where(com.belvilor.core.channel.UserInfo.class).findAll().stream()
                .filter(u -> u.get_id() == anna.id || u.get_id() == bert.id).count() == 2);
        selectTab(main.get(), 1);
        waitUntil(() -> main.get().findViewById(R.id.linearCreateGroup).getVisibility() == View.VISIBLE);
        click(main.get(), R.id.linearCreateGroup);
        SearchUserChat2Activity screen = Robolectric.buildActivity(SearchUserChat2Activity.class,
                waitForStart(main.get(), SearchUserChat2Activity.class)).setup().get();

        RecyclerView list = screen.findViewById(R.id.rvPartner);
        ((EditText) screen.findViewById(R.id.editText)).setText("bertram");
        assertEquals(2, list.getAdapter().getItemCount()); // "B", Bertram
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) screen.findViewById(R.id.editText)).setText("annabel");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ChipsInput chips = screen.findViewById(R.id.chips_input);
        assertEquals(2, chips.getChildCount());

        click(screen, R.id.imgChat);
        Intent chat = waitForStart(screen, ChatActivity.class);
        JSONArray groups = serverList(anna, "getGroupList");
        assertEquals(1, groups.length());
        assertEquals(roomIdOf(groups, 0), chat.getStringExtra("ROOM_ID"));
        assertEquals(3, groups.getJSONObject(0).getInt("memberCount"));
        assertEquals(1, serverList(bert, "getGroupList").length());
    }

    @Test
    public void groupDetailListsTheMembersAndLeavingDropsTheRoom() throws Exception {
        Account me = new Account("Me");
        Account owner = new Account("Owner");
        String team = owner.room("custom", "Team", me);
        owner.post(team, "hi");
        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 1);
        row(main.get(), 0).findViewById(R.id.linearRoot).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                waitForStart(main.get(), ChatActivity.class)).setup().get();
        waitUntil(() -> ((android.widget.TextView) chat.findViewById(R.id.title)).getText().toString().equals("Team"));
        click(chat, R.id.title);
        com.belvilor.core.chat.ChatGroupDetailActivity detail = Robolectric.buildActivity(
                com.belvilor.core.chat.ChatGroupDetailActivity.class,
                waitForStart(chat, com.belvilor.core.chat.ChatGroupDetailActivity.class)).setup().get();

        assertEquals(2, ((android.widget.ListView) detail.findViewById(R.id.listView1)).getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.linearAdmin).getVisibility());
        click(detail, R.id.linearLeftGroup);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> detail.isFinishing() && chat.isFinishing() && rows(main.get()) == 0);
        assertEquals(0, serverList(me, "getList").length());
    }
}
