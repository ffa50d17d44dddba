package com.belvilor.core.chathead

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The floating chat-heads service that the chat-bubble switch allows.
 */
class BubbleHoverMenuService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
