/*
 * Shows up to three matching rooms and up to three matching contacts for the search screen's first
 * tab. Contacts arrive as EventContact, posted by the activity, and rooms as EventChatRecent. Each
 * event updates its own section, and then showEmpty shows the no-result text when both sections
 * are hidden. Event handling lasts from onCreateView to onDestroyView, which the host keeps alive
 * for all pages.
 */
package com.belvilor.core.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvilor.R;
import com.belvilor.core.channel.UserInfo;
import com.belvilor.core.chat.recent.RecentChat_Adapter;
import com.belvilor.core.contacts.ContactAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The search screen's first tab: the top rooms (EventChatRecent, from the chats tab's search) and
 * the top contacts (EventContact) that match the query; "read more" opens the chats tab, or lists
 * every matching contact.
 */
public class Search_Fragment_All extends Fragment {
    /**
     * How many rooms or contacts are shown before "read more" is needed.
     */
    private static final int TOP = 3;

    RecyclerView rv1;
    RecyclerView rv2;
    TextView txtReadMore1;
    TextView txtReadMore2;
    TextView txtEmpty;
    LinearLayout linearContent;
    LinearLayout linearContact;
    LinearLayout linearRecentChat;
    NestedScrollView sv;
    RelativeLayout relativeSaveMessage;

    private Unbinder unbinder;
    private RecentChat_Adapter roomAdapter;
    private final ContactAdapter contactAdapter = new ContactAdapter();
    /**
     * The full matching list from the latest EventContact; it is kept so "read more" can show
     * every contact.
     */
    private ArrayList<UserInfo> contacts = new ArrayList<>();

    public static Search_Fragment_All newInstance() {
        return new Search_Fragment_All();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        relativeSaveMessage.setVisibility(View.GONE);
        roomAdapter = new RecentChat_Adapter(getContext(), new ArrayList<>(), 0);
        roomAdapter.setCanLongClick(false);
        roomAdapter.setFromSearch(true);
        rv1.setLayoutManager(new LinearLayoutManager(getContext()));
        rv1.setAdapter(roomAdapter);
        rv2.setLayoutManager(new LinearLayoutManager(getContext()));
        rv2.setAdapter(contactAdapter);
        txtReadMore1.setText(R.string.read_more);
        txtReadMore2.setText(R.string.read_more);
        txtEmpty.setText(R.string.no_result);
        // Requires MH09_SearchActivity as the host; index 1 is the chats tab.
        txtReadMore1.setOnClickListener(v -> ((MH09_SearchActivity) requireActivity()).viewPager.setCurrentItem(1));
        txtReadMore2.setOnClickListener(v -> {
            // Shows the whole list and hides the button until the next EventContact decides again.
            contactAdapter.setContacts(contacts);
            txtReadMore2.setVisibility(View.GONE);
        });
        // Both sections start hidden until their first event arrives.
        linearRecentChat.setVisibility(View.GONE);
        linearContact.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before unbind keeps a late event from touching views that are being
        // released.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventContact event) {
        contacts = event.getList();
        // subList is a view of the first min(3, size) entries. For example, 5 contacts show 3 with
        // "read more" visible, while 2 contacts show both with the button hidden.
        contactAdapter.setContacts(contacts.subList(0, Math.min(TOP, contacts.size())));
        linearContact.setVisibility(contacts.isEmpty() ? View.GONE : View.VISIBLE);
        txtReadMore2.setVisibility(contacts.size() > TOP ? View.VISIBLE : View.GONE);
        showEmpty();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventChatRecent event) {
        roomAdapter.replaceListItem(event.getList());
        // Visibility follows the event's number, not the size of its list. The section and "read
        // more" therefore reflect the total count the chats tab found.
        linearRecentChat.setVisibility(event.getNumber() == 0 ? View.GONE : View.VISIBLE);
        txtReadMore1.setVisibility(event.getNumber() > TOP ? View.VISIBLE : View.GONE);
        showEmpty();
    }

    private void showEmpty() {
        // Runs after each event, so the no-result text reflects whichever of the two sections
        // arrived last.
        boolean empty = linearContact.getVisibility() != View.VISIBLE && linearRecentChat.getVisibility() != View.VISIBLE;
        txtEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
