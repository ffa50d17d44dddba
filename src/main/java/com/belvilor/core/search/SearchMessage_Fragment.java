/*
 * Shows local chat messages that match a search keyword sent by broadcast. onCreate reads the
 * current user, registers the receiver and gets the two DAOs. onCreateView binds the views, sets
 * up the scroll and keyboard listeners and builds an empty adapter. Each ACTION_SEARCH_TEXT
 * broadcast with a non-empty keyword runs a LIKE query on the log table off the main thread. It
 * converts the matching logs into RoomChat rows and replaces the adapter's contents on the UI
 * thread. onDestroy unregisters the receiver and clears the adapter.
 */
package com.belvilor.core.search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvilor.R;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.chat.recent.RecentChat_Adapter;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.models.room.data_local.RoomChatDao;
import com.belvilor.core.models.room.data_local.RoomLogDao;
import com.belvilor.core.utils.MyUtils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.List;

public class SearchMessage_Fragment extends Fragment {

    /**
     * Extras key under which the broadcast carries the keyword text.
     */
    public static final String SEARCH_TEXT = "SEARCH_TEXT";
    /**
     * The only action the receiver's IntentFilter accepts.
     */
    public static final String ACTION_SEARCH_TEXT = "ACTION_SEARCH_TEXT";
    @BindView(R.id.linearFooter)
    LinearLayout linearFooter;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.loading_progress)
    SmoothProgressBar progress_loading;
    @BindView(R.id.linearCreateChannel)
    LinearLayout linearCreateChannel;
    @BindView(R.id.linearCreateGroup)
    LinearLayout linearCreateGroup;
    LinearLayoutManager mLayoutManager;
    private RecentChat_Adapter adapter;
    private UserMBN user;
    private BroadcastReceiver receiver;
    TinyDB db;
    long ownerId;

    private RoomChatDao roomChatDao;
    private RoomLogDao roomLogDao;

    /**
     * Checked in onReceive, so while false every search broadcast is ignored; it starts true.
     */
    private boolean isCanSearch = true;
    /**
     * Copied into the adapter by initAdapter, so a value set before onCreateView still takes
     * effect.
     */
    private boolean isCanLongClick = false;

    public void setCanSearch(boolean canSearch) {
        isCanSearch = canSearch;
    }

    public void setCanLongClick(boolean canLongClick) {
        isCanLongClick = canLongClick;
        // The adapter is null until initAdapter runs, so here the value is only stored and applied
        // later.
        if (adapter != null) {
            adapter.setCanLongClick(isCanLongClick);
        }
    }

    /**
     * Written by the global layout listener and read by the scroll listener to decide whether to
     * hide the keyboard.
     */
    private boolean isKeyboardShow = false;

    public SearchMessage_Fragment() {
        // Required empty public constructor
    }

    public static SearchMessage_Fragment newInstance() {
        return new SearchMessage_Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        user = MyApplication.Companion.getUser();
        // ownerId keeps its default 0 when there is no user or when get_id throws
        // NumberFormatException.
        if (user != null) {
            try {
                ownerId = user.get_id();
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            // The activity is finished, but onCreate goes on, so the receiver and DAOs are still
            // set up.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        // This runs before any view exists, so a broadcast can arrive before the adapter is built;
        // search checks for a null adapter before using it.
        registerReceiver();
        roomLogDao = MyApplication.appDB.roomLogDao();
        roomChatDao = MyApplication.appDB.roomChatDao();
    }

    private void showFooter() {
        linearFooter.setVisibility(View.VISIBLE);
    }

    private void hideFooter() {
        // INVISIBLE keeps the footer's space in the layout, where GONE would not.
        linearFooter.setVisibility(View.INVISIBLE);
    }

    private void closeRefresh() {
        hideFooter();
    }

    private void initNestedScrollview() {
        nestedScrollView.setSmoothScrollingEnabled(true);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // All three branches hide an open keyboard, so scrolling up, scrolling down or
                // landing at the top each close it.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY > oldScrollY) {
                        if (isKeyboardShow) {
                            MyUtils.hideKeyboard(getActivity());
                        }
                    }
                    if (scrollY < oldScrollY) {
                        if (isKeyboardShow) {
                            MyUtils.hideKeyboard(getActivity());
                        }
                    }
                    if (scrollY == 0) {
                        if (isKeyboardShow) {
                            MyUtils.hideKeyboard(getActivity());
                        }
                    }
                }

                nestedScrollView.canScrollVertically(1);
            }
        });

        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A large gap between root and view height means the soft keyboard is open
                int heightDiff = nestedScrollView.getRootView().getHeight() - nestedScrollView.getHeight();
                // The threshold is in pixels: a root of 1920 and a scroll view of 1200 give 720,
                // so the keyboard counts as shown.
                if (heightDiff > 100) {
                    isKeyboardShow = true;
                } else {
                    isKeyboardShow = false;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_1_recent_chat_room, container, false);
        // Binding must come first, because every following init call touches the bound views.
        ButterKnife.bind(this, view);
        initNestedScrollview();
        hideFooter();
        // If the activity is already finishing, initAdapter returns early and the adapter stays
        // null.
        initAdapter();
        initMenuForTab();
        return view;
    }

    /**
     * Holds the last keyword received, after normalisation by getUnsignedString; an empty
     * broadcast sets it to "".
     */
    private String keyword = "";

    private boolean isSearch() {
        return !TextUtils.isEmpty(keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // isRegister is true only when registerReceiver really registered, since unregistering
            // an unregistered receiver throws IllegalArgumentException.
            if (receiver != null && getContext() != null && isRegister) {
                getContext().unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            adapter.clear();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new TinyDB is made on every attach, bound to the current context.
        db = new TinyDB(context);
    }

    private void gotoTop() {
        // Posting delays the scroll until pending layout has run, so the position is not
        // overwritten by it.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.scrollTo(0, 0);
            }
        });
    }

    private boolean isActivityLive() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    private boolean isRegister = false;

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts that arrive after the host activity is gone or finishing are dropped,
                // so no query or UI update starts.
                if (!isActivityLive()) {
                    return;
                }
                Bundle extras = intent.getExtras();
                String action = intent.getAction();
                if (action.equals(ACTION_SEARCH_TEXT) && isCanSearch) {
                    if (extras != null) {
                        extras.getInt("CHAT_TYPE", -1);
                        keyword = extras.getString(SEARCH_TEXT, "");
                        // An empty keyword skips the search, so the previous results stay on
                        // screen.
                        if (!TextUtils.isEmpty(keyword)) {
                            keyword = MyUtils.getUnsignedString(keyword);
                            search(keyword);
                        }
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SEARCH_TEXT);
        // Without a context nothing is registered, and isRegister stays false so onDestroy skips
        // the unregister.
        if (getContext() != null) {
            getContext().registerReceiver(receiver, filter);
            isRegister = true;
        }
    }

    private void initMenuForTab() {
        // The shared layout's create-group and create-channel rows are hidden on this screen.
        linearCreateGroup.setVisibility(View.GONE);
        linearCreateChannel.setVisibility(View.GONE);
    }

    private void initAdapter() {
        if (!isActivityLive()) {
            return;
        }
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLayoutManager);
        // Nested scrolling is turned off so the outer NestedScrollView scrolls the list together
        // with the rest of the content.
        rv.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(rv, false);
        adapter = new RecentChat_Adapter(getContext(), new ArrayList<>(), 0);
        adapter.setCanLongClick(isCanLongClick);
        adapter.setFromSearch(true);
        rv.setAdapter(adapter);
    }

    private void search(String keyword) {
        // AsyncTask.execute runs on the serial executor, so queries run one at a time off the main
        // thread and finish in the order the broadcasts came.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Wrapping in % makes LIKE match the keyword anywhere: "abc" becomes "%abc%".
                String condition = "%" + keyword + "%";
                List<RoomChat> results = RoomLog.parse(roomLogDao.search(condition), roomChatDao);
                // The activity is checked again after the query, because it may have finished
                // while the query ran.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                adapter.setKeySearch(keyword);
                                // Clearing before addMore makes each search replace the list
                                // rather than add to it.
                                adapter.clear();
                                adapter.addMore(results);
                                MyUtils.setTitleSearch(getContext(), 2, results.size());
                            }
                        }
                    });
                }
            }
        });
    }
}
