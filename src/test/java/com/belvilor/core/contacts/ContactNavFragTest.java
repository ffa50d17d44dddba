package com.belvilor.core.contacts;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.latestDialogMessage;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.chat.roomchat.ChatActivity;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.search.MH09_SearchActivity;
import com.belvilor.core.signin.MH02_Signin_Activity;
import com.google.android.material.tabs.TabLayout;

import io.realm.Realm;
import io.socket.client.IO;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactNavFragTest {
    /** An account on the stand-in server with a valid Vietnamese mobile number. */
    public static final class Account {
        /**
         * Replaces the first three characters of whatever newPhone returns with "090", so the
         * number keeps that length; newPhone must return at least three characters or substring
         * throws.
         */
        public final String phone = "090" + newPhone().substring(3);
        public final String token;
        public final long id;

        public Account(String name) throws Exception {
            // The email is built from the phone, so two accounts share an email only if they share
            // a phone; "secret1" is the password logIn types later, and the returned token is used
            // for API calls and the socket query.
            token = createAccount(phone, phone + "@mail.test", "secret1");
            // The numeric _id from the signup response is what the tests later compare with
            // Realm's UserInfo ids and with the user carried to the chat screen.
            id = call("signup/complete", token, "userName", name).getJSONObject("data").getLong("_id");
        }

        /** The account's socket on its own device (it is online while connected). */
        public Socket connect() {
            // The token travels in the query string, which is how the server knows whose socket
            // this is.
            Socket socket = IO.socket(java.net.URI.create("http://127.0.0.1:3000"),
                    IO.Options.builder().setQuery("token=" + token).build());
            socket.connect();
            // Blocks until the handshake completes, so anything emitted right after connect() goes
            // out on an open socket.
            waitUntil(socket::connected);
            return socket;
        }
    }

    /** Logs in on the sign-in screen and opens the main screen it starts. */
    public static ActivityController<MainActivity> logIn(Account account) {
        ActivityController<MH02_Signin_Activity> signin = Robolectric.buildActivity(MH02_Signin_Activity.class).setup();
        type(signin.get(), R.id.editPhone, account.phone);
        type(signin.get(), R.id.editPass, "secret1");
        click(signin.get(), R.id.btnLogin);
        // The intent the sign-in screen fired is reused to build MainActivity, so any extras the
        // login put on it reach the main screen.
        Intent main = waitForStart(signin.get(), MainActivity.class);
        // As on a device, the main screen starts before the sign-in screen stops (the app stays in the foreground).
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        // The sign-in screen is torn down only after the main screen has been set up, keeping the
        // device's order of lifecycle calls.
        signin.pause().stop().destroy();
        return controller;
    }

    /** Opens the contacts tab and returns its pager. */
    static ViewPager openContacts(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        // Runs the pending main-looper work so the tab switch has attached the pager before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.contactNavFrag_viewPager);
    }

    static Fragment page(ViewPager pager, int position) {
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
    }

    /** The texts of the page's rows (header letters and contact names). */
    static List<String> rows(Fragment page) {
        List<String> rows = new ArrayList<>();
        // A page whose view is not created yet yields an empty list, so the waitUntil predicates
        // stay false and retry instead of throwing.
        if (page.getView() == null) {
            return rows;
        }
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        // Without measure and layout the RecyclerView attaches no children; a 100000 px tall
        // layout lets it bind every row of these short lists at once.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Header rows carry txtHeader and contact rows carry txt1, so the list mixes letters
            // and names in display order.
            TextView text = row.findViewById(R.id.txtHeader) != null ? row.findViewById(R.id.txtHeader) : row.findViewById(R.id.txt1);
            rows.add(text.getText().toString());
        }
        return rows;
    }

    @Test
    public void contactsTabShowsTheAddedOnlineAndAllContactsAndOpensAddAndSearch() throws Exception {
        Account me = new Account("Me");
        Account zed = new Account("Zed Online");
        Account anna = new Account("Anna Offline");
        Socket mine = me.connect();
        // Me adds both users before Zed connects; Zed then comes online and Anna never connects,
        // which is what splits the online page from the others.
        mine.emit("addContact", new JSONObject().put("contacts", new org.json.JSONArray().put(zed.id).put(anna.id)));
        Socket zedDevice = zed.connect();

        ActivityController<MainActivity> main = logIn(me);
        ViewPager pager = openContacts(main.get());
        // The three pages are, by the assertions below, added contacts (0), online contacts (1)
        // and all contacts (2).
        assertEquals(3, pager.getAdapter().getCount());
        // Rows arrive from the server asynchronously, so the test polls instead of reading once.
        waitUntil(() -> rows(page(pager, 0)).contains("Zed Online") && rows(page(pager, 0)).contains("Anna Offline"));
        waitUntil(() -> rows(page(pager, 1)).contains("Zed Online"));
        // Anna never opened a socket, so she must be missing from the online page.
        assertTrue(!rows(page(pager, 1)).contains("Anna Offline"));

        // The all page lists by initial letter; the letter index jumps to a letter's header.
        List<String> all = rows(page(pager, 2));
        // Each letter header must come before the names listed under it.
        assertTrue(all.indexOf("A") < all.indexOf("Anna Offline") && all.indexOf("Z") < all.indexOf("Zed Online"));
        View letters = page(pager, 2).getView().findViewById(R.id.letterSelector);
        // The index is given a 24 by 2600 px frame so the touch below lands at a known spot: x 12
        // is its middle and y 2550 is 50 px above the bottom, which the index maps to Z.
        letters.layout(0, 0, 24, 2600);
        long now = SystemClock.uptimeMillis();
        letters.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 12, 2550, 0));
        assertEquals("Z", ((TextView) page(pager, 2).getView().findViewById(R.id.tipView)).getText().toString());

        // The menu button and the action_1 menu item must each start AddContactActivity.
        click(main.get(), R.id.imgMenu);
        waitForStart(main.get(), AddContactActivity.class);
        shadowOf(main.get()).clickMenuItem(R.id.action_1);
        waitForStart(main.get(), AddContactActivity.class);
        TextView search = main.get().findViewById(R.id.editText1);
        // The search field reacts to a raw ACTION_UP touch rather than a click, so the event is
        // dispatched by hand.
        search.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        waitForStart(main.get(), MH09_SearchActivity.class);
        // Sockets are closed before the main screen is destroyed so neither account stays online
        // for later tests.
        zedDevice.disconnect();
        mine.disconnect();
        main.pause().stop().destroy();
    }

    static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static ActivityController<AddContactActivity> openAddContact(ActivityController<MainActivity> main) {
        openContacts(main.get());
        click(main.get(), R.id.imgMenu);
        // AddContactActivity is built from the intent the main screen started, so it runs with
        // whatever extras that intent carries.
        return Robolectric.buildActivity(AddContactActivity.class, waitForStart(main.get(), AddContactActivity.class)).setup();
    }

    @Test
    public void addingARegisteredNumberStoresTheContactAndOffersTheChat() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend To Add");
        ActivityController<MainActivity> main = logIn(me);
        ActivityController<AddContactActivity> add = openAddContact(main);

        type(add.get(), R.id.activityAddContact_txt, friend.phone);
        click(add.get(), R.id.activityAddContact_btnAdd);
        // The invite_user_chat dialog shows once the server has accepted the number.
        waitUntil(() -> add.get().getString(R.string.invite_user_chat).equals(latestDialogMessage()));
        // The friend must now be stored in Realm and flagged as a chat contact.
        assertTrue(Realm.getDefaultInstance().where(UserInfo.class).findAll().stream()
                .anyMatch(u -> u.get_id() == friend.id && u.isInChatContact()));
        ViewPager pager = main.get().findViewById(R.id.contactNavFrag_viewPager);
        // The added-contacts page of the still-open main screen picks up the new contact without a
        // reload.
        waitUntil(() -> rows(page(pager, 0)).contains("Friend To Add"));

        // The dialog's positive button opens the chat; its USER_MODEL extra must carry the
        // friend's id and name.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent chat = waitForStart(add.get(), ChatActivity.class);
        UserMBN user = chat.getParcelableExtra("USER_MODEL");
        assertEquals(friend.id, user.get_id());
        assertEquals("Friend To Add", user.getName());
        main.pause().stop().destroy();
    }

    @Test
    public void refusesEmptyInvalidAndOwnNumbersAndInvitesAnUnknownOneBySms() throws Exception {
        Account me = new Account("Me");
        ActivityController<MainActivity> main = logIn(me);
        ActivityController<AddContactActivity> add = openAddContact(main);

        // With the field empty the screen answers only with the please_input_phone toast.
        click(add.get(), R.id.activityAddContact_btnAdd);
        assertEquals(add.get().getString(R.string.please_input_phone), ShadowToast.getTextOfLatestToast());
        // A two-digit number gets a different toast, please_input_phone_correct.
        type(add.get(), R.id.activityAddContact_txt, "12");
        click(add.get(), R.id.activityAddContact_btnAdd);
        assertEquals(add.get().getString(R.string.please_input_phone_correct), ShadowToast.getTextOfLatestToast());

        // The user's own number is answered with the phone_of_owner dialog.
        type(add.get(), R.id.activityAddContact_txt, me.phone);
        click(add.get(), R.id.activityAddContact_btnAdd);
        waitUntil(() -> add.get().getString(R.string.phone_of_owner).equals(latestDialogMessage()));

        // Built like Account's phone but never registered, so the server does not know it.
        String unknown = "090" + newPhone().substring(3);
        type(add.get(), R.id.activityAddContact_txt, unknown);
        click(add.get(), R.id.activityAddContact_btnAdd);
        waitUntil(() -> add.get().getString(R.string.luva_invite_user_by_sms_alert).equals(latestDialogMessage()));
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The lambda can only capture effectively final locals, so a one-slot array holds the
        // intent it finds.
        Intent[] started = new Intent[1];
        waitUntil(() -> {
            // getNextStartedActivity removes each started intent as it returns it; the loop skips
            // any that are not ACTION_SENDTO.
            Intent next = shadowOf(add.get()).getNextStartedActivity();
            if (next != null && Intent.ACTION_SENDTO.equals(next.getAction())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        Intent sms = started[0];
        // The SMS target is the number with its leading 0 replaced by "+84", e.g. "0901234567"
        // becomes "+84901234567".
        assertEquals("+84" + unknown.substring(1), sms.getData().getSchemeSpecificPart());
        assertEquals(add.get().getString(R.string.luva_invite_user_by_sms_content), sms.getStringExtra("sms_body"));
        main.pause().stop().destroy();
    }
}
