/*
 * Tests the chat-heads overlay service. leaveWithBubbleOn signs a fresh user up through server
 * calls and gives them a room with Friend holding one unread message. It then signs in through the
 * screens, turns the chat-head setting on with overlay permission granted, stops MainActivity, and
 * starts the service from the intent the app issued. Tests find the service's windows in the
 * shadow window manager and follow its content between the recent-room list, a chat and the folded
 * bubble. Server state is checked over the app's own socket, and logout and the settings switch
 * must each stop the service and remove its window.
 */
package com.belvilor.core.chathead;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.activities.MainActivityTest.openSettings;
import static com.belvilor.core.activities.MainActivityTest.pressDialogButton;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.SettingNavFrag;
import com.belvilor.core.chat.ChatAccounts;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.chathead.theming.HoverThemeManager;
import com.belvilor.core.chathead.ui.ChatRoomContent;
import com.belvilor.core.chathead.ui.RecentChatRoomContent;
import com.belvilor.core.event.RoomLogEvent_Reply;
import com.belvilor.core.signin.MH02_Signin_Activity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

import io.socket.client.Socket;

@RunWith(RobolectricTestRunner.class)
public class BubbleHoverMenuServiceTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** The chat-heads windows on the screen (the screens' own windows left aside). */
    private List<View> overlays() {
        List<View> menus = new ArrayList<>();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            // Java names nested and inner classes after their outer class, so this prefix catches
            // views declared inside the service and leaves the activities' windows out.
            if (view.getClass().getName().startsWith(BubbleHoverMenuService.class.getName())) {
                menus.add(view);
            }
        }
        return menus;
    }

    /** The content the floating menu shows now (or the bubble, when folded). */
    private View shown() {
        // Takes the first child of the first overlay window.
        return ((ViewGroup) overlays().get(0)).getChildAt(0);
    }

    private static String rowText(RecyclerView list, int position) {
        // Each row's item view is expected to be a TextView.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // Runs pending main-looper work, then measures and lays out the list so its view holders
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getAdapter().getItemCount();
    }

    /**
     * Logs in a new user who has a chat with Friend (a group with Friend and the other, when one is
     * given), turns the bubble on, and leaves the app.
     */
    private ServiceController<BubbleHoverMenuService> leaveWithBubbleOn(Socket friend, String[] room, JSONObject... other) throws Exception {
        String phone = newPhone();
        // createAccount returns a token, which signup/complete uses to set the name "Me"; the
        // answer carries the new user's id.
        String token = createAccount(phone, phone + "@mail.test", "secret1");
        long id = call("signup/complete", token, "userName", "Me").getJSONObject("data").getLong("_id");
        // With no other account this is a direct room with Friend; otherwise Friend's socket
        // creates a group of the new user and the other account.
        room[0] = other.length == 0 ? ChatAccounts.directRoom(friend, new JSONObject().put("_id", id))
                : ChatAccounts.ack(friend, "createGroup", new JSONObject().put("members", new JSONArray().put(id)
                        .put(other[0].getLong("_id")))).getJSONObject("data").getString("_id");
        // One message from Friend puts the room in the recent list as unread.
        ChatAccounts.send(friend, room[0], "hi from friend");

        ActivityController<MH02_Signin_Activity> signIn = Robolectric.buildActivity(MH02_Signin_Activity.class).setup();
        type(signIn.get(), R.id.editPhone, phone);
        type(signIn.get(), R.id.editPass, "secret1");
        click(signIn.get(), R.id.btnLogin);
        // waitForStart returns the intent the sign-in screen started for MainActivity.
        ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, waitForStart(signIn.get(), MainActivity.class)).setup();
        signIn.pause().stop().destroy();
        RecyclerView recent = main.get().findViewById(R.id.recyclerView);
        // The recent list must show the one room before the settings page is opened.
        waitUntil(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1);
        SettingNavFrag settings = openSettings(main.get());
        // Overlay permission is granted before the chat-head switch is tapped.
        ShadowSettings.setCanDrawOverlays(true);
        settings.requireView().findViewById(R.id.linearChatHead).performClick();

        // Stopping MainActivity stands for leaving the app.
        main.pause().stop();
        Intent started;
        do {
            // Started services come off Robolectric's queue in order, and any started before the
            // bubble service are skipped.
            started = shadowOf(app).getNextStartedService();
        } while (!BubbleHoverMenuService.class.getName().equals(started.getComponent().getClassName()));
        // Calls create() then startCommand with flags 0 and start id 1, delivering the started
        // intent as the system would.
        return Robolectric.buildService(BubbleHoverMenuService.class, started).create().startCommand(0, 1);
    }

    /** The number of the user's unread rooms, as the server counts them (asked over the app's socket). */
    private static int unreadOnServer() throws Exception {
        // ack waits for the server's answer to getUnreadRoomCount.
        return ChatAccounts.ack(SocketUtils.Companion.getSocket(), "getUnreadRoomCount", new JSONObject()).getInt("data");
    }

    @Test
    public void showsRecentRoomsThenAChatThatReadsAndSends() throws Exception {
        Socket friend = ChatAccounts.socket(ChatAccounts.account("Friend"));
        String[] room = new String[1];
        BubbleHoverMenuService service = leaveWithBubbleOn(friend, room).get();

        // Exactly one chat-heads window is shown, painted with the theme's accent colour.
        assertEquals(1, overlays().size());
        assertEquals(HoverThemeManager.getInstance().getTheme().getAccentColor(),
                ((ColorDrawable) overlays().get(0).getBackground()).getColor());
        RecyclerView rooms = ((RecentChatRoomContent) shown()).rv;
        waitUntil(() -> rows(rooms) == 1);
        // The row shows the other member's name.
        assertEquals("Friend", rowText(rooms, 0));

        rooms.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatRoomContent chat = (ChatRoomContent) shown();
        assertEquals("Friend", chat.title.getText().toString());
        // never opened in the chat screen: its messages come from the server, and it is marked viewed
        waitUntil(() -> rows(chat.rv) == 1);
        assertEquals("hi from friend", rowText(chat.rv, 0));
        // Opening the chat has marked it read on the server.
        assertEquals(0, unreadOnServer());
        // With nothing unread, the bubble shows the chat label instead of a count.
        waitUntil(() -> service.bubble.getText().toString().equals(app.getString(R.string.chat)));

        chat.txt.setText("hello from the bubble");
        chat.imgSend.performClick();
        // The sent message appears as the newest row.
        waitUntil(() -> rows(chat.rv) == 2);
        assertEquals("hello from the bubble", rowText(chat.rv, 0));

        ChatAccounts.send(friend, room[0], "answer");
        // Friend's answer arrives live at position 0, and with the chat open the unread count
        // stays 0.
        waitUntil(() -> rows(chat.rv) == 3);
        assertEquals("answer", rowText(chat.rv, 0));
        assertEquals(0, unreadOnServer());

        // Closing the chat returns the menu to the room list.
        chat.imgCloseRight.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof RecentChatRoomContent);
        friend.close();
    }

    @Test
    public void aCachedRoomKeepsItsNewerMessagesWhenItsViewedChangesComeIn() throws Exception {
        Socket friend = ChatAccounts.socket(ChatAccounts.account("Friend"));
        String[] room = new String[1];
        leaveWithBubbleOn(friend, room);
        RecentChatRoomContent recent = (RecentChatRoomContent) shown();
        waitUntil(() -> rows(recent.rv) == 1);
        recent.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatRoomContent first = (ChatRoomContent) shown();
        // read once: the room's page is cached, and the server holds both members' views of it
        waitUntil(() -> rows(first.rv) == 1);
        // Closing the chat after the first read leaves its page in the cache.
        first.imgCloseRight.performClick();
        // Two messages arrive after the cached page was taken.
        ChatAccounts.send(friend, room[0], "newer one");
        ChatAccounts.send(friend, room[0], "newer two");

        waitUntil(() -> rows(recent.rv) == 1);
        recent.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatRoomContent chat = (ChatRoomContent) shown();
        // the cached page and its re-read (after the viewed changes) are both ready before the screen takes either
        Thread.sleep(1500);
        // Three rows mean the two newer messages were added to the cached one, with the latest at
        // position 0.
        waitUntil(() -> rows(chat.rv) == 3);
        assertEquals("newer two", rowText(chat.rv, 0));
        friend.close();
    }

    @Test
    public void logoutStopsTheServiceAndRemovesTheBubble() throws Exception {
        Socket friend = ChatAccounts.socket(ChatAccounts.account("Friend"));
        ServiceController<BubbleHoverMenuService> service = leaveWithBubbleOn(friend, new String[1]);
        assertEquals(1, overlays().size());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        SettingNavFrag settings = openSettings(main);
        // Logout asks for confirmation in a dialog, and pressing its positive button confirms it.
        settings.requireView().findViewById(R.id.fragSetting_logoutContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        // The service stopped itself; destroy() then plays the system's part and must take the
        // window away.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertEquals(0, overlays().size());
        friend.close();
    }

    private void pressBack() {
        // The back key is sent to the overlay window as a down event followed by an up event.
        View window = overlays().get(0);
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeFoldsTheMenuIntoABubbleThatTakesANewMessagesRoom() throws Exception {
        Socket friend = ChatAccounts.socket(ChatAccounts.account("Friend"));
        String[] room = new String[1];
        BubbleHoverMenuService service = leaveWithBubbleOn(friend, room).get();
        RecentChatRoomContent recent = (RecentChatRoomContent) shown();
        waitUntil(() -> rows(recent.rv) == 1);
        // The app-state view lists two screens, the second being MainActivity in the stopped
        // state.
        RecyclerView screens = recent.appState.findViewById(R.id.recyclerview);
        assertEquals(2, rows(screens));
        assertEquals("MainActivity: stopped", rowText(screens, 1));

        // A close-system-dialogs broadcast with reason "homekey" folds the menu into the bubble.
        app.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service.bubble, shown());
        // Folded, the bubble shows the unread count, 1.
        assertEquals("1", service.bubble.getText().toString());

        ChatAccounts.send(friend, room[0], "while folded");
        // Waits until an EventBus subscriber for RoomLogEvent_Reply is registered before the
        // bubble is tapped.
        waitUntil(() -> EventBus.getDefault().hasSubscriberForEvent(RoomLogEvent_Reply.class));
        // Tapping the bubble opens the room with the new message directly.
        service.bubble.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ChatRoomContent chat = (ChatRoomContent) shown();
        assertEquals("Friend", chat.title.getText().toString());
        waitUntil(() -> rows(chat.rv) == 2);
        assertEquals("while folded", rowText(chat.rv, 0));

        // Back goes from the chat to the room list, and a second back goes from the list to the
        // bubble.
        pressBack();
        assertSame(recent, shown());
        pressBack();
        assertSame(service.bubble, shown());
        friend.close();
    }

    @Test
    public void anotherMembersViewLeavesTheRoomUnreadInTheBubble() throws Exception {
        Socket friend = ChatAccounts.socket(ChatAccounts.account("Friend"));
        JSONObject other = ChatAccounts.account("Other");
        String[] room = new String[1];
        // Creates a group of the user, Friend and Other.
        BubbleHoverMenuService service = leaveWithBubbleOn(friend, room, other).get();
        RecentChatRoomContent recent = (RecentChatRoomContent) shown();
        waitUntil(() -> rows(recent.rv) == 1);
        assertEquals("1", service.bubble.getText().toString());

        Socket otherSocket = ChatAccounts.socket(other);
        // Other marks the group viewed; only Other's viewed state changes.
        ChatAccounts.ack(otherSocket, "setRoomIsView", new JSONObject().put("roomId", room[0]));
        // the app's socket gets the viewed push before this answer
        assertEquals(1, unreadOnServer());
        shadowOf(Looper.getMainLooper()).idle();
        // After the viewed push is handled, the bubble still counts this user's unread room.
        assertEquals("1", service.bubble.getText().toString());
        friend.close();
        otherSocket.close();
    }

    @Test
    public void switchOffStopsTheServiceAndRemovesTheBubble() throws Exception {
        Socket friend = ChatAccounts.socket(ChatAccounts.account("Friend"));
        ServiceController<BubbleHoverMenuService> service = leaveWithBubbleOn(friend, new String[1]);
        // Registering the service as running lets the settings switch treat the chat head as on,
        // so the tap turns it off.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, BubbleHoverMenuService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
        openSettings(main).requireView().findViewById(R.id.linearChatHead).performClick();

        // The switch asked for the bubble service to be stopped.
        assertEquals(BubbleHoverMenuService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // destroy() removes the overlay window.
        assertEquals(0, overlays().size());
        friend.close();
    }
}
