/*
 * Covers the sign-up screen, which is reached only after the sign-in screen has verified a phone.
 * verifyAndOpenSignup drives that hand-off in four steps. It takes sign-in to the
 * InputPhoneActivity request, feeds back a verified number, waits for the sign-up request and
 * builds the sign-up activity from it. submitAndOpenMain then submits and waits for MainActivity.
 * The tests check email validation, the stored user, the password the server accepts via
 * loginViaMXTV1, and retrying after a failed submit.
 */
package com.belvilor.core.signin;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.latestDialogMessage;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.verifyPhone;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.accountkit.InputPhoneActivity;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.mbn.models.UserMBN;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MH03_Signup_ActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Verifies the phone from the sign-in screen and returns the sign-up screen it opens. */
    private MH03_Signup_Activity verifyAndOpenSignup(Intent signinIntent, boolean forgot, String phone) throws Exception {
        MH02_Signin_Activity signin = Robolectric.buildActivity(MH02_Signin_Activity.class, signinIntent).setup().get();
        // Without forgot, the caller's intent must carry IS_SIGN_UP so that verification is
        // started during setup; with forgot, the link click starts it.
        if (forgot) {
            click(signin, R.id.txtForgetPass);
        }
        Intent request = shadowOf(signin).getNextStartedActivityForResult().intent;
        assertEquals(InputPhoneActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(signin).receiveResult(request, Activity.RESULT_OK, verifyPhone(request, phone));
        // The sign-up screen is started only after the verified result has been handled
        // asynchronously, so the test polls for it.
        waitUntil(() -> shadowOf(signin).peekNextStartedActivityForResult() != null);
        Intent signup = shadowOf(signin).getNextStartedActivityForResult().intent;
        assertEquals(MH03_Signup_Activity.class.getName(), signup.getComponent().getClassName());
        // IS_FORGET_PASSWORD must match the path taken; an absent extra counts as false.
        assertEquals(forgot, signup.getBooleanExtra(MH03_Signup_Activity.IS_FORGET_PASSWORD, false));
        return Robolectric.buildActivity(MH03_Signup_Activity.class, signup).setup().get();
    }

    private void submitAndOpenMain(MH03_Signup_Activity signup) {
        click(signup, R.id.btnSignup);
        waitForStart(signup, MainActivity.class);
    }

    @Test
    public void newPhoneSignsUpAndLogsIn() throws Exception {
        String phone = newPhone();
        MH03_Signup_Activity signup = verifyAndOpenSignup(
                new Intent(app, MH02_Signin_Activity.class).putExtra(MH02_Signin_Activity.IS_SIGN_UP, true), false, phone);
        type(signup, R.id.txtName, "New User");
        type(signup, R.id.txtEmail, "not-an-email");
        type(signup, R.id.txtPass1, "pw12345");
        // A malformed email is refused with the email_invalid toast, checked without waiting, and
        // the screen stays open so the field can be corrected and resubmitted.
        click(signup, R.id.btnSignup);
        assertEquals(app.getString(R.string.email_invalid), ShadowToast.getTextOfLatestToast());

        type(signup, R.id.txtEmail, phone + "@mail.test");
        submitAndOpenMain(signup);
        UserMBN user = MyApplication.Companion.getUser();
        assertEquals(phone, user.getPhone());
        // A new sign-up gets the third entry of arr_position as its position.
        assertEquals(app.getResources().getStringArray(R.array.arr_position)[2], user.getPosition());
        // The new account can afterwards log in by its email as well as by phone.
        assertEquals(0, call("loginViaMXTV1", null, "username", phone + "@mail.test", "password", "pw12345").getInt("errorCode"));
    }

    @Test
    public void forgotPasswordSetsANewOne() throws Exception {
        String phone = newPhone();
        createAccount(phone, phone + "@mail.test", "old1234");
        MH03_Signup_Activity signup = verifyAndOpenSignup(new Intent(app, MH02_Signin_Activity.class), true, phone);
        // In forgot-password mode the name field is hidden, so only the password is typed.
        assertEquals(View.GONE, signup.findViewById(R.id.txtName).getVisibility());
        type(signup, R.id.txtPass1, "new1234");
        submitAndOpenMain(signup);
        assertTrue(signup.isFinishing());
        assertEquals(0, call("loginViaMXTV1", null, "username", phone, "password", "new1234").getInt("errorCode"));
        // After the reset, the new password returns errorCode 0 while the old one returns 100.
        assertEquals(100, call("loginViaMXTV1", null, "username", phone, "password", "old1234").getInt("errorCode"));
    }

    @Test
    public void aFailingServerLetsTheUserTryAgain() throws Exception {
        String phone = newPhone();
        createAccount(phone, phone + "@mail.test", "old1234");
        MH03_Signup_Activity signup = verifyAndOpenSignup(new Intent(app, MH02_Signin_Activity.class), true, phone);
        type(signup, R.id.txtPass1, "new1234");
        // Asks the stub server to fail the next request to /signup/complete, so only the submit
        // that follows fails.
        call("stub/failNext", null, "path", "/signup/complete");
        click(signup, R.id.btnSignup);
        // The button is disabled while the submit is running and enabled again after the failure,
        // which marks when the try_again dialog has been shown.
        waitUntil(() -> signup.findViewById(R.id.btnSignup).isEnabled());
        assertEquals(app.getString(R.string.try_again), latestDialogMessage());
        // A retry from the same screen with the same input reaches MainActivity.
        submitAndOpenMain(signup);
    }
}
