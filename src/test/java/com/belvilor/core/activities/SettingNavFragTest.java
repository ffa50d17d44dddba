/*
 * Checks the settings tab of a logged-in MainActivity against StubServer. It covers the profile
 * fields shown, the screens each row starts, the chat-bubble switch and its overlay permission,
 * the language sheet, logout, and the forced logout after a password change made elsewhere. Each
 * test makes its own account through MainActivityTest's helpers and taps rows with tap, which
 * idles the main looper. Results are read back through TinyDB keys, the account content provider,
 * the started intents and the server's API. Chat rooms are opened by building ChatActivity from
 * the intent settings started, so the room screen sees the same extras the app passed.
 */
package com.belvilor.core.activities;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.activities.MainActivityTest.logInToMain;
import static com.belvilor.core.activities.MainActivityTest.newUserOnMain;
import static com.belvilor.core.activities.MainActivityTest.openSettings;
import static com.belvilor.core.activities.MainActivityTest.openTab;
import static com.belvilor.core.activities.MainActivityTest.pressDialogButton;
import static com.belvilor.core.activities.MainActivityTest.waitForStartOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.accountkit.LoadingActivity;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.provider.AccountContentProvider;
import com.belvilor.core.signin.MH02_Signin_Activity;
import com.belvilor.core.signin.MH10_EditProfileActivity;
import com.belvilor.core.signin.MH11_ChangePasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class SettingNavFragTest {
    /**
     * Kept as a string because waitForStartOf matches intents by component class name.
     */
    private static final String CHAT_ACTIVITY = "com.belvilor.core.chat.roomchat.ChatActivity";
    private final Application app = ApplicationProvider.getApplicationContext();

    private static String text(SettingNavFrag settings, int id) {
        // Reads from the fragment's current view; requireView throws if that view has been
        // destroyed.
        return ((TextView) settings.requireView().findViewById(id)).getText().toString();
    }

    private static void tap(SettingNavFrag settings, int id) {
        // Idling after the click lets posted work and activity starts happen before the caller
        // checks them.
        settings.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the sheet shown last that reads the text. */
    private static View sheetRow(String text) {
        // The sheet's content is the first child of design_bottom_sheet, and its children are
        // TextView rows, one per option, matched by exact text.
        ViewGroup rows = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        rows = (ViewGroup) rows.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void showsUserAndOpensItsRows() throws Exception {
        String phone = newPhone();
        MainActivity main = newUserOnMain(phone).get();
        SettingNavFrag settings = openSettings(main);
        assertEquals("Test User", text(settings, R.id.fragSetting_name));
        assertTrue(text(settings, R.id.nickname).matches("@user\\d+"));
        assertEquals(phone, text(settings, R.id.fragSetting_phone));
        assertEquals(phone + "@mail.test", text(settings, R.id.fragSetting_email));
        // The plan reaches TinyDB after an asynchronous fetch, so the work-admin row is checked
        // only once it is stored, and for a new account the row stays GONE.
        waitUntil(() -> new TinyDB(app).getString("USER_MODEL_PLAN", null) != null);
        assertEquals(View.GONE, settings.requireView().findViewById(R.id.linearWorkAdmin).getVisibility());

        tap(settings, R.id.fragSetting_userInfoContainer);
        waitForStart(main, MH10_EditProfileActivity.class);
        tap(settings, R.id.linearChangePassword);
        waitForStart(main, MH11_ChangePasswordActivity.class);

        // Bookmark opens ChatActivity with the user's own UserMBN under "USER_MODEL", so the room
        // built from it carries the user's own name as its title.
        tap(settings, R.id.fragSetting_bookmarkContainer);
        Intent bookmark = waitForStartOf(main, CHAT_ACTIVITY);
        UserMBN self = bookmark.getParcelableExtra("USER_MODEL");
        assertEquals(phone, self.getPhone());
        Activity own = Robolectric.buildActivity(ChatActivity.class, bookmark).setup().get();
        waitUntil(() -> "Test User".equals(((TextView) own.findViewById(R.id.title)).getText().toString()));

        // The support row is pressed only after the socket is up, and the room it opens comes back
        // in the "ROOM_ID" extra.
        waitUntil(() -> SocketUtils.Companion.getSocket().connected());
        tap(settings, R.id.fragSetting_chatWithSupport);
        String room = waitForStartOf(main, CHAT_ACTIVITY).getStringExtra("ROOM_ID");
        assertFalse(room.isEmpty());
        // Pressing the row a second time must open the same room id rather than a new one.
        tap(settings, R.id.fragSetting_chatWithSupport);
        Intent support = waitForStartOf(main, CHAT_ACTIVITY);
        assertEquals(room, support.getStringExtra("ROOM_ID"));
        // The support room opens, shows its member and keeps what is typed there.
        Activity chat = Robolectric.buildActivity(ChatActivity.class, support).setup().get();
        waitUntil(() -> "Support".equals(((TextView) chat.findViewById(R.id.title)).getText().toString()));
        ((TextView) chat.findViewById(R.id.editText1)).setText("help please");
        chat.findViewById(R.id.imgSend).performClick();
        // The sent text is confirmed on the server through the room log API with the app user's
        // token, not through the screen.
        String token = MyApplication.Companion.getUser().getToken();
        waitUntil(() -> call("message/getRoomLogs", token, "roomId", room).toString().contains("help please"));
    }

    @Test
    public void aProfileRefreshWhileTheViewIsGoneIsShownWithTheNextView() throws Exception {
        MainActivity main = newUserOnMain(newPhone()).get();
        SettingNavFrag settings = openSettings(main);
        // Detaching destroys the fragment's view but keeps the fragment, so the refresh broadcast
        // arrives while there is no view to update.
        main.getSupportFragmentManager().beginTransaction().detach(settings).commitNow();
        app.sendBroadcast(new Intent(SettingNavFrag.ACTION_REFRESH_USER_INFO));
        shadowOf(Looper.getMainLooper()).idle();
        // Re-attaching builds a new view, which must still show the user's name.
        main.getSupportFragmentManager().beginTransaction().attach(settings).commitNow();
        assertEquals("Test User", text(settings, R.id.fragSetting_name));
    }

    @Test
    public void workAdminRowShowsForAPlanOtherThanTheFreeOne() throws Exception {
        String phone = newPhone();
        createAccount(phone, phone + "@mail.test", "secret1");
        // A separate work login yields mxtAccessToken, and that token is used to change the
        // account's plan before the app logs in.
        String workToken = call("loginViaMXTV1", null, "username", phone, "password", "secret1")
                .getJSONObject("data").getString("mxtAccessToken");
        assertEquals(0, call("myxteam/user/changePlan", workToken, "planId", "2").getInt("ErrorCode"));

        MainActivity main = logInToMain(phone, "secret1").get();
        SettingNavFrag settings = openSettings(main);
        View row = settings.requireView().findViewById(R.id.linearWorkAdmin);
        // The row appears only after the plan has been fetched, so the test polls rather than
        // checking at once.
        waitUntil(() -> row.getVisibility() == View.VISIBLE);
        row.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The row opens a VIEW intent whose URL ends with the same work token and "?type=wc".
        assertTrue(web.getDataString().endsWith("/loginbytoken/" + workToken + "?type=wc"));
    }

    @Test
    public void chatBubbleSwitchIsStored() throws Exception {
        // With overlay permission already granted, each tap flips the switch and stores the new
        // state under "IS_ALLOW_CHAT_BUBBLE".
        ShadowSettings.setCanDrawOverlays(true);
        SettingNavFrag settings = openSettings(newUserOnMain(newPhone()).get());
        tap(settings, R.id.linearChatHead);
        assertTrue(new TinyDB(app).getBoolean("IS_ALLOW_CHAT_BUBBLE"));
        tap(settings, R.id.linearChatHead);
        assertFalse(new TinyDB(app).getBoolean("IS_ALLOW_CHAT_BUBBLE"));
    }

    @Test
    public void overlayPermissionGrantedOnTheSystemScreenStoresTheSwitch() throws Exception {
        MainActivity main = newUserOnMain(newPhone()).get();
        SettingNavFrag settings = openSettings(main);
        tap(settings, R.id.linearChatHead);
        // Without the permission, the row asks for it on the system overlay screen through
        // startActivityForResult and stores nothing yet.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", asked.intent.getAction());
        assertFalse(new TinyDB(app).getBoolean("IS_ALLOW_CHAT_BUBBLE"));

        ShadowSettings.setCanDrawOverlays(true);
        // The result is CANCELED, yet the switch turns on and is stored, so the fragment goes by
        // the permission now granted rather than by the result code.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Switch) settings.requireView().findViewById(R.id.switch1)).isChecked());
        assertTrue(new TinyDB(app).getBoolean("IS_ALLOW_CHAT_BUBBLE"));
    }

    @Test
    public void newLanguageRestartsTheAppInIt() throws Exception {
        MainActivity main = newUserOnMain(newPhone()).get();
        SettingNavFrag settings = openSettings(main);
        // The default label is "Tiếng Việt". Choosing "English" in the sheet stores "en" under
        // "SELECTED_LANGUAGE" before the confirm dialog appears.
        assertEquals("Tiếng Việt", text(settings, R.id.txtLanguage));
        tap(settings, R.id.fragSetting_language);
        sheetRow("English").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("en", new TinyDB(app).getString("SELECTED_LANGUAGE", null));
        // Confirming restarts the app through LoadingActivity, which starts MainActivity again,
        // and the rebuilt settings then show English labels such as "Log out".
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class,
                waitForStart(main, LoadingActivity.class)).setup().get();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class,
                waitForStart(loading, MainActivity.class)).setup().get();
        settings = openSettings(restarted);
        assertEquals("English", text(settings, R.id.txtLanguage));
        assertEquals("Log out", ((TextView) ((ViewGroup) settings.requireView()
                .findViewById(R.id.fragSetting_logoutContainer)).getChildAt(0)).getText().toString());
    }

    @Test
    public void logoutClearsTheAccountAndReturnsToSignIn() throws Exception {
        MainActivity main = newUserOnMain(newPhone()).get();
        SettingNavFrag settings = openSettings(main);
        waitUntil(() -> SocketUtils.Companion.getSocket().connected());
        // Logout asks for confirmation first, and only the positive button goes on with it.
        tap(settings, R.id.fragSetting_logoutContainer);
        pressDialogButton(DialogInterface.BUTTON_POSITIVE);

        // After logout, sign-in starts with IS_LOGOUT true, the main screen finishes, the app user
        // and stored password are cleared, the account provider is empty and the socket
        // disconnects.
        Intent signIn = waitForStart(main, MH02_Signin_Activity.class);
        assertTrue(signIn.getBooleanExtra(MH02_Signin_Activity.IS_LOGOUT, false));
        assertTrue(main.isFinishing());
        assertNull(MyApplication.Companion.getUser());
        assertNull(new TinyDB(app).getString("USER_PASSWORD", null));
        Cursor accounts = app.getContentResolver().query(Uri.parse(AccountContentProvider.BASE_CONTENT_URI), null, null, null, null);
        assertEquals(0, accounts.getCount());
        waitUntil(() -> !SocketUtils.Companion.getSocket().connected());
    }

    @Test
    public void aPasswordChangedOnAnotherDeviceLogsOutAtSettings() throws Exception {
        MainActivity main = newUserOnMain(newPhone()).get();
        // The password is changed directly on the server, outside the app, and opening settings
        // alone must then send the user to sign-in with IS_LOGOUT set and the app user cleared.
        call("user/changePassword", MyApplication.Companion.getUser().getToken(), "currentPassword", "secret1", "newPassword", "other1");
        openSettings(main);
        assertTrue(waitForStart(main, MH02_Signin_Activity.class).getBooleanExtra(MH02_Signin_Activity.IS_LOGOUT, false));
        assertNull(MyApplication.Companion.getUser());
    }
}
