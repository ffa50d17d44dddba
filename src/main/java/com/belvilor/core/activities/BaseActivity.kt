/*
 * Shared base for the app's activities: a Hilt entry point that is also a CoroutineScope backed by
 * MainScope, cancelled in onDestroy. It keeps the current user, captured from MyApplication.user
 * when the instance is created, and exposes the SocketUtils socket. In onStart it creates and
 * registers, at most once per instance, a receiver that turns socket-state broadcasts into calls
 * on the single registered ConnectionState callback; onDestroy unregisters it, so it stays active
 * across stop and start. It also provides keyboard helpers and back handling that pops fragments
 * before leaving the activity.
 */
package com.belvilor.core.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.keyboardkt.hideKeyboard
import com.belvilor.core.keyboardkt.isKeyboardShown
import com.belvilor.core.keyboardkt.onKeyboardShowChanged
import com.belvilor.core.mbn.models.UserMBN

import dagger.hilt.android.AndroidEntryPoint

import io.socket.client.Socket

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : com.belvilor.core.activities.Hilt_BaseActivity(), CoroutineScope {

    /**
     * Subclasses override this; LoadingActivity keeps 0.
     */
    open val fragContainer: Int = 0
    private var baseReceiver: BroadcastReceiver? = null
    val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }
    private val mainScope = MainScope()

    /**
     * Read once per instance; later changes to MyApplication.user are not seen here unless setUser
     * is called.
     */
    private var user: UserMBN? = MyApplication.user
    @Suppress("VIRTUAL_MEMBER_HIDDEN")
    fun getUser() = user
    fun setUser(user: UserMBN?) {
        this.user = user
    }

    /**
     * Only one callback is held; registerState replaces any earlier one.
     */
    var stateCallback: ConnectionState? = null
    /**
     * Returns false when SocketUtils.socket is null, otherwise the socket's own connected()
     * result.
     */
    fun isValidSocket(): Boolean {
        SocketUtils.socket?.let {
            return it.connected()
        } ?: kotlin.run {
            return false
        }
    }

    fun getSocket(): Socket? = SocketUtils.socket

    private fun createReceiver() {
        if (baseReceiver == null) {
            baseReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == ACTION_STATE_SOCKET) {
                        // A missing extra becomes "", which is still passed to currentState before
                        // the branch below.
                        val state = intent?.extras?.getString(STRING_STATE_SOCKET, "")

                        state?.let {
                            stateCallback?.run {
                                currentState(state)
                            }
                        }

                        // Matching ignores case: "Connected" calls connected(), "disconnect" calls
                        // disconnected(), and any other value, including "", also calls
                        // disconnected().
                        if ("CONNECTED".equals(state, true)) {
                            if (stateCallback != null) {
                                stateCallback?.connected()
                            }
                        } else if ("DISCONNECT".equals(state, true)) {
                            if (stateCallback != null) {
                                stateCallback?.disconnected()
                            }
                        } else {
                            if (stateCallback != null) {
                                stateCallback?.disconnected()
                            }
                        }
                    }
                }
            }
            val filter = IntentFilter()
            filter.addAction(ACTION_STATE_SOCKET)
            // After this, baseReceiver is non-null, so later onStart calls skip creating and
            // registering another receiver.
            registerReceiver(baseReceiver, filter)
        }
    }

    companion object {
        val ACTION_STATE_SOCKET = "ACTION_STATE_SOCKET"
        val STRING_STATE_SOCKET = "STRING_STATE_SOCKET"
    }

    fun registerState(states: ConnectionState) {
        this.stateCallback = states
    }

    override fun onStart() {
        super.onStart()
        createReceiver()
    }

    override fun onStop() {
        super.onStop()
        closeKeyboard()
    }

    /**
     * The scope is cancelled before super.onDestroy; nulling the receiver after unregistering
     * keeps a repeated call from unregistering it twice.
     */
    override fun onDestroy() {
        closeKeyboard()
        mainScope.cancel()
        super.onDestroy()
        baseReceiver?.let {
            unregisterReceiver(it)
            baseReceiver = null
        }
    }

    /**
     * Installs this toolbar as the action bar, with its navigation icon and the home-as-up arrow
     * both going through onBackPressed.
     */
    fun Toolbar.init() {
        setSupportActionBar(this)
        setNavigationOnClickListener {
            onBackPressed()
        }
        this@BaseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Pops one fragment if any are stacked; the keyboard is closed only when leaving the activity
     * itself.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            closeKeyboard()
            super.onBackPressed()
        }
        // popBackStack is asynchronous, so the logged count can still include the entry just
        // popped.
        val count = supportFragmentManager.backStackEntryCount
        Log.d("Count", count.toString())
    }

    /**
     * Forces the soft keyboard via toggleSoftInput; runCatching discards any exception.
     */
    fun View.openKeyboard() {
        kotlin.runCatching {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    /**
     * Does nothing when no view has focus, because the window token comes from currentFocus.
     */
    fun closeKeyboard() {
        kotlin.runCatching {
            currentFocus?.windowToken?.apply {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(this, 0)
            }
        }
    }

    /**
     * Uses the given view's token, so it works when the focused view is unknown.
     */
    fun closeKeyboard(view: View) {
        kotlin.runCatching {
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun isKeyboardShowed(): Boolean {
        return isKeyboardShown()
    }

    /**
     * Hides only when isKeyboardShown reports the keyboard as visible.
     */
    fun keyboardHide() {
        if (isKeyboardShown()) {
            hideKeyboard()
        }
    }

    fun initKeyboardObserver() {
        onKeyboardShowChanged { shown, height ->

        }
    }

    /**
     * Coroutines launched on this activity run in mainScope, so the cancel in onDestroy stops
     * them.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    /**
     * Compare an activity result code with RESULT_CANCELED or RESULT_OK.
     */
    fun Int.isResultCanceled(): Boolean = this == Activity.RESULT_CANCELED
    fun Int.isResultOk(): Boolean = this == Activity.RESULT_OK
}
