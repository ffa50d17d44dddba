package com.belvilor.core.chat.socketio

import android.content.Intent
import com.belvilor.R
import com.belvilor.core.activities.BaseActivity
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.event.RoomLogEvent_Chat
import com.belvilor.core.event.RoomLogEvent_Have_Message
import com.belvilor.core.event.RoomLogEvent_IsViewed
import com.belvilor.core.event.SocketConnectEvent
import com.belvilor.core.mbn.models.UserMBN
import com.belvilor.core.models.room.RoomLog
import com.belvilor.core.notification.events.NotificationEvent
import com.belvilor.core.notification.model.BaseNotification
import com.belvilor.core.utils.MyUtils
import com.google.gson.Gson
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Holds the one chat socket of the signed-in user. Each change of its state is broadcast as
 * ACTION_STATE_SOCKET and posted as a sticky SocketConnectEvent.
 */
class SocketUtils {
    companion object {
        /** The chat server, from the URL_CHAT_SERVER setting. */
        val URL_CHAT_SERVER: String
            get() = MyApplication.appContext.getString(R.string.URL_CHAT_SERVER)

        @get:JvmName("socketInstance")
        var socket: Socket? = null
            private set

        fun getSocket(): Socket? = socket

        /** Replaces any earlier socket with one that signs in with the user's token. */
        fun setupSocket(user: UserMBN) {
            socket?.off()
            socket?.disconnect()
            val options = IO.Options.builder().setQuery("token=" + user.token).build()
            val newSocket = IO.socket(URL_CHAT_SERVER, options)
            newSocket.on(Socket.EVENT_CONNECT) { notifyState(SocketState.CONNECTED, true) }
            newSocket.on(Socket.EVENT_DISCONNECT) { notifyState(SocketState.DISCONNECT, false) }
            newSocket.on(Socket.EVENT_CONNECT_ERROR) { notifyState(SocketState.CONNECT_ERROR, false) }
            // The server's pushes: a new message in one of the user's rooms, a log seen by a member, a
            // notification of the user.
            newSocket.on("newRoomLog") { args ->
                val log = Gson().fromJson(args[0].toString(), RoomLog::class.java)
                EventBus.getDefault().postSticky(RoomLogEvent_Have_Message(log))
                EventBus.getDefault().post(RoomLogEvent_Chat(log))
            }
            newSocket.on("roomLogViewed") { args ->
                EventBus.getDefault().post(RoomLogEvent_IsViewed(Gson().fromJson(args[0].toString(), RoomLog::class.java)))
            }
            newSocket.on("newNotification") { args ->
                BaseNotification.parse(JSONObject(args[0].toString()))?.let { EventBus.getDefault().postSticky(NotificationEvent(it)) }
            }
            socket = newSocket
            newSocket.connect()
        }

        /**
         * Asks the server how many of the user's rooms are unread, keeps the answer in
         * MyApplication.numberUnViewd and shows it; [from] only tells the callers apart in the log.
         */
        fun getUnreadRoomCount(from: Int) {
            socket?.emit("getUnreadRoomCount", JSONObject(), Ack { args ->
                val result = JSONObject(args[0].toString())
                MyUtils.log("unread rooms from $from: $result")
                if (result.optInt("errorCode", -1) == 0) {
                    MyApplication.numberUnViewd = result.getInt("data")
                    MyUtils.setNumberChatUnread(MyApplication.appContext, MyApplication.numberUnViewd)
                }
            })
        }

        private fun notifyState(state: String, connected: Boolean) {
            MyApplication.appContext.sendBroadcast(
                Intent(BaseActivity.ACTION_STATE_SOCKET).putExtra(BaseActivity.STRING_STATE_SOCKET, state)
            )
            EventBus.getDefault().postSticky(SocketConnectEvent(connected))
        }
    }
}
