/*
 * Drives MainActivity through a real sign-in against StubServer and checks its four tabs, the
 * restart broadcast and the EventBus lifecycle of the settings tab. The static helpers are shared
 * with SettingNavFragTest. newUserOnMain creates an account and calls logInToMain, which types
 * into the sign-in form and builds MainActivity from the intent that sign-in starts. openTab
 * selects a tab and returns the fragment that is not hidden, and pressDialogButton and
 * waitForStartOf act on the dialog or activity starts that Robolectric recorded. openTab and
 * pressDialogButton idle the main looper themselves, so callers can assert straight after.
 */
package com.belvilor.core.activities;

import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.accountkit.LoadingActivity;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.event.SocketConnectEvent;
import com.belvilor.core.signin.MH02_Signin_Activity;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The Robolectric application context, used to send broadcasts and to open TinyDB.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Logs in on the sign-in screen and opens the main screen that it starts. */
    public static ActivityController<MainActivity> logInToMain(String user, String password) {
        MH02_Signin_Activity signIn = Robolectric.buildActivity(MH02_Signin_Activity.class).setup().get();
        type(signIn, R.id.editPhone, user);
        type(signIn, R.id.editPass, password);
        click(signIn, R.id.btnLogin);
        // The screen is built from the exact intent sign-in launched rather than a fresh one, so
        // whatever extras the login put on it reach MainActivity.
        return Robolectric.buildActivity(MainActivity.class, waitForStart(signIn, MainActivity.class)).setup();
    }

    /** A new account, logged in, on the main screen. */
    public static ActivityController<MainActivity> newUserOnMain(String phone) throws Exception {
        createAccount(phone, phone + "@mail.test", "secret1");
        // Every account made here uses the password "secret1" and an email derived from the phone,
        // and the settings tests repeat that password when logging in again.
        return logInToMain(phone, "secret1");
    }

    /** Selects the tab and returns the fragment it shows. */
    public static Fragment openTab(MainActivity main, int position) {
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(position).select();
        // Selecting a tab posts fragment work to the main looper, and idling runs it so the hidden
        // flags read below are current.
        shadowOf(Looper.getMainLooper()).idle();
        // The result is the first fragment that is not hidden, which depends on the other tabs
        // being hidden rather than removed. If none is shown, the test fails.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab shown");
    }

    public static SettingNavFrag openSettings(MainActivity main) {
        // Position 3 is the settings tab, the last of the four titles checked in
        // showsTabsAndRestarts.
        return (SettingNavFrag) openTab(main, 3);
    }

    /** Presses a button of the dialog shown last. */
    public static void pressDialogButton(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may be either a framework or an AppCompat AlertDialog, and the two
        // have no common type with getButton, so each is cast separately.
        if (dialog instanceof android.app.AlertDialog) {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity started from the given one, whose class is named. */
    public static Intent waitForStartOf(Activity activity, String className) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the matched intent back.
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            // getNextStartedActivity takes each recorded start off the queue, so starts of other
            // classes seen while polling are dropped until one names className.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null && className.equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    @Test
    public void showsTabsAndRestarts() throws Exception {
        MainActivity main = newUserOnMain(newPhone()).get();
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        assertEquals(4, tabs.getTabCount());
        int[] titles = {R.string.tab_recent_chats, R.string.tab_contacts, R.string.tab_notifications, R.string.tab_settings};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(main.getString(titles[i]), tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, tabs.getSelectedTabPosition());

        Fragment settings = openSettings(main);
        // "Test User" is the name shown for an account made through createAccount.
        assertEquals("Test User", ((TextView) settings.requireView().findViewById(R.id.fragSetting_name)).getText().toString());
        assertFalse(openTab(main, 0) instanceof SettingNavFrag);
        assertTrue(settings.isHidden());

        // Idling delivers the restart broadcast. The main screen then finishes and starts
        // LoadingActivity, which starts MainActivity again.
        app.sendBroadcast(new Intent(MainActivity.ACTION_RESTART_APP));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        Intent start = waitForStart(main, LoadingActivity.class);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, start).setup().get();
        waitForStart(loading, MainActivity.class);
    }

    @Test
    public void baseFragShowsItsLayoutAndListensWhileAlive() throws Exception {
        ActivityController<MainActivity> main = newUserOnMain(newPhone());
        SettingNavFrag settings = openSettings(main.get());
        assertEquals(main.get().getString(R.string.copyright, "2.0.144"),
                ((TextView) settings.requireView().findViewById(R.id.fragSetting_version)).getText().toString());
        // Settings is registered with EventBus while the activity lives and is unregistered once
        // it is destroyed.
        assertTrue(EventBus.getDefault().isRegistered(settings));
        waitUntil(() -> SocketUtils.Companion.getSocket().connected() && settings.getSocketConnected());
        // A sticky disconnected event alone clears the fragment's flag, even though the socket
        // itself stays connected.
        EventBus.getDefault().postSticky(new SocketConnectEvent(false));
        waitUntil(() -> !settings.getSocketConnected());

        main.destroy();
        assertFalse(EventBus.getDefault().isRegistered(settings));
    }
}
