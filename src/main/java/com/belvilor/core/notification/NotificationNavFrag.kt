/*
 * Loads the user's notifications over the socket and shows them in a RecyclerView. Each parsed
 * BaseNotification becomes a row chosen by its concrete type, and the adapter reads the shared
 * items list directly. Each pushed NotificationEvent reaches two sticky subscribers. The one on a
 * background thread records the room and log in the local database. The one on the main thread
 * inserts a row at the top unless a row with that _id is already listed. A pull to refresh
 * rebuilds the whole list, and a tap flags the row viewed, tells the server and then navigates.
 */
package com.belvilor.core.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvilor.R
import com.belvilor.core.activities.BaseFrag
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.notification.events.NotificationEvent
import com.belvilor.core.notification.items.AddToRoomItem
import com.belvilor.core.notification.items.BaseNotificationItem
import com.belvilor.core.notification.items.LoginToChatItem
import com.belvilor.core.notification.items.PollActionItem
import com.belvilor.core.notification.model.AddToRoomNotification
import com.belvilor.core.notification.model.BaseNotification
import com.belvilor.core.notification.model.LoginToChatNotification
import com.belvilor.core.notification.model.PollActionNotification
import com.belvilor.core.onesignal.db.DbUtils
import com.belvilor.core.onesignal.db.Message
import com.belvilor.databinding.FragmentNotifyBinding
import io.socket.client.Ack
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject

/**
 * The notifications tab: the user's notifications, newest first, as the server lists them, with
 * the ones pushed while the app runs (NotificationEvent) put on top. A tap marks the notification
 * viewed and opens what it is about.
 */
class NotificationNavFrag : BaseFrag() {
    private lateinit var binding: FragmentNotifyBinding
    /**
     * Shared by the adapter, the load path and the push path; it is changed only on the main
     * thread (inside runOnUiThread or the MAIN subscriber), so the adapter notifications match its
     * contents.
     */
    private val items = mutableListOf<BaseNotificationItem>()
    private val adapter = Adapter()

    override fun getFragLayout(): Int = R.layout.fragment_notify

    override fun onCreateViewBlock(): View.() -> Unit = {
        binding = FragmentNotifyBinding.bind(this)
        binding.ntfNavFragNtfList.layoutManager = LinearLayoutManager(context)
        binding.ntfNavFragNtfList.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { loadNotifications() }
        loadNotifications()
    }

    /** Asks the server for the list (socket event getNotifications) and shows it. */
    private fun loadNotifications() {
        // The Ack runs off the main thread, so parsing is done there and only the list swap is
        // posted to the UI; when getSocket() returns null nothing is sent and the list is left as
        // it is.
        getSocket()?.emit("getNotifications", JSONObject(), Ack { args ->
            val result = JSONObject(args[0].toString())
            // A missing data array gives an empty list; parse returns null for unknown types and
            // mapNotNull drops them, so entries of types 3, 5 and 7 give two notifications.
            val list = result.optJSONArray("data") ?: JSONArray()
            val notifications = (0 until list.length()).mapNotNull { BaseNotification.parse(list.getJSONObject(it)) }
            activity?.runOnUiThread {
                // The view may be gone by the time the answer arrives; binding would then belong
                // to a destroyed view, so the result is discarded.
                if (view == null) return@runOnUiThread
                items.clear()
                // The rows are rebuilt from scratch, so a row pushed earlier stays only if the
                // server list also contains it.
                notifications.mapNotNullTo(items) { toItem(it) }
                adapter.notifyDataSetChanged()
                binding.swipeRefreshLayout.isRefreshing = false
                showEmptyView()
            }
        })
    }

    private fun toItem(notification: BaseNotification): BaseNotificationItem? {
        // Without an attached context no row can be built, so the notification is skipped.
        val context = context ?: return null
        return when (notification) {
            is AddToRoomNotification -> AddToRoomItem(context, notification)
            is LoginToChatNotification -> LoginToChatItem(context, notification)
            is PollActionNotification -> PollActionItem(context, notification)
            else -> null
        }
    }

    private fun showEmptyView() {
        binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun onItemClick(item: BaseNotificationItem) {
        // Only the first tap on an unviewed row sends setNotificationViewed with a one-id array
        // and redraws that row; later taps just navigate. The flag is set locally without waiting
        // for the server.
        if (!item.notify.isView) {
            item.notify.isView = true
            getSocket()?.emit("setNotificationViewed", JSONObject().put("ids", JSONArray(listOf(item.notify._id))))
            adapter.notifyItemChanged(items.indexOf(item))
        }
        item.navigationFrom(requireContext())
    }

    /** Keeps a pushed notification about a room among the shown ones, unless its log is already known. */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun onUpdateNotification(event: NotificationEvent) {
        val notification = event.notification
        // Notifications with a blank roomId, such as a login-to-chat one, and ones that DbUtils
        // already counts as old are not stored.
        if (notification.roomId.isBlank() || DbUtils.isOldNotify(notification.roomId, notification.logId)) return
        // Message takes an Int id, so the String id is reduced to its hashCode, and the duplicate
        // check below compares that same hash.
        val id = notification._id.hashCode()
        // A sticky event comes again to the next tab made (e.g. after a restart): keep it once.
        if (MyApplication.appDB.messageDao().getMessageOfRoom(notification.roomId).any { it.notificationId == id }) return
        DbUtils.saveNotify(Message(id, notification.roomId, notification.logId))
        // The room's last known log is advanced only when the notification names a log.
        if (notification.logId.isNotBlank()) DbUtils.saveLastLog(notification.roomId, notification.logId)
    }

    /** Puts a pushed notification on top of the list, once. */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveNotification(event: NotificationEvent) {
        // Sticky events are delivered again on registration and may repeat a row the server list
        // already gave, so a matching _id stops them; with no view there is no binding to use.
        if (view == null || items.any { it.notify._id == event.notification._id }) return
        val item = toItem(event.notification) ?: return
        // The new row goes first to keep the newest-first order, and the list then scrolls so the
        // row is visible.
        items.add(0, item)
        adapter.notifyItemInserted(0)
        binding.ntfNavFragNtfList.scrollToPosition(0)
        showEmptyView()
    }

    private inner class Adapter : RecyclerView.Adapter<BaseNotificationItem.ViewHolder>() {
        override fun getItemCount() = items.size

        /**
         * The view type is the item's type, so rows of different kinds get separate holders.
         */
        override fun getItemViewType(position: Int) = items[position].type

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseNotificationItem.ViewHolder {
            // A holder is requested only for a type present in items, so the layout is taken from
            // the first listed item of that type.
            val layout = items.first { it.type == viewType }.layoutRes
            return BaseNotificationItem.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
        }

        override fun onBindViewHolder(holder: BaseNotificationItem.ViewHolder, position: Int) {
            val item = items[position]
            // The tag keeps the item that bound this holder, so onViewRecycled can unbind it even
            // after items has changed.
            holder.itemView.tag = item
            item.bindView(holder, emptyList())
            holder.itemView.setOnClickListener { onItemClick(item) }
        }

        override fun onViewRecycled(holder: BaseNotificationItem.ViewHolder) {
            (holder.itemView.tag as? BaseNotificationItem)?.unbindView(holder)
        }
    }
}
