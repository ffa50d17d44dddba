package com.belvilor.core.chat.recent;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.createAccount;
import static com.belvilor.core.StubServer.newPhone;
import static com.belvilor.core.StubServer.type;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.signin.MH02_Signin_Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RecentChat_FragmentTest {
    /** An account on the stand-in server: its token and _id. */
    static final class Account {
        final String phone = newPhone();
        final String token;
        final long id;

        Account(String name) throws Exception {
            token = createAccount(phone, phone + "@mail.test", "secret1");
            id = call("signup/complete", token, "userName", name).getJSONObject("data").getLong("_id");
        }

        String room(String type, String name, Account... members) {
            StringBuilder ids = new StringBuilder();
            for (Account member : members) {
                ids.append(ids.length() == 0 ? "" : ",").append(member.id);
            }
            return data(call("stub/createRoom", token, "type", type, "roomName", name, "members", ids.toString()))
                    .optString("_id");
        }

        void post(String roomId, String text) {
            data(call("stub/postLog", token, "roomId", roomId, "text", text));
        }
    }

    static JSONObject data(JSONObject answer) {
        assertEquals(answer.toString(), 0, answer.optInt("errorCode"));
        Object data = answer.opt("data");
        return data instanceof JSONObject ? (JSONObject) data : new JSONObject();
    }

    /** Logs in on the sign-in screen and opens the main screen it starts. */
    static ActivityController<MainActivity> logIn(Account account) {
        ActivityController<MH02_Signin_Activity> signin = Robolectric.buildActivity(MH02_Signin_Activity.class).setup();
        type(signin.get(), R.id.editPhone, account.phone);
        type(signin.get(), R.id.editPass, "secret1");
        click(signin.get(), R.id.btnLogin);
        Intent main = waitForStart(signin.get(), MainActivity.class);
        signin.pause().stop().destroy();
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    static int rows(MainActivity activity) {
        RecyclerView list = list(activity);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static View row(MainActivity activity, int position) {
        RecyclerView list = list(activity);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void selectTab(MainActivity activity, int tab) {
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tabRecent);
        tabs.getTabAt(tab).select();
    }

    @Test
    public void listsRoomsNewestFirstPagesThemAndShowsTheCacheAtTheNextStart() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        String first = friend.room("private", "", me);
        friend.post(first, "oldest");
        for (int i = 1; i <= 14; i++) {
            friend.post(friend.room("custom", "Group " + i, me), "hello " + i);
        }
        String channel = friend.room("channel", "News", me);
        friend.post(channel, "newest");

        ActivityController<MainActivity> main = logIn(me);
        waitUntil(() -> rows(main.get()) == 15);
        View top = row(main.get(), 0);
        assertEquals("News", text(top, R.id.textView1));
        assertEquals("newest", text(top, R.id.textView4));
        assertEquals(View.VISIBLE, top.findViewById(R.id.textView3).getVisibility());

        NestedScrollView scroll = main.get().findViewById(R.id.nestedScrollView);
        scroll.scrollTo(0, 100000);
        waitUntil(() -> rows(main.get()) == 16);
        assertEquals("Friend", text(row(main.get(), 15), R.id.textView1));
        assertEquals("oldest", text(row(main.get(), 15), R.id.textView4));

        selectTab(main.get(), 1);
        waitUntil(() -> rows(main.get()) == 14);
        assertEquals("Group 14", text(row(main.get(), 0), R.id.textView1));
        selectTab(main.get(), 2);
        waitUntil(() -> rows(main.get()) == 1);
        assertEquals("News", text(row(main.get(), 0), R.id.textView1));
        main.pause().stop().destroy();

        // The next start shows all 16 cached rooms, though the server's first page holds 15.
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        waitUntil(() -> rows(again.get()) == 16);
        assertNotNull(MyApplication.appDB.roomChatDao().getItemFromJava(first));
    }
}
