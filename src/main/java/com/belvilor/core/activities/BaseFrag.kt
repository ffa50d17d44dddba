package com.belvilor.core.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.database.TinyDB
import com.belvilor.core.event.SocketConnectEvent
import io.socket.client.Socket
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the main screen's tab fragments: inflates the layout named by getFragLayout(), runs
 * onCreateViewBlock() on the new view, and keeps the fragment registered with EventBus from
 * onStart until onDestroy.
 */
abstract class BaseFrag : Fragment() {
    var db: TinyDB? = null

    /** Set from the sticky SocketConnectEvent. */
    var socketConnected = false

    abstract fun getFragLayout(): Int

    abstract fun onCreateViewBlock(): View.() -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getFragLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply(onCreateViewBlock())
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun getSocket(): Socket? = SocketUtils.socket

    fun isValidSocket(): Boolean = getSocket()?.connected() == true

    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun socketStatus(socketStatus: SocketConnectEvent) {
        socketConnected = socketStatus.isConnected
    }
}
