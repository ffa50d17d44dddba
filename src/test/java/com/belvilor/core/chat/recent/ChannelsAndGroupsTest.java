/*
 * Drives the channel and group screens end to end under Robolectric. Each test creates accounts
 * and rooms through the StubServer helpers and the static helpers of RecentChat_FragmentTest, then
 * logs in to MainActivity. The test follows each screen change by taking the Intent the app fired
 * and building that activity with Robolectric, then acts on its views. Every result is checked
 * twice: once on screen and once by asking the server for the account's lists or room, so a UI
 * step only passes if it reached the server. The private helpers read one member from the server,
 * open a group's detail screen, and click inside a RecyclerView row.
 */
package com.belvilor.core.chat.recent;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.data;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.emit;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.logIn;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.roomIdOf;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.row;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.rows;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.selectTab;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.serverList;
import static com.belvilor.core.chat.recent.RecentChat_FragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.channel.MH03_ChannelActivity;
import com.belvilor.core.channel.MH04_AdminDetailActivity;
import com.belvilor.core.channel.MH06_PinMessageActivity;
import com.belvilor.core.chat.ChatGroupDetailActivity;
import com.belvilor.core.chat.MH26_ViewPdfFile;
import com.belvilor.core.chat.MH30_Media_Activity;
import com.belvilor.core.chat.SearchUserChat2Activity;
import com.belvilor.core.chat.recent.RecentChat_FragmentTest.Account;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.pchmn.materialchips.ChipsInput;

import io.socket.client.Socket;

import java.util.List;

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
        // The channels tab is index 2, and its create row is only clicked after it has become
        // visible.
        selectTab(main.get(), 2);
        waitUntil(() -> main.get().findViewById(R.id.linearCreateChannel).getVisibility() == View.VISIBLE);
        click(main.get(), R.id.linearCreateChannel);
        // waitForStart hands back the Intent MainActivity started, so the built screen gets the
        // same extras the app passed.
        MH03_ChannelActivity screen = Robolectric.buildActivity(MH03_ChannelActivity.class,
                waitForStart(main.get(), MH03_ChannelActivity.class)).setup().get();

        ((EditText) screen.findViewById(R.id.txt1)).setText("Daily news");
        ((EditText) screen.findViewById(R.id.txt2)).setText("News every day");
        ((EditText) screen.findViewById(R.id.txt3)).setText("news" + me.phone);
        // The link reflects the third field as typed, so it is checked only by its suffix.
        // Appending the account's phone ties the name to this test's account.
        String link = ((android.widget.TextView) screen.findViewById(R.id.txtLink)).getText().toString();
        assertTrue(link, link.endsWith("/c/news" + me.phone));
        click(screen, R.id.linearCopyLink);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // btn2 submits the channel. The server must then list exactly one channel, and its _id
        // must equal the ROOM_ID extra the chat screen was opened with.
        click(screen, R.id.btn2);
        Intent chat = waitForStart(screen, ChatActivity.class);
        JSONArray channels = serverList(me, "getChannelList");
        assertEquals(1, channels.length());
        assertEquals(roomIdOf(channels, 0), chat.getStringExtra("ROOM_ID"));
        assertTrue(screen.isFinishing());

        // MainActivity goes through a stop and start, and the tab switches away and back. Only
        // then is the row read, so the check sees the list as shown after the screen returns to
        // the foreground.
        main.pause().stop();
        main.start().resume();
        selectTab(main.get(), 0);
        selectTab(main.get(), 2);
        waitUntil(() -> rows(main.get()) == 1);
        assertEquals("Daily news", text(row(main.get(), 0), R.id.textView1));
    }

    @Test
    public void pickedContactsBecomeTheMembersOfTheCreatedGroup() throws Exception {
        // Two contacts are picked in the group picker; the created group must then hold them plus
        // the creator, three members in all.
        Account me = new Account("Me");
        Account anna = new Account("Annabel Q");
        Account bert = new Account("Bertram Q");
        Socket device = me.otherDevice();
        // addContact is sent from a second socket of Me. That socket is closed before the app logs
        // in as the same account.
        emit(device, "addContact", new JSONObject().put("contacts", new JSONArray().put(anna.id).put(bert.id)));
        device.disconnect();
        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 0);
        // Three seconds of main-looper time let scheduled work run. The picker is opened only once
        // both contacts are stored in Realm as UserInfo.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        waitUntil(() -> io.realm.Realm.getDefaultInstance().where(com.belvilor.core.channel.UserInfo.class).findAll().stream()
                .filter(u -> u.get_id() == anna.id || u.get_id() == bert.id).count() == 2);
        // Tab 1 is the groups tab; its create row must be visible before the click.
        selectTab(main.get(), 1);
        waitUntil(() -> main.get().findViewById(R.id.linearCreateGroup).getVisibility() == View.VISIBLE);
        click(main.get(), R.id.linearCreateGroup);
        SearchUserChat2Activity screen = Robolectric.buildActivity(SearchUserChat2Activity.class,
                waitForStart(main.get(), SearchUserChat2Activity.class)).setup().get();

        RecyclerView list = screen.findViewById(R.id.rvPartner);
        ((EditText) screen.findViewById(R.id.editText)).setText("bertram");
        // The match sits at adapter position 1, behind the section header at 0, so position 1 is
        // clicked.
        assertEquals(2, list.getAdapter().getItemCount()); // "B", Bertram
        // Measuring and laying out with a tall size binds the view holders. Without it,
        // findViewHolderForAdapterPosition finds no holder to click.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) screen.findViewById(R.id.editText)).setText("annabel");
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        // The second search also leaves its single match at position 1. After both clicks, the
        // chips input holds two children.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ChipsInput chips = screen.findViewById(R.id.chips_input);
        assertEquals(2, chips.getChildCount());

        // imgChat creates the group and opens its chat. Each member's own getGroupList is read, so
        // both picked accounts must see the group. The memberCount of 3 counts the creator too.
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
        // Owner creates the room with Me as its only other member, so the detail list below counts
        // two people.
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
        // Me is only a member here. In theOwnerChangesAnAdminsPermissions, where Me owns the room,
        // the same row is visible.
        assertEquals(View.GONE, detail.findViewById(R.id.linearAdmin).getVisibility());
        click(detail, R.id.cbNotify); // notifications off
        // The mute is confirmed from Me's own entry in the room the server returns, not from the
        // checkbox that was clicked.
        waitUntil(() -> myMember(me, team).optJSONObject("userInfo").optBoolean("isMuted"));
        click(chat, R.id.title); // opened again from the same chat: the room as the server holds it
        ChatGroupDetailActivity again = Robolectric.buildActivity(ChatGroupDetailActivity.class,
                waitForStart(chat, ChatGroupDetailActivity.class)).setup().get();
        // The second detail screen never saw the click. An unchecked box there shows the mute was
        // read back into a fresh screen.
        assertFalse(((CheckBox) again.findViewById(R.id.cbNotify)).isChecked());
        // Leaving is done on the first detail screen, which is still alive; the confirm dialog's
        // positive button carries the leave out.
        click(detail, R.id.linearLeftGroup);
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // One wait covers both screens finishing and the list emptying. getList then shows the
        // server no longer lists any room for Me.
        waitUntil(() -> detail.isFinishing() && chat.isFinishing() && rows(main.get()) == 0);
        assertEquals(0, serverList(me, "getList").length());
    }

    /**
     * Loads the room from room/getChatRoom with Me's token and returns the member whose userId
     * equals Me's id. If no member matches, it throws AssertionError.
     */
    private static JSONObject myMember(Account me, String roomId) {
        JSONArray members = call("room/getChatRoom", me.token, "roomId", roomId).optJSONObject("data").optJSONArray("members");
        for (int i = 0; i < members.length(); i++) {
            if (members.optJSONObject(i).optLong("userId") == me.id) return members.optJSONObject(i);
        }
        throw new AssertionError("not a member");
    }

    /** Opens the only room of the recent tab, then its detail from the chat room's title. */
    private static ChatGroupDetailActivity openDetail(ActivityController<MainActivity> main, String name) {
        // The wait for exactly one row means callers must set up a single room. The title check on
        // name makes sure the chat has loaded that room before its title is tapped.
        waitUntil(() -> rows(main.get()) == 1);
        row(main.get(), 0).findViewById(R.id.linearRoot).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, waitForStart(main.get(), ChatActivity.class)).setup().get();
        waitUntil(() -> ((TextView) chat.findViewById(R.id.title)).getText().toString().equals(name));
        click(chat, R.id.title);
        return Robolectric.buildActivity(ChatGroupDetailActivity.class, waitForStart(chat, ChatGroupDetailActivity.class)).setup().get();
    }

    /**
     * Lays the list out at 1000 by 10000 so the holder at position exists. It then clicks the
     * child view with id inside that row, not the row itself.
     */
    private static void clickRow(RecyclerView list, int position, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    @Test
    public void pinnedMessagesOfTheRoomAreListed() throws Exception {
        Account me = new Account("Me");
        Account owner = new Account("Owner");
        String team = owner.room("custom", "Team", me);
        owner.post(team, "hi");
        // stub/postLog returns the new log's id as a plain string in data. So it is read with
        // getString, because data() keeps only object values and would give an empty object here.
        String agenda = call("stub/postLog", owner.token, "roomId", team, "text", "Agenda for Monday").getString("data");
        owner.post(team, "bye");
        // data() here only asserts that pinning returned errorCode 0.
        data(call("stub/pinLog", owner.token, "roomId", team, "chatLogId", agenda));
        ChatGroupDetailActivity detail = openDetail(logIn(me), "Team");
        click(detail, R.id.linearPinMessage);
        MH06_PinMessageActivity pins = Robolectric.buildActivity(MH06_PinMessageActivity.class,
                waitForStart(detail, MH06_PinMessageActivity.class)).setup().get();

        RecyclerView list = pins.findViewById(R.id.recyclerView);
        // The checks wait until the progress bar is gone, so the list has finished loading. Then
        // one item must be shown and the empty view hidden.
        waitUntil(() -> pins.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, pins.findViewById(R.id.emptyView).getVisibility());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Owner", text(row, R.id.txtPinned1));
        assertEquals("Agenda for Monday", text(row, R.id.txtPinned2));
    }

    @Test
    public void theOwnerChangesAnAdminsPermissions() throws Exception {
        Account me = new Account("Me");
        Account anna = new Account("Anna");
        String team = me.room("custom", "Team", anna);
        me.post(team, "hi");
        ChatGroupDetailActivity detail = openDetail(logIn(me), "Team");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linearAdmin).getVisibility());
        click(detail, R.id.linearAdmin);
        MH04_AdminDetailActivity admin = Robolectric.buildActivity(MH04_AdminDetailActivity.class,
                waitForStart(detail, MH04_AdminDetailActivity.class)).setup().get();

        CheckBox pin = admin.findViewById(R.id.cb3);
        waitUntil(pin::isEnabled);
        assertEquals("Me", ((TextView) admin.findViewById(R.id.txt1)).getText().toString());
        assertTrue(pin.isChecked());
        pin.performClick();
        // The server's value is read back through a second socket of the same account. emit throws
        // checked exceptions, so the lambda wraps them in AssertionError to fit the wait's
        // condition.
        Socket device = me.otherDevice();
        JSONObject query = new JSONObject().put("roomId", team).put("userId", me.id);
        waitUntil(() -> {
            try {
                return !emit(device, "getAdminConfig", query).getJSONObject("data").getJSONObject("adminOnlyConfigs").getBoolean("pinMessage");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        device.disconnect();
        assertFalse(pin.isChecked());
        // cb1 is still checked, so the click changed only the pin permission.
        assertTrue(((CheckBox) admin.findViewById(R.id.cb1)).isChecked());
    }

    @Test
    public void mediaListsTheLinksSentInTheChatAndAPdfOpensInTheViewer() throws Exception {
        Account me = new Account("Me");
        Account owner = new Account("Owner");
        String team = owner.room("custom", "Team", me);
        String pdf = "http://127.0.0.1:3000/files/plan.pdf";
        owner.post(team, "The plan: " + pdf);
        owner.post(team, "no link here");
        ChatGroupDetailActivity detail = openDetail(logIn(me), "Team");
        click(detail, R.id.linearMedia);
        MH30_Media_Activity media = Robolectric.buildActivity(MH30_Media_Activity.class,
                waitForStart(detail, MH30_Media_Activity.class)).setup().get();

        // The media screen holds two fragments. The first lists the one link, and the second shows
        // its empty text.
        List<Fragment> tabs = media.getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        RecyclerView links = tabs.get(0).requireView().findViewById(R.id.recyclerView);
        waitUntil(() -> links.getAdapter().getItemCount() == 1
                && tabs.get(1).requireView().findViewById(R.id.txtEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tabs.get(0).requireView().findViewById(R.id.txtEmpty).getVisibility());
        clickRow(links, 0, R.id.linearRoot);
        MH26_ViewPdfFile viewer = Robolectric.buildActivity(MH26_ViewPdfFile.class,
                waitForStart(media, MH26_ViewPdfFile.class)).setup().get();

        WebView web = viewer.findViewById(R.id.webView);
        assertEquals(pdf, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.loading_progress).getVisibility());
        // Robolectric's WebView never finishes a page by itself. So onPageFinished is called by
        // hand, and that call must hide the progress view.
        shadowOf(web).getWebViewClient().onPageFinished(web, pdf);
        assertEquals(View.GONE, viewer.findViewById(R.id.loading_progress).getVisibility());
    }
}
