/*
 * Exercises the sign-in screen end to end against StubServer. Each test makes its own account
 * under a fresh number from newPhone, types into the fields and clicks. It then waits for the next
 * screen, a dialog message or a server-side state. Successful log-ins are checked in the user held
 * by MyApplication, in TinyDB and in AccountContentProvider. The sign-up and forgot-password paths
 * go through an InputPhoneActivity request whose result verifyPhone builds. SharedAccounts serves
 * a one-row account under the activity's AUTHORITY for the one-tap path.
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
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.belvilor.R;
import com.belvilor.core.accountkit.InputPhoneActivity;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.socketio.SocketUtils;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.provider.AccountContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MH02_Signin_ActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * setup() runs create, start and resume, so the returned screen is ready for typing and
     * clicking.
     */
    private MH02_Signin_Activity open() {
        return Robolectric.buildActivity(MH02_Signin_Activity.class).setup().get();
    }

    /**
     * editPhone takes either a phone number or an email; the tests below pass both.
     */
    private void logIn(Activity activity, String user, String password) {
        type(activity, R.id.editPhone, user);
        type(activity, R.id.editPass, password);
        click(activity, R.id.btnLogin);
    }

    @Test
    public void logInStoresUserAndConnectsSocket() throws Exception {
        String phone = newPhone();
        createAccount(phone, phone + "@mail.test", "secret1");
        MH02_Signin_Activity activity = open();
        logIn(activity, phone, "secret1");
        // A completed log-in is marked by MainActivity being started, so the stored state below is
        // only checked after that.
        waitForStart(activity, MainActivity.class);

        TinyDB db = new TinyDB(app);
        assertEquals(phone, MyApplication.Companion.getUser().getPhone());
        // The typed credentials are kept under USER_NAME and USER_PASSWORD, with the password as
        // plain text.
        assertEquals(phone, db.getString("USER_NAME", null));
        assertEquals("secret1", db.getString("USER_PASSWORD", null));
        // The provider row holds the email under user_name even though the log-in used the phone
        // number.
        Cursor saved = app.getContentResolver().query(Uri.parse(AccountContentProvider.BASE_CONTENT_URI), null, null, null, null);
        assertTrue(saved.moveToFirst());
        assertEquals(phone + "@mail.test", saved.getString(saved.getColumnIndex("user_name")));
        // The socket is polled separately because its connection can finish after MainActivity has
        // been started.
        waitUntil(() -> SocketUtils.Companion.getSocket().connected());
    }

    @Test
    public void emptyFieldOrWrongPasswordIsRefused() throws Exception {
        String phone = newPhone();
        createAccount(phone, phone + "@mail.test", "secret1");
        MH02_Signin_Activity activity = open();
        // The empty-field dialog is asserted right after the click with no waiting, whereas the
        // wrong-password message below has to be polled for.
        logIn(activity, phone, "");
        assertEquals(app.getString(R.string.please_input_info), latestDialogMessage());

        logIn(activity, phone, "wrong");
        waitUntil(() -> app.getString(R.string.email_or_pass_wrong).equals(latestDialogMessage()));
        // peek leaves the queue untouched; null means neither attempt started another screen.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void languageRadioRelaysScreenKeepingText() {
        MH02_Signin_Activity activity = open();
        assertEquals("Đăng nhập", ((TextView) activity.findViewById(R.id.btnLogin)).getText().toString());
        type(activity, R.id.editPhone, "0901");
        click(activity, R.id.radio2);
        assertEquals("Log in", ((TextView) activity.findViewById(R.id.btnLogin)).getText().toString());
        assertEquals("0901", ((TextView) activity.findViewById(R.id.editPhone)).getText().toString());
        assertEquals("en", new TinyDB(app).getString("SELECTED_LANGUAGE", null));
    }

    @Test
    public void accountWithoutPhoneAddsOneThenLogsIn() throws Exception {
        String email = newPhone() + "@mail.test";
        // Creates an account with a name, an email and a password but no phone number.
        call("signup/email", null, "userName", "No Phone", "email", email, "password", "pw12345");
        MH02_Signin_Activity activity = open();
        logIn(activity, email, "pw12345");
        // Logging in by email to an account with no phone shows the add-phone prompt instead of
        // opening MainActivity.
        waitUntil(() -> app.getString(R.string.add_phone_number_desc).equals(latestDialogMessage()));
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button leads, asynchronously, to a phone-verification request started for
        // result.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(InputPhoneActivity.class.getName(), request.getComponent().getClassName());
        assertTrue(request.getBooleanExtra("VALIDATE_IN_LOCAL", false));
        String phone = newPhone();
        Intent result = verifyPhone(request, phone);
        // The result built by verifyPhone carries the verified number under PHONE, and that is
        // what the sign-in screen receives next.
        assertEquals(phone, result.getStringExtra("PHONE"));

        // Delivering the result resumes the log-in; once MainActivity starts, the account has the
        // new phone attached.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        waitForStart(activity, MainActivity.class);
        // errorCode 0 from a log-in by the new number shows the server now links it to the
        // account.
        assertEquals(0, call("loginViaMXTV1", null, "username", phone, "password", "pw12345").getInt("errorCode"));
    }

    @Test
    public void verifiedPhoneOfKnownOrUnknownAccount() throws Exception {
        String phone = newPhone();
        createAccount(phone, phone + "@mail.test", "secret1");
        // With IS_SIGN_UP true, the screen starts phone verification for result during setup with
        // no click, so the request can be read at once.
        MH02_Signin_Activity signUp = Robolectric.buildActivity(MH02_Signin_Activity.class,
                new Intent(app, MH02_Signin_Activity.class).putExtra(MH02_Signin_Activity.IS_SIGN_UP, true)).setup().get();
        Intent request = shadowOf(signUp).getNextStartedActivityForResult().intent;
        shadowOf(signUp).receiveResult(request, Activity.RESULT_OK, verifyPhone(request, phone));
        waitForStart(signUp, MainActivity.class);
        // A verified number that already has an account skips sign-up, opens MainActivity and
        // shows the you_have_account toast.
        assertEquals(app.getString(R.string.you_have_account), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        MH02_Signin_Activity forgot = open();
        // Forgot-password also verifies a phone first; here the number is fresh, so no account
        // matches and the account_not_exist dialog is awaited.
        click(forgot, R.id.txtForgetPass);
        request = shadowOf(forgot).getNextStartedActivityForResult().intent;
        shadowOf(forgot).receiveResult(request, Activity.RESULT_OK, verifyPhone(request, newPhone()));
        waitUntil(() -> app.getString(R.string.account_not_exist).equals(latestDialogMessage()));
    }

    /** The account another app of the maker shares through its provider. */
    public static class SharedAccounts extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; the test sets this
         * before registering the provider.
         */
        static String userName;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI, projection or selection, returns a new cursor with
            // one row whose password matches the account made in the one-tap test.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "user_name", "password", "avatar", "full_name"});
            cursor.addRow(new Object[]{1, userName, "secret1", "", "Saved User"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are ignored: insert returns null, and delete and update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void savedAccountLogsInWithOneTap() throws Exception {
        String phone = newPhone();
        createAccount(phone, phone + "@mail.test", "secret1");
        SharedAccounts.userName = phone;
        // Registering under MH02_Signin_Activity.AUTHORITY before open() means the account is
        // already available when the screen is created.
        Robolectric.setupContentProvider(SharedAccounts.class, MH02_Signin_Activity.AUTHORITY);
        MH02_Signin_Activity activity = open();
        // With a saved account, linear3 is shown in place of linear2 and txt1 shows the row's
        // full_name.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear3).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear2).getVisibility());
        assertEquals("Saved User", ((TextView) activity.findViewById(R.id.txt1)).getText().toString());
        // btn1 on this panel logs in without any typing and ends on MainActivity.
        click(activity, R.id.btn1);
        waitForStart(activity, MainActivity.class);
    }
}
