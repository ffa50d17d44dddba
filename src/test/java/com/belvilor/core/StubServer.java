package com.belvilor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belvilor.R;
import com.belvilor.core.accountkit.InputPhoneActivity;

import java.util.Random;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Test helpers: the stand-in server (started by stubs/with-server.sh) and waits for its answers. */
public final class StubServer {
    private static final String URL = "http://127.0.0.1:3000/";
    /**
     * One shared client, so all calls reuse its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * fields are name/value pairs; an odd count throws at fields[i + 1].
     */
    public static JSONObject call(String path, String token, String... fields) {
        Request.Builder request = new Request.Builder().url(URL + path);
        // With fields or a token the request is a form POST, even an empty one; otherwise a GET.
        if (fields.length > 0 || token != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < fields.length; i += 2) {
                form.add(fields[i], fields[i + 1]);
            }
            request.post(form.build());
        }
        if (token != null) {
            request.header("Authorization", "bearer " + token);
        }
        try {
            // Any failure, including a response that is not JSON, becomes an AssertionError asking
            // to start the server.
            return new JSONObject(client.newCall(request.build()).execute().body().string());
        } catch (Exception e) {
            throw new AssertionError("stand-in server not reachable: run through stubs/with-server.sh", e);
        }
    }

    public static String newPhone() {
        // nextInt(89999999) gives 0 to 89999998, so the suffix runs 10000000 to 99999998 and every
        // number has ten digits, such as 0912345678.
        return "09" + (10000000 + new Random().nextInt(89999999));
    }

    /** A complete account with a phone; returns its token. */
    public static String createAccount(String phone, String email, String password) throws Exception {
        // Signing up with the phone returns the token that authorizes the completion call.
        String token = call("signup/mobile", null, "mobile", phone).getJSONObject("data").getString("token");
        call("signup/complete", token, "userName", "Test User", "email", email, "phone", phone,
                "password", password, "position", "Staff");
        return token;
    }

    /** Runs the main looper until the condition holds, letting network answers arrive. */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first lets results already posted to the main thread run before the condition
            // is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds just past the deadline still
            // passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The short sleep lets network threads deliver answers between polls.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity has started the given screen, and returns its intent. */
    public static Intent waitForStart(Activity activity, Class<? extends Activity> screen) {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            // Each poll removes one started intent; intents for other screens are dropped, not
            // kept.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && screen.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        return started[0];
    }

    public static String latestDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when no dialog was shown, the latest one is closed, or it has no standard
        // message view.
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles the looper so the click's posted work runs before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike click, typing does not idle the looper.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Goes through InputPhoneActivity as a user would, reading the texted code from the server. */
    public static Intent verifyPhone(Intent startIntent, String phone) throws Exception {
        // setup takes the activity through create, start and resume, so its views exist.
        ActivityController<InputPhoneActivity> controller =
                Robolectric.buildActivity(InputPhoneActivity.class, startIntent).setup();
        InputPhoneActivity activity = controller.get();
        type(activity, R.id.editPhone, phone);
        click(activity, R.id.btnStart);
        // The code field appears only after the phone step succeeds.
        waitUntil(() -> activity.findViewById(R.id.edMaXacThuc) != null);
        assertEquals(phone, ((TextView) activity.findViewById(R.id.txtNumberPhone)).getText().toString());

        // A wrong code first, to check the error text becomes visible.
        type(activity, R.id.edMaXacThuc, "000000x");
        click(activity, R.id.btnXacThuc);
        waitUntil(() -> activity.findViewById(R.id.txtErrorMaXacThuc).getVisibility() == View.VISIBLE);

        // The server's lastCode endpoint returns the code just sent to this phone.
        type(activity, R.id.edMaXacThuc, call("phoneAuth/lastCode?phone=" + phone, null).getString("data"));
        click(activity, R.id.btnXacThuc);
        // A correct code finishes the screen with RESULT_OK and the intent returned to the caller.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        return shadowOf(activity).getResultIntent();
    }
}
