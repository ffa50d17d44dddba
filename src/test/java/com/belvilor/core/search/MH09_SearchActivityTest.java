/*
 * Drives the search screen end to end against the stub server. Accounts and rooms are made with
 * call, the user logs in to the main screen, and openSearch reaches the search screen by a touch
 * on the contacts tab's search box. Typing a query fills the All tab's room list (recyclerView1)
 * and contact list (recyclerView2). Tab titles 1 and 2 show the counts of matching rooms and
 * messages. Each check polls with waitUntil until the screen shows the expected state.
 */
package com.belvilor.core.search;

import static com.belvilor.core.StubServer.call;
import static com.belvilor.core.StubServer.click;
import static com.belvilor.core.StubServer.waitForStart;
import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.belvilor.core.chat.roomchat.ChatActivity;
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
        // RecyclerView attaches rows only after a measure and layout; the very tall layout leaves
        // room for every row of these short lists to be attached and read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            // Rows without the asked text view are skipped instead of failing the lookup.
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** Opens the search screen from the contacts tab's search box. */
    static ActivityController<MH09_SearchActivity> openSearch(ActivityController<MainActivity> main) {
        ((TabLayout) main.get().findViewById(R.id.main_tabs)).getTabAt(1).select();
        // Idling the main looper lets the tab selection be processed before the touch is sent.
        shadowOf(Looper.getMainLooper()).idle();
        long now = SystemClock.uptimeMillis();
        // The box reacts to a raw ACTION_UP touch at (1, 1) rather than a click; the screen it
        // starts is then built from the captured intent so the test controls its lifecycle.
        main.get().findViewById(R.id.editText1).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        return Robolectric.buildActivity(MH09_SearchActivity.class, waitForStart(main.get(), MH09_SearchActivity.class)).setup();
    }

    /**
     * The All page is found by its fragment type among the attached fragments; get() throws if
     * none is attached.
     */
    static View allTab(MH09_SearchActivity search) {
        return search.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Search_Fragment_All).findFirst().get().getView();
    }

    /**
     * Tab titles end with a count in parentheses, which the tests match by suffix such as (1).
     */
    static String title(MH09_SearchActivity search, int tab) {
        return ((TabLayout) search.findViewById(R.id.tabs)).getTabAt(tab).getText().toString();
    }

    @Test
    public void typingSearchesRoomsAndContactsAcrossTheTabsAndClearEmptiesTheQuery() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Alphonse Friend");
        Account other = new Account("Bob");
        // Only Alpha Team and Alphonse Friend contain "alph"; Beta Team and Bob are the
        // non-matches.
        call("stub/createRoom", me.token, "type", "custom", "roomName", "Alpha Team", "members", friend.id + "");
        call("stub/createRoom", me.token, "type", "custom", "roomName", "Beta Team", "members", other.id + "");
        Socket mine = me.connect();
        // Adding both users as contacts puts them in the contact search; the socket stays open
        // until the end of the test.
        mine.emit("addContact", new JSONObject().put("contacts", new JSONArray().put(friend.id).put(other.id)));

        ActivityController<MainActivity> main = logIn(me);
        ActivityController<MH09_SearchActivity> search = openSearch(main);
        ViewPager pager = search.get().findViewById(R.id.viewPager);
        // Three pages: All, plus the room and message pages whose titles carry counts.
        assertEquals(3, pager.getAdapter().getCount());

        EditText query = search.get().findViewById(R.id.editText1);
        // The lowercase "alph" must still match "Alpha Team" and "Alphonse Friend", so the match
        // ignores case.
        query.setText("alph");
        View all = allTab(search.get());
        waitUntil(() -> texts(all, R.id.recyclerView1, R.id.textView1).equals(List.of("Alpha Team"))
                && texts(all, R.id.recyclerView2, R.id.txt1).equals(List.of("Alphonse Friend")));
        TabLayout tabs = search.get().findViewById(R.id.tabs);
        // One room matches and no message does, so the titles end in (1) and (0).
        waitUntil(() -> tabs.getTabAt(1).getText().toString().endsWith("(1)")
                && tabs.getTabAt(2).getText().toString().endsWith("(0)"));
        assertEquals(View.GONE, all.findViewById(R.id.txtEmpty).getVisibility());

        // The clear button empties the box, and an empty query then empties both lists rather than
        // listing everything.
        click(search.get(), R.id.imgClear);
        assertEquals("", query.getText().toString());
        waitUntil(() -> texts(all, R.id.recyclerView2, R.id.txt1).isEmpty() && texts(all, R.id.recyclerView1, R.id.textView1).isEmpty());
        // Both activities are closed and the socket disconnected before the test ends.
        mine.disconnect();
        search.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void resultsStayWhileAMessageArrivesInAnotherRoom() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        call("stub/createRoom", me.token, "type", "custom", "roomName", "Alpha Team", "members", friend.id + "");
        // Beta Team's id is kept so a message can be posted there; the room has the same member as
        // Alpha Team but does not match "alph".
        String beta = call("stub/createRoom", me.token, "type", "custom", "roomName", "Beta Team", "members", friend.id + "")
                .getJSONObject("data").getString("_id");
        ActivityController<MainActivity> main = logIn(me);
        ActivityController<MH09_SearchActivity> search = openSearch(main);
        ((EditText) search.get().findViewById(R.id.editText1)).setText("alph");
        View all = allTab(search.get());
        waitUntil(() -> title(search.get(), 1).endsWith("(1)") && texts(all, R.id.recyclerView1, R.id.textView1).equals(List.of("Alpha Team")));

        call("stub/postLog", friend.token, "roomId", beta, "text", "news");
        // The recent tab behind has the message; the search's answer stays as it was.
        waitUntil(() -> texts(main.get().getWindow().getDecorView(), R.id.recyclerView, R.id.textView4).contains("news"));
        // Once the main screen shows the message, a short wait and an idle give any late refresh
        // of the search time to run before the results are checked as unchanged.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Alpha Team"), texts(all, R.id.recyclerView1, R.id.textView1));
        assertTrue(title(search.get(), 1).endsWith("(1)"));
    }

    @Test
    public void aSearchWithNoResultKeepsTheStoredRoomsSoTheirMessagesAreFound() throws Exception {
        Account me = new Account("Me");
        Account friend = new Account("Friend");
        // The room id lets the friend post "Sensible plan", the only text that "sen" can match.
        String team = call("stub/createRoom", me.token, "type", "custom", "roomName", "Alpha Team", "members", friend.id + "")
                .getJSONObject("data").getString("_id");
        call("stub/postLog", friend.token, "roomId", team, "text", "Sensible plan");
        ActivityController<MainActivity> main = logIn(me);
        // The chat screen stores the room's messages, where the messages tab searches.
        RecyclerView recent = main.get().findViewById(R.id.recyclerView);
        waitUntil(() -> recent.getAdapter().getItemCount() == 1);
        // The recent row is laid out so it exists, then clicked; the chat is ready once it lists
        // its one message.
        recent.measure(0, 0);
        recent.layout(0, 0, 1000, 10000);
        recent.getChildAt(0).findViewById(R.id.linearRoot).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, waitForStart(main.get(), ChatActivity.class)).setup().get();
        waitUntil(() -> ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);

        ActivityController<MH09_SearchActivity> search = openSearch(main);
        EditText query = search.get().findViewById(R.id.editText1);
        // "senx" first gives a search with no result anywhere, (0) on both count tabs; the later
        // "sen" must still find the stored message.
        query.setText("senx");
        waitUntil(() -> title(search.get(), 1).endsWith("(0)") && title(search.get(), 2).endsWith("(0)"));
        query.setText("sen");
        waitUntil(() -> title(search.get(), 2).endsWith("(1)"));
    }
}
