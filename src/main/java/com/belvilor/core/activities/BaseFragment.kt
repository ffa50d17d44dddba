package com.belvilor.core.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.event.SocketConnectEvent
import com.belvilor.core.mbn.models.UserMBN
import dagger.hilt.android.AndroidEntryPoint
import io.socket.client.Socket
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint(CustomFragment::class)
abstract class BaseFragment : Hilt_BaseFragment(), CoroutineScope {
    private val mainScope: CoroutineScope = MainScope()

    val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(activity)
    }

    val socket: Socket?
        get() = SocketUtils.getSocket()

    fun isValidSocket(): Boolean {
        return SocketUtils.getSocket() != null && SocketUtils.getSocket()!!.connected()
    }

    var socketConnected = false
    var netWorkConnected = false

    open fun onSocketConnected(socketStatus: SocketConnectEvent) {

    }

    open fun onSocketDisconnected(socketStatus: SocketConnectEvent) {

    }

    /**
     * The null check must come first, because requireActivity throws when detached.
     */
    val isActivityLive: Boolean
        get() = activity != null && !requireActivity().isFinishing
    private var baseReceiver: BroadcastReceiver? = null

    var stateCallback: ConnectionState? = null
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    // Forwards socket state broadcasts to the registered callback
    private fun createReceiver() {
        // Registered once and kept through stop/start cycles until onDestroy, so broadcasts also
        // arrive while stopped.
        if (baseReceiver == null) {
            baseReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == BaseActivity.ACTION_STATE_SOCKET) {
                        var status = intent?.extras?.getString(BaseActivity.STRING_STATE_SOCKET, "")
                        status?.let {
                            stateCallback?.currentState(it)
                        }

                        // Any status other than CONNECTED, including an empty or missing extra,
                        // ends in disconnected().
                        if ("CONNECTED".equals(status, ignoreCase = true)) {
                            stateCallback?.connected()

                        } else if ("DISCONNECT".equals(status, ignoreCase = true)) {
                            stateCallback?.disconnected()
                        } else {
                            stateCallback?.disconnected()
                        }
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction(BaseActivity.ACTION_STATE_SOCKET)
            requireActivity().registerReceiver(baseReceiver, filter)
        }
    }

    fun registerState(states: ConnectionState) {
        stateCallback = states
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, and onStart can run many times.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        createReceiver()
    }

    /**
     * Sticky, so registering in onStart immediately replays the last posted SocketConnectEvent.
     * BACKGROUND mode runs both hooks off the main thread, so UI work in overrides needs
     * runOnUiThread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.BACKGROUND)
    fun socketStatus(socketStatus: SocketConnectEvent) {
        if (socketStatus.isConnected) {
            onSocketConnected(socketStatus)
        } else {

            if (!socketStatus.isConnected) {
                onSocketDisconnected(socketStatus)
            }
        }
        // Updated after the hooks run, so overrides still see the previous value here.
        socketConnected = socketStatus.isConnected
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine launched through this fragment's scope.
        this.cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        if (baseReceiver != null) {
            requireActivity().unregisterReceiver(baseReceiver)
            baseReceiver = null
        }


    }

    fun logInMainLooper() {

    }

    fun runOnUiThread(block: () -> Unit) {
        activity?.runOnUiThread(block)
    }

    fun Toolbar.init() {
        // The cast throws unless the host is an AppCompatActivity.
        with(activity as AppCompatActivity) {
            setSupportActionBar(this@init)
            this@init.setNavigationOnClickListener {
                onBackPressed()
            }
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun FragmentActivity.lockNav() {
    }

    fun FragmentActivity.unlockNav() {
    }

    /**
     * Read once when the fragment is built; later changes to MyApplication.user are not seen here.
     */
    var user: UserMBN? = MyApplication.user

    fun closeKeyboard(view: View) {
        // Failures are ignored, for example when requireContext throws on a detached fragment.
        runCatching {
            (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
