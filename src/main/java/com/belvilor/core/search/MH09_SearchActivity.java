/*
 * Runs the search screen. Every change to the search box sends the trimmed text as a broadcast to
 * the chats and messages tabs. The screen also scans the stored contacts, comparing names without
 * accents, and posts the matches on EventBus to the all tab. A receiver registered in onCreate and
 * unregistered in onDestroy rewrites a tab's title with the result count that tab reports. All
 * three pages are kept alive so that each one keeps getting these messages.
 */
package com.belvilor.core.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.chat.recent.RecentChat_Fragment;
import com.belvilor.core.utils.MyUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.AndroidEntryPoint;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The search screen: tabs all, chats and messages. Each query goes to the chats and messages tabs
 * (broadcast ACTION_SEARCH_TEXT) and, with the stored contacts that match it, to the all tab
 * (EventContact). The tabs' titles show how many results each found.
 */
@AndroidEntryPoint(BaseActivity.class)
public class MH09_SearchActivity extends Hilt_MH09_SearchActivity {
    /**
     * Indexed by tab position, in the same order as the pages array; both getPageTitle and the
     * title receiver read it.
     */
    private static final int[] TITLES = {R.string.all, R.string.recent_chats, R.string.messages};

    Toolbar toolbar;
    AppBarLayout appbarLayout;
    TabLayout tabs;
    ViewPager viewPager;
    EditText txtSearch;
    ImageView imgClear;

    /**
     * Expects extras TAB and NUMBER, as setTitleSearch sends them. For example, TAB 1 with NUMBER
     * 4 turns the chats tab's title into its text followed by " (4)". getTabAt returns null for an
     * index outside the three tabs, so such a broadcast is ignored rather than reaching TITLES.
     */
    private final BroadcastReceiver titleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int tab = intent.getIntExtra("TAB", 0);
            TabLayout.Tab title = tabs.getTabAt(tab);
            if (title != null) {
                title.setText(getString(TITLES[tab]) + " (" + intent.getIntExtra("NUMBER", 0) + ")");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mh09_search);
        ButterKnife.bind(this);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> finish());

        RecentChat_Fragment chats = RecentChat_Fragment.newInstance(0, false, false);
        chats.setCanSearch(true);
        Fragment[] pages = {Search_Fragment_All.newInstance(), chats, SearchMessage_Fragment.newInstance()};
        // A limit equal to the page count keeps every page's view alive. The all tab registers on
        // EventBus in onCreateView and unregisters in onDestroyView, so it keeps getting results
        // while another tab is shown.
        viewPager.setOffscreenPageLimit(pages.length);
        // With this behaviour only the visible page is resumed; the others stay created but
        // paused.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITLES[position]);
            }
        });
        // Builds the tabs from the pager and takes their first titles from getPageTitle; the
        // receiver replaces them later.
        tabs.setupWithViewPager(viewPager);
        // Must come after setupWithViewPager, because the receiver looks tabs up by index.
        registerReceiver(titleReceiver, new IntentFilter(MyUtils.ACTION_SET_TITLE_SEARCH));

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the clear button's setText(""), which searches
                // with an empty keyword.
                search(s.toString().trim());
            }
        });
        imgClear.setOnClickListener(v -> txtSearch.setText(""));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(titleReceiver);
        super.onDestroy();
    }

    private void search(String keyword) {
        sendBroadcast(new Intent(SearchMessage_Fragment.ACTION_SEARCH_TEXT)
                .putExtra(SearchMessage_Fragment.SEARCH_TEXT, keyword)
                .putExtra("CHAT_TYPE", 0));
        ArrayList<UserInfo> contacts = new ArrayList<>();
        // Matching ignores accents and case, so "Đức" becomes "duc" and is matched by the query
        // "duc".
        String key = MyUtils.getUnsignedString(keyword).toLowerCase(Locale.ROOT);
        if (!key.isEmpty()) {
            // Scans every stored contact. The name is compared accent-free, while the phone is
            // matched against the key as typed. String.valueOf keeps a missing name or phone from
            // throwing.
            for (UserInfo user : Realm.getDefaultInstance().where(UserInfo.class).findAll()) {
                String name = MyUtils.getUnsignedString(String.valueOf(user.getName())).toLowerCase(Locale.ROOT);
                if (name.contains(key) || String.valueOf(user.getPhone()).contains(key)) {
                    contacts.add(user);
                }
            }
        }
        // Posted even when the list is empty, so the all tab drops the contacts of the previous
        // query.
        EventBus.getDefault().post(new EventContact(contacts));
        if (key.isEmpty()) {
            // The chats tab answers only a keyword: with none, the all tab shows no rooms either.
            EventBus.getDefault().post(new EventChatRecent(new ArrayList<>(), 0));
        }
    }
}
