/*
 * Keeps an in-memory copy of the cached rooms. refresh() reloads it from the room DAO on the IO
 * dispatcher, and bus events then rearrange it in place. A new message for a listed room moves
 * that room to the top, while a message for an unlisted room reloads everything. View events
 * update the matching room's flag, and each such change posts the unread count. Building the view
 * inserts the placeholder after the scroll view, appends the app-state list, registers on the bus
 * and starts a load, so release() must be called to undo the registrations and cancel the load.
 */
package com.belvilor.core.chathead.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.belvilor.R
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.chathead.appstate.AppStateContent
import com.belvilor.core.chathead.events.AddRoomEvent
import com.belvilor.core.chathead.events.MenuEvent
import com.belvilor.core.chathead.events.RefreshRecentEvent
import com.belvilor.core.chathead.events.SelectRoomEvent
import com.belvilor.core.chathead.events.UpdateNumberEvent
import com.belvilor.core.chathead.placeholder.PlaceholderContent
import com.belvilor.core.chathead.theming.HoverTheme
import com.belvilor.core.event.RoomLogEvent_Have_Message
import com.belvilor.core.event.RoomLogEvent_IsViewed
import com.belvilor.core.event.SocketConnectEvent
import com.belvilor.core.models.room.RoomChat
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar
import io.eldavik.events.BackPressEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The chat heads' list of recent rooms (from the recent-chat cache); a new message moves its room
 * up, one the user viewed clears its mark; choosing a room posts SelectRoomEvent. A placeholder
 * shows when there is no room, and the app's open screens (AppStateContent) under the list. Each change
 * posts the number of unread rooms (UpdateNumberEvent), and a new message from someone else posts
 * its room (AddRoomEvent).
 */
class RecentChatRoomContent(context: Context) : LinearLayout(context) {
    /**
     * These lateinit views are assigned by ButterKnife.bind in init and must not be read before
     * it.
     */
    lateinit var linearFooter: LinearLayout
    lateinit var nestedScrollView: NestedScrollView
    lateinit var rv: RecyclerView
    lateinit var progress_loading: SmoothProgressBar
    lateinit var linearCreateChannel: LinearLayout
    lateinit var linearCreateGroup: LinearLayout
    lateinit var imgAvatar: ImageView

    /**
     * Display order: DAO order after a refresh, with the rooms of new messages moved to index 0.
     */
    private val rooms = ArrayList<RoomChat>()
    private val scope = MainScope()
    private val unbinder: Unbinder
    lateinit var placeholder: PlaceholderContent
    lateinit var appState: AppStateContent

    init {
        View.inflate(context, R.layout.chathead_recent_chat_room, this)
        unbinder = ButterKnife.bind(this)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = RoomAdapter()
        placeholder = PlaceholderContent(context, R.string.chathead_no_rooms, R.string.chathead_no_rooms_desc)
        // Inserted right after the scroll view so it takes the list's place when the list is
        // empty.
        addView(placeholder, indexOfChild(nestedScrollView) + 1)
        appState = AppStateContent(context)
        addView(appState)
        EventBus.getDefault().register(this)
        // The placeholder keeps its default visibility until this first load ends.
        refresh()
    }

    fun refresh() {
        // Overlapping calls each launch a load, and whichever finishes last decides the list.
        progress_loading.visibility = View.VISIBLE
        scope.launch {
            // Only the DAO read leaves the main thread; the list and the views are updated back on
            // it.
            val list = withContext(Dispatchers.IO) { MyApplication.appDB.roomChatDao().getAll() }
            rooms.clear()
            rooms.addAll(list)
            rv.adapter?.notifyDataSetChanged()
            progress_loading.visibility = View.GONE
            placeholder.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
            postUnread()
        }
    }

    private fun postUnread() {
        // Counts rooms whose isViewed is false; for example, three rooms with one unviewed posts
        // 1.
        EventBus.getDefault().post(UpdateNumberEvent(rooms.count { !it.isViewed }))
    }

    fun release() {
        EventBus.getDefault().unregister(this)
        placeholder.release()
        appState.release()
        scope.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(theme: HoverTheme) {
        setBackgroundColor(theme.baseColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRoomHaveMessage(event: RoomLogEvent_Have_Message) {
        val index = rooms.indexOfFirst { it._id == event.message?.roomId }
        // Matched by room id; an unlisted room triggers a full reload instead of being inserted
        // here.
        if (index < 0) return refresh()
        val room = rooms.removeAt(index)
        val mine = event.message?.userIdAuthor == MyApplication.user?._id
        // The user's own message marks the room viewed; anyone else's marks it unread.
        room.isViewed = mine
        rooms.add(0, room)
        rv.adapter?.notifyDataSetChanged()
        postUnread()
        // Only messages from others post the room, so the user's own sends never reach the bubble.
        if (!mine) EventBus.getDefault().post(AddRoomEvent(room))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRoomViewed(event: RoomLogEvent_IsViewed) {
        val log = event.message ?: return
        // A log older than its room's last one (a poll or plan that changed) says nothing of the room.
        rooms.firstOrNull { it._id == log.roomId && !it.isLastLogAfter(log) }?.let {
            // Viewed if the log counts as viewed by the current user; with no user, 0 is passed as
            // the id.
            it.isViewed = log.isViewed(MyApplication.user?._id ?: 0)
            rv.adapter?.notifyDataSetChanged()
            postUnread()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketConnectEvent) {
        // Each reconnect reloads from the cache; a disconnect changes nothing.
        if (event.isConnected) refresh()
    }

    /** Back on the recent list folds the menu. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BackPressEvent) {
        if (parent != null) EventBus.getDefault().post(MenuEvent(false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshRecentEvent) {
        refresh()
    }

    private inner class RoomAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

        override fun getItemCount() = rooms.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val room = rooms[position]
            (holder.itemView as TextView).apply {
                text = room.roomName
                // Unread rooms are drawn bold.
                setTypeface(null, if (room.isViewed) android.graphics.Typeface.NORMAL else android.graphics.Typeface.BOLD)
                // The listener captures the room bound at this position; reorders rebind every
                // row, so a click posts the room currently shown.
                setOnClickListener { EventBus.getDefault().post(SelectRoomEvent(room)) }
            }
        }
    }
}
