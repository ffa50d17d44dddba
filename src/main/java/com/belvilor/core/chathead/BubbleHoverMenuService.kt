/*
 * Runs an overlay window whose single FrameLayout holds either the menu content, the recent-rooms
 * list or one open room, or the bubble. The state is content, what the open menu shows; chat, the
 * open room when that content is one; and isOpen. show swaps the content, while attach swaps what
 * the window actually displays and resizes it. Home presses, the bubble's tap and EventBus events
 * drive these changes, each handled on the main thread.
 */
package com.belvilor.core.chathead

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.belvilor.R
import com.belvilor.core.chat.roomchat.ChatActivity_Repository
import com.belvilor.core.chathead.events.AddRoomEvent
import com.belvilor.core.chathead.events.CloseRoomEvent
import com.belvilor.core.chathead.events.MenuEvent
import com.belvilor.core.chathead.events.RefreshRecentEvent
import com.belvilor.core.chathead.events.SelectRoomEvent
import com.belvilor.core.chathead.events.StopService
import com.belvilor.core.chathead.events.UpdateNumberEvent
import com.belvilor.core.chathead.theming.HoverTheme
import com.belvilor.core.chathead.theming.HoverThemeManager
import com.belvilor.core.chathead.ui.ChatRoomContent
import com.belvilor.core.chathead.ui.RecentChatRoomContent
import dagger.hilt.android.AndroidEntryPoint
import io.eldavik.events.BackPressEvent
import io.eldavik.hover.homewatcher.HomeWatcher
import io.eldavik.hover.homewatcher.OnHomePressedListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

/**
 * The floating chat-heads service that the chat-bubble switch allows: an overlay window holding
 * the recent rooms, or the room chosen there. Home, or back on the recent list, folds the menu into
 * a bubble showing the number of unread rooms (or "Chat"); tapping the bubble opens the menu again.
 */
@AndroidEntryPoint(Service::class)
class BubbleHoverMenuService : Hilt_BubbleHoverMenuService(), OnHomePressedListener {
    /** The chat screen's repository, which the rooms shown here load their messages through. */
    @Inject
    lateinit var repository: ChatActivity_Repository
    private lateinit var windowManager: WindowManager
    private lateinit var params: WindowManager.LayoutParams
    private lateinit var menu: FrameLayout
    private lateinit var recent: RecentChatRoomContent
    /**
     * Non-null only while content is a room; show releases it before replacing it.
     */
    private var chat: ChatRoomContent? = null
    /**
     * What the menu shows when open; kept while folded so MenuEvent(true) can restore it.
     */
    private lateinit var content: View
    lateinit var bubble: TextView
    /**
     * The menu starts open, showing the recent list.
     */
    private var isOpen = true
    private lateinit var homeWatcher: HomeWatcher

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        // A back key is consumed on both down and up, but BackPressEvent is posted only once, on
        // the up.
        menu = object : FrameLayout(this) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                if (event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
                if (event.action == KeyEvent.ACTION_UP) EventBus.getDefault().post(BackPressEvent())
                return true
            }
        }
        bubble = TextView(this).apply {
            // 56 dp in pixels, for example 154 at density 2.75, so the bubble has the same
            // physical size on every screen.
            val size = (56 * resources.displayMetrics.density).toInt()
            minWidth = size
            minHeight = size
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setText(R.string.chat)
            setOnClickListener { EventBus.getDefault().post(MenuEvent(true)) }
        }
        recent = RecentChatRoomContent(this)
        content = recent
        menu.addView(recent)
        EventBus.getDefault().register(this)
        HoverThemeManager.init(HoverTheme(ContextCompat.getColor(this, R.color.colorPrimary), Color.WHITE))
        HoverThemeManager.getInstance().setTheme(HoverThemeManager.getInstance().theme)
        // Android 8.0 and later accept only TYPE_APPLICATION_OVERLAY for app overlays; older
        // versions use TYPE_PHONE.
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE
        // Full width and content height; FLAG_NOT_TOUCH_MODAL lets touches outside the window
        // reach the apps behind it.
        params = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT)
        windowManager.addView(menu, params)
        // Reports home presses through onHomePressed and onHomeLongPressed until stopWatch in
        // onDestroy.
        homeWatcher = HomeWatcher(this, this)
        homeWatcher.startWatch()
    }

    private fun show(content: View) {
        // The old room is released before it is dropped, and chat becomes null when the new
        // content is the recent list.
        chat?.release()
        chat = content as? ChatRoomContent
        this.content = content
        // While folded only content changes; the window keeps the bubble until the menu reopens.
        if (isOpen) attach(content)
    }

    /** Puts the menu's content, or the bubble, in the window. */
    private fun attach(view: View) {
        menu.removeAllViews()
        menu.addView(view)
        // The bubble wraps its text while the menu spans the screen width; updateViewLayout makes
        // the new width take effect.
        params.width = if (view === bubble) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        windowManager.updateViewLayout(menu, params)
    }

    override fun onHomePressed() {
        EventBus.getDefault().post(MenuEvent(false))
    }

    override fun onHomeLongPressed() {
        EventBus.getDefault().post(MenuEvent(false))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MenuEvent) {
        // Reopening shows whatever show last stored, including a room chosen while folded.
        isOpen = event.isOpen
        attach(if (isOpen) content else bubble)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: AddRoomEvent) {
        // Ignored while the menu is open and for the room already open; otherwise the room
        // replaces the content without unfolding the menu.
        if (!isOpen && chat?.room?._id != event.room._id) show(ChatRoomContent(this, event.room, repository))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UpdateNumberEvent) {
        // Zero or fewer unread rooms shows the chat label instead of a number.
        bubble.text = if (event.number > 0) event.number.toString() else getString(R.string.chat)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StopService) {
        stopSelf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(theme: HoverTheme) {
        menu.setBackgroundColor(theme.accentColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SelectRoomEvent) {
        show(ChatRoomContent(this, event.room, repository))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CloseRoomEvent) {
        // Returns to the recent list and then asks it to refresh.
        show(recent)
        EventBus.getDefault().post(RefreshRecentEvent())
    }

    override fun onDestroy() {
        // Unregistered first so no event reaches views that are being released and removed below.
        EventBus.getDefault().unregister(this)
        chat?.release()
        recent.release()
        homeWatcher.stopWatch()
        windowManager.removeView(menu)
        super.onDestroy()
    }
}
