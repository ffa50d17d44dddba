/*
 * Searches one chat room's message history over a socket and shows the matching logs in a paged
 * list. The room comes from TinyDB, and keywords come from a PersistentSearchView (typed,
 * confirmed or picked from saved suggestions) or from the launching intent. Each search ends in
 * loadHistory, which sends a searchRoomLogs request with the room id, keyword and a cursor log id.
 * Scrolling near the end pages on from the adapter's bottom log id until a page comes back empty.
 * Results are cached in MyApplication on stop and put back by restore when the screen opens again
 * for the same room, and an ACTION_FINISH broadcast closes the screen.
 */
package com.belvilor.core.chat.search;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cipolat.superstateview.SuperStateView;
import com.paulrybitskyi.persistentsearchview.PersistentSearchView;
import com.paulrybitskyi.persistentsearchview.adapters.model.SuggestionItem;
import com.paulrybitskyi.persistentsearchview.listeners.OnSearchConfirmedListener;
import com.paulrybitskyi.persistentsearchview.listeners.OnSearchQueryChangeListener;
import com.paulrybitskyi.persistentsearchview.listeners.OnSuggestionChangeListener;
import com.paulrybitskyi.persistentsearchview.utils.SuggestionCreationUtil;
import com.belvilor.core.activities.BaseActivity;
import com.belvilor.core.activities.MyApplication;
import com.belvilor.core.channel.EndlessRecyclerViewScrollListener;
import com.belvilor.core.chat.roomchat.ChatAdapter;
import com.belvilor.core.database.TinyDB;
import com.belvilor.core.mbn.models.UserMBN;
import com.belvilor.core.models.room.RoomChat;
import com.belvilor.core.models.room.RoomLog;
import com.belvilor.core.utils.MyUtils;

import io.realm.Realm;
import io.socket.client.Ack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MH07_SearchMessageActivity extends BaseActivity {
    /**
     * A broadcast intent with this action finishes the screen through the receiver set up in
     * registerReceiver.
     */
    public static final String ACTION_FINISH = "ACTION_FINISH_" + MH07_SearchMessageActivity.class.getSimpleName();
    /**
     * Intent extra holding the keyword that restore searches for when the screen opens.
     */
    public static final String KEY_SEARCH = "KEY_SEARCH";
    @BindView(belvilor.myxteam.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.belvilor.R.id.title)
    TextView title;
    @BindView(com.belvilor.R.id.recyclerView)
    RecyclerView rv;
    @BindView(belvilor.myxteam.R.id.emptyView)
    SuperStateView emptyView;
    @BindView(com.belvilor.R.id.progressBar)
    ProgressBar progressBar;
    @BindView(com.belvilor.R.id.sv)
    PersistentSearchView sv;
    /**
     * Used by the socket callback for parsing replies and by the short-keyword toast.
     */
    private Activity context = this;

    private TinyDB db;
    DataProvider dataProvider;

    private boolean isLoading = false;
    /**
     * Cleared once a page returns no rows, which stops paging; search and a picked suggestion set
     * it back to true.
     */
    private boolean loadMore = true;

    private RoomChat roomChat;
    private ChatAdapter adapter;
    private UserMBN user;
    private BroadcastReceiver receiver;

    /**
     * Current search term; a socket reply is applied only while this still equals the keyword it
     * was sent for.
     */
    private String keyword = "";

    private Realm realm;
    /**
     * Cursor of the last request sent; a repeat request with the same non-empty cursor is dropped,
     * and every new search clears it so its first page is always sent.
     */
    private String oldLogId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belvilor.R.layout.activity_07_search_message);
        ButterKnife.bind(this);
        db = new TinyDB(this);
        // This Realm instance is also handed to the adapter below and closed in onDestroy.
        realm = Realm.getDefaultInstance();
        dataProvider = new DataProvider(db);

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(com.belvilor.R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The user must already be set, since its id is read when the adapter is built.
        user = MyApplication.Companion.getUser();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // Near the end of the list, the adapter's bottom log id becomes the cursor for the next
        // page; loadHistory ignores the call when the keyword is too short or paging has ended.
        rv.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                String lastLogId = adapter.getLastLogId_Bottom();
                loadHistory(lastLogId);
            }

            @Override
            public void onDetectScroll(boolean towardsEnd) {
            }
        });

        // With no stored room, loadHistory sends nothing and restore does nothing.
        roomChat = db.getObject("ROOM_CHAT", RoomChat.class);
        adapter = new ChatAdapter(this, user.get_id(),true,realm);
        if(roomChat != null){
            adapter.setRoom(roomChat);
        }

        rv.setAdapter(adapter);

        //broadcast
        registerReceiver();

        // Must run after the adapter exists: initSearchView ends in restore, which can fill the
        // adapter and start a search.
        initSearchView();
    }
    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }
    private void closeProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Needs a keyword of at least two characters, otherwise only a toast is shown. An empty
     * lastLogId asks for the first page and replaces the list; a non-empty one asks for the page
     * after that log and appends. The progress bar is shown first, and every exit after that hides
     * it again.
     */
    private void loadHistory(String lastLogId) {
        if (!TextUtils.isEmpty(keyword) && keyword.length() >= 2) {
            showProgress();
            if (loadMore) {
                if(isValidSocket() && roomChat != null){
                    // Blocks a second scroll trigger for the same cursor: after paging with cursor
                    // "A", oldLogId is "A", and another call with "A" returns without a request
                    // until the bottom log changes.
                    if(!TextUtils.isEmpty(oldLogId) && oldLogId.equals(lastLogId)){
                        closeProgress();
                        return;
                    }

                    oldLogId = lastLogId;
                    MyUtils.log("searching " + oldLogId);
                    JSONObject object = new JSONObject();
                    try {
                        object.put("roomId", roomChat.get_id());
                        object.put("keyword",keyword);
                        object.put("lastLogId",lastLogId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    isLoading = true;
                    // Captured at send time so that a late reply for an older keyword cannot
                    // overwrite newer results.
                    final String sentKeyword = keyword;
                    // The acknowledgement arrives off the main thread, so the reply is handled
                    // inside runOnUiThread before any view or adapter is touched.
                    getSocket().emit("searchRoomLogs", object,new Ack() {
                        @Override
                        public void call(Object... args) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A reply for an earlier keyword only closes the progress.
                                    if (!sentKeyword.equals(keyword)) {
                                        closeProgress();
                                        return;
                                    }
                                    ArrayList<RoomLog> list = RoomLog.parseListRoomLog(context,args);
                                    if (list != null && list.size() > 0) {
                                        adapter.setKeySearch(keyword);
                                        // A later page goes to the adapter with the last row's
                                        // index; a first page clears the list and then appends.
                                        if(!TextUtils.isEmpty(lastLogId)){
                                            adapter.append(list,adapter.getItemCount() - 1);
                                        }else{
                                            adapter.clearData();
                                            adapter.append(list);
                                        }

                                        if(emptyView.getVisibility() == View.VISIBLE)
                                            emptyView.setVisibility(View.GONE);

                                        if(list.size() == 0){
                                            loadMore = false;
                                        }else{
                                            loadMore = true;
                                        }
                                    }else{
                                        // A new search without results clears the earlier list.
                                        if(TextUtils.isEmpty(lastLogId)) adapter.clearData();
                                        // An empty page ends paging until search or a picked
                                        // suggestion resets loadMore.
                                        loadMore = false;
                                    }

                                    isLoading = false;
                                    closeProgress();
                                }
                            });
                        }
                    });
                }else{
                    closeProgress();
                }
            }else{
                closeProgress();
            }
        }else{
            MyUtils.showToast(context, com.belvilor.R.string.keyword_min_length_pro);
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so it is live for the whole life of
     * the screen.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equalsIgnoreCase(ACTION_FINISH)) {
                    finish();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_FINISH);
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        if(realm != null){
            // Closes the Realm opened in onCreate, which the adapter was also given.
            realm.close();
            realm = null;
        }
    }

    private void initSearchView() {
        // Clicking a result closes the search screen.
        adapter.setItemClick(new ItemClick() {
            @Override
            public void onItemClick() {
                finish();
            }
        });
        sv.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sv.setOnClearInputBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        sv.setOnSearchConfirmedListener(new OnSearchConfirmedListener() {
            @Override
            public void onSearchConfirmed(PersistentSearchView searchView, String query) {
                search(query);
            }
        });

        sv.setOnSuggestionChangeListener(new OnSuggestionChangeListener() {
            @Override
            public void onSuggestionPicked(SuggestionItem suggestion) {
                // The picked text is saved, the suggestions are refreshed for it without
                // expanding, paging is reset and its first page is loaded; unlike search, the view
                // is not collapsed and the text is not lowercased.
                String newSuggestion = suggestion.getItemModel().getText();
                saveSearchQueryIfNecessary(newSuggestion);
                setSuggestions(dataProvider.getSuggestionsForQuery(newSuggestion), false);
                oldLogId = "";
                loadMore = true;
                keyword = newSuggestion;
                loadHistory("");
            }

            @Override
            public void onSuggestionRemoved(SuggestionItem suggestion) {
                String queryToBeDeleted = suggestion.getItemModel().getText();
                dataProvider.removeSearchQuery(queryToBeDeleted);
            }
        });
        // Typing shows saved queries matching the text, or the initial list when the box is empty,
        // expanding the view if needed.
        sv.setOnSearchQueryChangeListener(new OnSearchQueryChangeListener() {
            @Override
            public void onSearchQueryChanged(PersistentSearchView searchView, String oldQuery, String newQuery) {
                if (TextUtils.isEmpty(newQuery)) {
                    setSuggestions(dataProvider.getInitialSearchQueries(), true);
                } else {
                    setSuggestions(dataProvider.getSuggestionsForQuery(newQuery), true);
                }
            }
        });

        // Runs before onResume, so rows that restore puts back decide whether onResume expands the
        // search view.
        restore();
    }

    /**
     * Resetting oldLogId and loadMore makes the new keyword start from its first page, even if
     * paging had ended for the previous one.
     */
    private void search(String query) {
        saveSearchQueryIfNecessary(query);
        sv.collapse();
        oldLogId = "";
        loadMore = true;
        keyword = query;
        loadHistory("");
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInitialDataIfNecessary();
        // An expanded view gets the keyboard shown; otherwise it is hidden, and ADJUST_NOTHING
        // keeps the layout from resizing in both cases.
        if (shouldExpandSearchView()) {
            sv.expand(false);
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    private boolean shouldExpandSearchView() {
        // && binds tighter than ||: with an empty box and three rows shown it stays collapsed,
        // with an empty box and no rows it expands, and an already expanded view stays expanded.
        return sv.isInputQueryEmpty() && adapter.getItemCount() == 0 || sv.isExpanded();
    }

    /**
     * Refreshes suggestions on resume, from the typed query if there is one, without expanding the
     * view.
     */
    private void loadInitialDataIfNecessary() {
        List<String> latestSuggestions = null;
        if (sv.isInputQueryEmpty()) {
            latestSuggestions = dataProvider.getInitialSearchQueries();
        } else {
            String userQuery = sv.getInputQuery();
            latestSuggestions = dataProvider.getSuggestionsForQuery(userQuery);
        }
        setSuggestions(latestSuggestions, false);
    }

    private void saveSearchQueryIfNecessary(String searchQuery) {
        // TextUtils.isEmpty covers both null and "", so blank queries are never saved.
        if (!TextUtils.isEmpty(searchQuery)) {
            dataProvider.saveSearchQuery(searchQuery);
        }
    }

    private void setSuggestions(List<String> latestSuggestions, Boolean expandIfNecessary) {
        List<SuggestionItem> suggestions = SuggestionCreationUtil.asRecentSearchSuggestions(latestSuggestions);
        sv.setSuggestions(suggestions, expandIfNecessary);
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an expanded search view and leaves the screen only when it is
        // already collapsed.
        if (sv.isExpanded()) {
            sv.collapse();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Persists suggestions and caches results on every stop, so restore can show them when the
        // screen opens again for the same room.
        dataProvider.save();
        save();
    }

    private void save(){
        // Only a non-empty list for a non-empty keyword is cached, so a search with no results
        // leaves the earlier cache in place.
        if(roomChat != null && adapter != null && adapter.getItemCount() > 0 && !TextUtils.isEmpty(keyword)){
            SearchMessageTemp temp = new SearchMessageTemp(adapter.getAll(),keyword,roomChat.get_id());
            MyApplication.Companion.setSearchTemp(temp);
        }
    }

    private void restore(){
        if(roomChat != null){
            String oldKeyword = null;
            SearchMessageTemp temp = MyApplication.Companion.getSearchTemp();
            // A cache from a different room is ignored, so its rows are never shown here.
            if(temp != null && temp.getRoomId().equals(roomChat.get_id())){
                oldKeyword = temp.getKeyword();
                ArrayList<RoomLog> list = temp.getList();
                adapter.setKeySearch(temp.getKeyword());
                adapter.append(list);
                if(emptyView.getVisibility() == View.VISIBLE)
                    emptyView.setVisibility(View.GONE);
            }

            // The intent must carry extras. If the keyword matches the cached one or is empty, the
            // cached list is shown with its keyword and no request is sent. Otherwise it is
            // lowercased, e.g. "Hello" becomes "hello", and searched; its first page replaces the
            // cached rows.
            keyword = getIntent().getExtras().getString(KEY_SEARCH,"");
            // oldKeyword is compared before lowercasing: a cached "hello" with an intent keyword
            // of "Hello" counts as different, so the same term is searched again.
            if(TextUtils.isEmpty(keyword) && oldKeyword != null) keyword = oldKeyword;
            if(!TextUtils.isEmpty(keyword) && (oldKeyword == null || !oldKeyword.equals(keyword))){
                keyword = keyword.toLowerCase(Locale.ROOT);
                sv.setInputQuery(keyword);
                search(keyword);
            }
        }
    }
}
