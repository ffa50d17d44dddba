package com.belvilor.core.chat.socketio

import android.content.Intent
import com.belvilor.R
import com.belvilor.core.activities.BaseActivity
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.event.SocketConnectEvent
import com.belvilor.core.mbn.models.UserMBN
import io.socket.client.IO
import io.socket.client.Socket
import org.greenrobot.eventbus.EventBus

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
            socket = newSocket
            newSocket.connect()
        }

        private fun notifyState(state: String, connected: Boolean) {
            MyApplication.appContext.sendBroadcast(
                Intent(BaseActivity.ACTION_STATE_SOCKET).putExtra(BaseActivity.STRING_STATE_SOCKET, state)
            )
            EventBus.getDefault().postSticky(SocketConnectEvent(connected))
        }
    }
}
