/*
 * Holds one room's messages newest first and feeds a bottom-anchored list from three sources: the
 * repository load in init, bus events, and the socket's acknowledgement of a sent text. The load
 * coroutine replaces the whole list with each successful page and stamps the sync time. After it
 * completes, a page flagged isNeedSync triggers a fetch of newer logs from the newest id, merged
 * through addLog. addLog is the single merge point; it drops other rooms' logs and ids already
 * shown. The view registers on EventBus and owns a main-thread coroutine scope, so release() must
 * be called to unregister and cancel pending work.
 */
package com.belvilor.core.chathead.ui

import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.belvilor.R
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.chat.roomchat.ChatActivity
import com.belvilor.core.chat.roomchat.ChatActivity_Repository
import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.chathead.events.CloseRoomEvent
import com.belvilor.core.chathead.theming.HoverTheme
import com.belvilor.core.chathead.theming.HoverThemeManager
import com.belvilor.core.event.RoomLogEvent_Chat
import com.belvilor.core.event.RoomLogEvent_IsViewed
import com.belvilor.core.event.RoomLogEvent_Reply
import com.belvilor.core.event.SocketConnectEvent
import com.belvilor.core.models.room.RoomChat
import com.belvilor.core.models.room.RoomLog
import com.belvilor.core.models.room.network.Result
import com.cipolat.superstateview.SuperStateView
import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText
import io.eldavik.events.BackPressEvent
import io.socket.client.Ack
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * A room shown in the chat heads: its messages loaded through the chat screen's repository (the
 * cached page, else the server's, then the newer ones), new ones as they come, and a text box that
 * sends over the socket as the chat room does. Shown, it marks the room viewed as the chat room
 * does. The close button, or back, goes back to the recent list.
 */
class ChatRoomContent(context: Context, val room: RoomChat, private val repository: ChatActivity_Repository) : LinearLayout(context) {
    /**
     * These lateinit views are read only after ButterKnife.bind in init; reading one before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var title: TextView
    lateinit var imgAvatar: ImageView
    lateinit var linearParent: LinearLayout
    lateinit var imgEmoji: ImageView
    lateinit var txt: EmojiconEditText
    lateinit var linearSend: LinearLayout
    lateinit var linearLike: LinearLayout
    lateinit var linearBelvilor: LinearLayout
    lateinit var rv: RecyclerView
    lateinit var txtInternetState: TextView
    lateinit var txtSocketState: TextView
    lateinit var linearCamera: LinearLayout
    lateinit var linearPicture: LinearLayout
    lateinit var linearAdd: LinearLayout
    lateinit var imgAdd: ImageView
    lateinit var progressWheel: ProgressBar
    lateinit var progressWheelCenter: ProgressBar
    lateinit var imgCloseRight: ImageView
    lateinit var imgZoom: ImageView
    lateinit var btnScroll: ImageView
    lateinit var linearChat: LinearLayout
    lateinit var btnChatWithAdmin: Button
    lateinit var linearChannelInfo: LinearLayout
    lateinit var imgChannelAvatar: ImageView
    lateinit var imgChannelClose: ImageView
    lateinit var txtChannelName: TextView
    lateinit var img1: ImageView
    lateinit var txt1: TextView
    lateinit var txt2: TextView
    lateinit var txt3: TextView
    lateinit var txt4: TextView
    lateinit var linearProfile: LinearLayout
    lateinit var linearRoot: LinearLayout
    lateinit var linearExpand: LinearLayout
    lateinit var linearRecorder: LinearLayout
    lateinit var txtTime: TextView
    lateinit var imgClose: ImageView
    lateinit var btnRecord: Button
    lateinit var imgSend: ImageView
    lateinit var relativeRely: RelativeLayout
    lateinit var imgReply: ImageView
    lateinit var imgReplyClose: ImageView
    lateinit var txtReply1: TextView
    lateinit var txtReply2: TextView
    @JvmField
    var emptyView: SuperStateView? = null
    lateinit var linears: List<LinearLayout>
    lateinit var imgs: List<ImageView>

    /**
     * Newest first: index 0 is the latest log, which the reversed layout draws at the bottom.
     */
    private val logs = ArrayList<RoomLog>()
    /**
     * Main-thread scope, so collection and list updates run on the UI thread alongside the bus
     * handlers; release() cancels it.
     */
    private val scope = MainScope()

    init {
        // Inflating and binding must come before any use of title, rv or the other lateinit views
        // below.
        View.inflate(context, R.layout.chathead_chat_room, this)
        ButterKnife.bind(this)
        title.text = room.roomName
        // reverseLayout puts adapter position 0 at the bottom, matching logs keeping the newest
        // entry at index 0.
        rv.layoutManager = LinearLayoutManager(context).apply { reverseLayout = true }
        rv.adapter = LogAdapter()
        imgSend.setOnClickListener { sendText() }
        imgCloseRight.setOnClickListener { EventBus.getDefault().post(CloseRoomEvent()) }
        EventBus.getDefault().register(this)
        // Applies the current theme now instead of waiting for the next one posted.
        onEventMainThread(HoverThemeManager.getInstance().theme)
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        scope.launch {
            // Set when any collected page is flagged isNeedSync; it is checked only after the
            // first flow has completed.
            var isCached = false
            // The last-sync time is read under the chat screen's key for this room, so both share
            // one stored value; it defaults to 0 when nothing was stored.
            repository.fetchRoomLog(room._id, "", 0, prefs.getLong(ChatActivity.lastSyncKey(room._id), 0)).collect { result ->
                val page = result.data
                // Failed results and results without data are skipped and leave the list as it
                // was; a later successful result can still replace it.
                if (result.status != Result.Status.SUCCESS || page == null) return@collect
                // Each successful page replaces the whole list instead of merging into it.
                logs.clear()
                logs.addAll(page.data)
                rv.adapter?.notifyDataSetChanged()
                if (page.isNeedSync) isCached = true
                // Stamped on every successful page, with the device clock in milliseconds.
                prefs.edit().putLong(ChatActivity.lastSyncKey(room._id), System.currentTimeMillis()).apply()
            }
            // A page read from the cache is followed by the logs sent since its newest one, once its
            // re-read (after the server's deletions and views) has come, as that replaces the list.
            if (isCached) repository.syncRoomLogs(room._id, logs.firstOrNull()?._id ?: "")
                .collect { newer -> newer.data?.data?.forEach { addLog(it) } }
        }
    }

    /**
     * Runs on every attach, so reopening the room in the menu marks it viewed again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        markViewed()
    }

    /** Marks the room read, here and on the server, as the chat room does. */
    private fun markViewed() {
        // The local flag is written inside the scope, so release() cancelling first drops this
        // write.
        scope.launch { repository.roomChatDao.updateView(room._id, true) }
        // With no socket (null), only the local flag changes.
        SocketUtils.getSocket()?.emit("setRoomIsView", JSONObject().put("roomId", room._id))
    }

    /**
     * Must be called when the view is discarded: the bus keeps the view registered, and the scope
     * could still touch rv.
     */
    fun release() {
        EventBus.getDefault().unregister(this)
        scope.cancel()
    }

    private fun sendText() {
        // Blank text or a missing socket returns before the box is cleared, so the typed text
        // stays for another try.
        val text = txt.text?.toString() ?: ""
        val socket = SocketUtils.getSocket()
        if (text.isBlank() || socket == null) return
        // Example body for "hi": {"roomId": <room id>, "type": 0, "content": {"text": "hi"}}.
        val body = JSONObject().put("roomId", room._id).put("type", 0).put("content", JSONObject().put("text", text))
        txt.setText("")
        // The box is already cleared, and the message appears only once the acknowledgement parses
        // into a RoomLog. post runs addLog on the view's UI thread, where every other change to
        // logs also happens.
        socket.emit("sendMessage", body, Ack { args ->
            val log = RoomLog.parseRoomLog(context, *args) ?: return@Ack
            post { addLog(log) }
        })
    }

    private fun addLog(log: RoomLog) {
        // Drops other rooms' logs and any id already listed, so a message that arrives both as an
        // acknowledgement and as a chat event shows once.
        if (log.roomId != room._id || logs.any { it._id == log._id }) return
        // Inserted at 0 because logs is newest first.
        logs.add(0, log)
        rv.adapter?.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(theme: HoverTheme) {
        setBackgroundColor(theme.baseColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomLogEvent_Chat(event: RoomLogEvent_Chat) {
        val log = event.message ?: return
        addLog(log)
        // Re-marks the room only for someone else's message in this room while the view is
        // attached; the user's own messages and a detached view leave it alone.
        if (log.roomId == room._id && log.userIdAuthor != MyApplication.user?._id && isAttachedToWindow) markViewed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventRoomViewed(event: RoomLogEvent_IsViewed) {
        val log = event.message ?: return
        // Matched by id; a log that is not in the list is ignored.
        val index = logs.indexOfFirst { it._id == log._id }
        if (index < 0) return
        // Replaced in place so its position is kept and only that row rebinds.
        logs[index] = log
        rv.adapter?.notifyItemChanged(index)
    }

    /** Shows the message being replied to above the input. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RoomLogEvent_Reply) {
        val log = event.message ?: return
        // Replies from other rooms are ignored.
        if (log.roomId != room._id) return
        txtReply1.text = log.authorInfo?.name ?: ""
        // Only text content is shown; any other content leaves the line empty.
        txtReply2.text = log.content?.get("text")?.asString ?: ""
        relativeRely.visibility = View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SocketConnectEvent) {
        // The socket notice shows only while disconnected.
        txtSocketState.visibility = if (event.isConnected) View.GONE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BackPressEvent) {
        // Acts only while in a parent, so a removed but still registered content ignores back.
        if (parent != null) EventBus.getDefault().post(CloseRoomEvent())
    }

    private inner class LogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        /**
         * One row per log; rows show only a log's text content, or nothing when there is none.
         */
        override fun getItemCount() = logs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = logs[position].content?.get("text")?.asString ?: ""
        }
    }
}
