/*
 * Tests LoadingActivity, which finishes at once and starts the next screen: the welcome screen
 * without a stored user, MainActivity with one. It also checks the stored language, forwarding of
 * launch extras, bringing a running MainActivity forward, and opening a chat room from a launcher
 * intent through MainActivity into ChatActivity. Stored state is written through TinyDB before
 * each launch.
 */
package com.belvilor.core.accountkit;

import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.chat.ChatAccounts.account;
import static com.belvilor.core.chat.ChatAccounts.directRoom;
import static com.belvilor.core.chat.ChatAccounts.logIn;
import static com.belvilor.core.chat.ChatAccounts.send;
import static com.belvilor.core.chat.ChatAccounts.socket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.signin.MH01_WelcomeActivity;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * TinyDB over the test application, so values written here are what LoadingActivity reads.
     */
    private final TinyDB db = new TinyDB(app);

    private LoadingActivity activity;

    /**
     * Runs LoadingActivity through setup, requires it to have finished, and returns the intent it
     * started.
     */
    private Intent start(Intent intent) {
        activity = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void withoutUserShowsWelcomeInVietnamese() {
        Intent next = start(new Intent());
        assertEquals(MH01_WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // With no stored language, "vi" is saved and applied to the activity's resources.
        assertEquals("vi", db.getString("SELECTED_LANGUAGE", null));
        assertEquals("vi", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void anyOtherLanguageBecomesEnglish() {
        // A stored language other than the defaults is replaced by "en".
        db.putString("SELECTED_LANGUAGE", "fr");
        start(new Intent());
        assertEquals("en", db.getString("SELECTED_LANGUAGE", null));
    }

    @Test
    public void storedUserOpensMainWithTheExtras() {
        UserMBN user = new UserMBN();
        user.setName("Lan");
        db.putObject("USER_MODEL", user);
        Intent next = start(new Intent().putExtra("ROOM_ID", "r1"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1", next.getStringExtra("ROOM_ID"));
        // The deep-linking list is passed even when empty.
        assertTrue(next.getStringArrayListExtra("LIST_PARAMS_DEEP_LINKING").isEmpty());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        ((TabLayout) main.get().findViewById(R.id.main_tabs)).getTabAt(3).select();
        assertEquals("Lan", ((TextView) main.get().findViewById(R.id.fragSetting_name)).getText().toString());
        // Destroying MainActivity ends its lifecycle inside this test.
        main.destroy();
    }

    @Test
    public void secondLaunchWhileMainRunsBringsMainForward() {
        UserMBN user = new UserMBN();
        user.setName("Lan");
        db.putObject("USER_MODEL", user);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The running MainActivity must report itself before LoadingActivity starts.
        assertTrue(MainActivity.Companion.isExists());

        Intent next = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // targetActivity is filled only for an activity alias, so this checks the started intent
        // resolves through an alias that targets MainActivity.
        ResolveInfo target = app.getPackageManager().resolveActivity(next, 0);
        assertNotNull(target);
        assertEquals(MainActivity.class.getName(), target.activityInfo.targetActivity);
        main.destroy();
    }

    @Test
    public void launcherIntentWithARoomIdLandsInThatRoom() throws Exception {
        // The second account opens a direct room with the first and sends one message; its _id is
        // the log id to open.
        JSONObject alice = account("Alice"), bob = account("Bob");
        Socket bobSocket = socket(bob);
        String roomId = directRoom(bobSocket, alice);
        String logId = send(bobSocket, roomId, "open me").getString("_id");
        // The socket is closed before logging in as the first account, the one the app then runs
        // as.
        bobSocket.close();
        logIn(alice);

        // Room and log ids ride on a launcher intent, as a tapped notification would supply them.
        Intent next = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("ROOM_ID", roomId).putExtra("ROOM_LOG_ID", logId));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // MainActivity must go on to start ChatActivity carrying the same log id.
        Intent room = waitForStart(main.get(), ChatActivity.class);
        assertEquals(logId, room.getStringExtra("ROOM_LOG_ID"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, room).setup().get();
        // The title becomes the sender's name once the room has loaded from the server.
        waitUntil(() -> "Bob".equals(((TextView) chat.findViewById(R.id.title)).getText().toString()));
        // ChatActivity keeps the open room's id in a static field.
        assertEquals(roomId, ChatActivity.roomId);
        main.destroy();
    }
}
