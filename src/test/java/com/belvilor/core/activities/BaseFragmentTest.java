/*
 * Hosts a BaseFragment in a bare BaseActivity under Robolectric and checks how it follows the chat
 * socket. A registered ConnectionState gets the state text and then a connected or disconnected
 * call, and onSocketConnected and onSocketDisconnected record EventBus deliveries until the host
 * is destroyed. The second test drives SetStateUtils on a plain TextView, stepping the paused main
 * looper through the fade timings of the offline and online banner. The @After hook cuts the
 * shared socket and drops sticky events, so later tests start without a live connection or a
 * replayed state.
 */
package com.belvilor.core.activities;

import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvilor.R;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.event.SocketConnectEvent;
import com.belvilor.core.mbn.models.UserMBN;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {
    public static class Host extends BaseActivity {
    }

    public static class Page extends BaseFragment {
        /**
         * Records each hook call in order, true for connect and false for disconnect, so both the
         * count and the order can be checked.
         */
        final List<Boolean> hooks = new ArrayList<>();

        @Override
        public void onSocketConnected(SocketConnectEvent socketStatus) {
            hooks.add(true);
        }

        @Override
        public void onSocketDisconnected(SocketConnectEvent socketStatus) {
            hooks.add(false);
        }
    }

    @After
    public void closeSocket() {
        if (SocketUtils.Companion.getSocket() != null) {
            // Listeners are removed first, so none of the handlers registered on the socket run
            // for this disconnect.
            SocketUtils.Companion.getSocket().off();
            SocketUtils.Companion.getSocket().disconnect();
        }
        // The test posts a SocketConnectEvent as sticky, so without this a later test's
        // subscribers would receive that last state as soon as they register.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /** The socket's connect and disconnect reach a fragment's state callback (banner) and its EventBus hooks. */
    @Test
    public void fragmentFollowsTheSocketState() throws Exception {
        ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        Page page = new Page();
        host.get().getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        List<String> states = new ArrayList<>();
        page.registerState(new ConnectionState() {
            public void currentState(String state) { states.add(state); }
            public void connected() { states.add("connected"); }
            public void disconnected() { states.add("disconnected"); }
            public void otherState() { }
        });

        String phone = newPhone();
        UserMBN user = new Gson().fromJson(
                "{\"token\":\"" + createAccount(phone, phone + "@mail.test", "secret1") + "\"}", UserMBN.class);
        SocketUtils.Companion.setupSocket(user);
        // The socket connects asynchronously against StubServer, so the test polls until both the
        // state callback and the fragment's flag have caught up.
        waitUntil(() -> states.contains("connected") && page.getSocketConnected());
        // The callback receives the upper-case state text once, before the matching connected()
        // call.
        assertEquals(List.of("CONNECTED", "connected"), states);
        assertTrue(page.isValidSocket());
        assertEquals(List.of(true), page.hooks);

        SocketUtils.Companion.getSocket().disconnect();
        waitUntil(() -> states.contains("disconnected") && !page.getSocketConnected());
        assertEquals(List.of("CONNECTED", "connected", "DISCONNECT", "disconnected"), states);
        assertEquals(List.of(true, false), page.hooks);

        host.destroy();
        // This sticky connect is posted after destroy and flushed by idling the looper, and it
        // must not reach the hooks, which stay [true, false].
        EventBus.getDefault().postSticky(new SocketConnectEvent(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), page.hooks);
    }

    /**
     * Offline shows its banner after the fade-in, from hidden or during the online fade; online shows at once and hides
     * after the fade.
     */
    @Test
    public void bannerFadesInOfflineAndOutOnline() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TextView banner = new TextView(host);
        banner.setVisibility(View.GONE);

        // The text is set at once, but the banner stays GONE until the fade-in runs, and three
        // seconds of looper time is enough for it to become VISIBLE.
        SetStateUtils.Companion.stateOffline(banner);
        assertEquals(host.getString(R.string.offline_mode), banner.getText().toString());
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, banner.getVisibility());

        banner.setText("kept");
        // Going offline while already offline does nothing, so whatever text the view holds is
        // kept.
        SetStateUtils.Companion.stateOffline(banner);
        assertEquals("kept", banner.getText().toString());

        // Going online swaps the text and keeps the banner visible, then hides it once the fade
        // has run.
        SetStateUtils.Companion.stateOnline(banner);
        assertEquals(host.getString(R.string.online_mode), banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, banner.getVisibility());

        // Going offline during the online fade still ends with the offline text shown and the
        // banner visible.
        SetStateUtils.Companion.stateOnline(banner);
        SetStateUtils.Companion.stateOffline(banner);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(host.getString(R.string.offline_mode), banner.getText().toString());
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
