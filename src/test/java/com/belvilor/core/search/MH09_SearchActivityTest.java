package com.belvilor.core.search;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belvilor.R;
import com.belvilor.core.activities.MainActivity;
import com.belvilor.core.contacts.ContactNavFragTest.Account;
import com.google.android.material.tabs.TabLayout;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.belvilor.core.contacts.ContactNavFragTest.logIn;

@RunWith(RobolectricTestRunner.class)
public class MH09_SearchActivityTest {

    /** The texts (view id textId) of the list's rows. */
    static List<String> texts(View page, int listId, int textId) {
        RecyclerView list = page.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void typingSearchesRoomsAndContactsAcrossTheTabsAndClearEmptiesTheQuery() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Alphonse Friend");
        Account other = new Account("Bob");
        call("stub/createRoom", me.token, "type", "custom", "roomName", "Alpha Team", "members", friend.id + "");
        call("stub/createRoom", me.token, "type", "custom", "roomName", "Beta Team", "members", other.id + "");
        Socket mine = me.connect();
        mine.emit("addContact", new JSONObject().put("contacts", new JSONArray().put(friend.id).put(other.id)));

        ActivityController<MainActivity> main = logIn(me);
        ((TabLayout) main.get().findViewById(R.id.main_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        main.get().findViewById(R.id.editText1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        ActivityController<MH09_SearchActivity> search =
                Robolectric.buildActivity(MH09_SearchActivity.class, waitForStart(main.get(), MH09_SearchActivity.class)).setup();
        ViewPager pager = search.get().findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());

        EditText query = search.get().findViewById(R.id.editText1);
        query.setText("alph");
        View all = search.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Search_Fragment_All).findFirst().get().getView();
        waitUntil(() -> texts(all, R.id.recyclerView1, R.id.textView1).equals(List.of("Alpha Team"))
                && texts(all, R.id.recyclerView2, R.id.txt1).equals(List.of("Alphonse Friend")));
        TabLayout tabs = search.get().findViewById(R.id.tabs);
        waitUntil(() -> tabs.getTabAt(1).getText().toString().endsWith("(1)")
                && tabs.getTabAt(2).getText().toString().endsWith("(0)"));
        assertEquals(View.GONE, all.findViewById(R.id.txtEmpty).getVisibility());

        click(search.get(), R.id.imgClear);
        assertEquals("", query.getText().toString());
        waitUntil(() -> texts(all, R.id.recyclerView2, R.id.txt1).isEmpty());
        mine.disconnect();
        search.pause().stop().destroy();
        main.pause().stop().destroy();
    }
}
