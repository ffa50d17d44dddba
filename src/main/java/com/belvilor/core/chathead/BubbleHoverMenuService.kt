package com.belvilor.core.chathead

import android.app.Service
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belvilor.R
import com.belvilor.core.chathead.events.CloseRoomEvent
import com.belvilor.core.chathead.events.SelectRoomEvent
import com.belvilor.core.chathead.events.StopService
import com.belvilor.core.chathead.theming.HoverTheme
import com.belvilor.core.chathead.theming.HoverThemeManager
import com.belvilor.core.chathead.ui.ChatRoomContent
import com.belvilor.core.chathead.ui.RecentChatRoomContent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The floating chat-heads service that the chat-bubble switch allows: an overlay window holding
 * the recent rooms, or the room chosen there.
 */
class BubbleHoverMenuService : Service() {
    private lateinit var windowManager: WindowManager
    private lateinit var menu: FrameLayout
    private lateinit var recent: RecentChatRoomContent
    private var chat: ChatRoomContent? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        menu = FrameLayout(this)
        recent = RecentChatRoomContent(this)
        menu.addView(recent)
        EventBus.getDefault().register(this)
        HoverThemeManager.init(HoverTheme(ContextCompat.getColor(this, R.color.colorPrimary), Color.WHITE))
        HoverThemeManager.getInstance().setTheme(HoverThemeManager.getInstance().theme)
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE
        windowManager.addView(menu, WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, type,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT))
    }

    private fun show(content: View) {
        chat?.release()
        chat = content as? ChatRoomContent
        menu.removeAllViews()
        menu.addView(content)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StopService) {
        stopSelf()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventMainThread(theme: HoverTheme) {
        menu.setBackgroundColor(theme.accentColor)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SelectRoomEvent) {
        show(ChatRoomContent(this, event.room))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CloseRoomEvent) {
        show(recent)
        recent.refresh()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        chat?.release()
        recent.release()
        windowManager.removeView(menu)
        super.onDestroy()
    }
}
