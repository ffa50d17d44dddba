/*
 * Tests the change-password screen opened from the settings tab. change fills the old, new and
 * repeated password fields and submits; logInCode asks the stub server whether a log-in succeeds,
 * with 0 meaning success. A valid change is expected to finish the screen, restart through
 * LoadingActivity and update both TinyDB and the server. A wrong old password or a mismatched
 * repeat only shows a toast and leaves the server password unchanged.
 */
package com.belvilor.core.signin;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static com.belvilor.core.activities.MainActivityTest.newUserOnMain;
import static com.belvilor.core.activities.MainActivityTest.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.accountkit.LoadingActivity;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.database.TinyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MH11_ChangePasswordActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private static MH11_ChangePasswordActivity openFromSettings(MainActivity main) {
        openSettings(main).requireView().findViewById(R.id.linearChangePassword).performClick();
        // Robolectric does not launch the requested screen, so the intent returned by waitForStart
        // is built into a live activity here.
        return Robolectric.buildActivity(MH11_ChangePasswordActivity.class,
                waitForStart(main, MH11_ChangePasswordActivity.class)).setup().get();
    }

    private static void change(MH11_ChangePasswordActivity activity, String old, String pass, String again) {
        type(activity, R.id.editPass1, old);
        type(activity, R.id.editPass2, pass);
        type(activity, R.id.editPass3, again);
        click(activity, R.id.btnUpdate);
    }

    private static int logInCode(String user, String password) {
        try {
            return call("loginViaMXTV1", null, "username", user, "password", password).getInt("errorCode");
        } catch (Exception e) {
            // Wraps any failure of call in an AssertionError so that the helper can be used inside
            // plain assertions.
            throw new AssertionError(e);
        }
    }

    @Test
    public void newPasswordLogsInAgainAndRestarts() throws Exception {
        String phone = newPhone();
        MainActivity main = newUserOnMain(phone).get();
        MH11_ChangePasswordActivity activity = openFromSettings(main);
        change(activity, "secret1", "secret2", "secret2");
        // The change completes asynchronously, and the screen finishing marks that it went
        // through.
        waitUntil(activity::isFinishing);

        // A successful change sends MainActivity on to LoadingActivity, and the stored password is
        // replaced with the new one.
        waitForStart(main, LoadingActivity.class);
        assertEquals("secret2", new TinyDB(app).getString("USER_PASSWORD", null));
        assertEquals(0, logInCode(phone, "secret2"));
        assertTrue(logInCode(phone, "secret1") != 0);
    }

    @Test
    public void wrongOldPasswordOrMismatchIsRefused() throws Exception {
        String phone = newPhone();
        MH11_ChangePasswordActivity activity = openFromSettings(newUserOnMain(phone).get());
        change(activity, "wrong", "secret2", "secret2");
        // Both refusals are asserted right after the click, with no wait.
        assertEquals(activity.getString(R.string.password_incorrect), ShadowToast.getTextOfLatestToast());
        change(activity, "secret1", "secret2", "secret3");
        assertEquals(activity.getString(R.string.password_not_match), ShadowToast.getTextOfLatestToast());
        // Refused attempts leave the original password working on the server.
        assertEquals(0, logInCode(phone, "secret1"));
    }
}
