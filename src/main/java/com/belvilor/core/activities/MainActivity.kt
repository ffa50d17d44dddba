package com.belvilor.core.activities

import android.os.Bundle
import android.widget.TextView
import com.belvilor.R
import com.belvilor.core.chat.socketio.SocketUtils

/**
 * The screen a signed-in user lands on; it connects the chat socket when no socket is set up yet.
 */
class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exists = true
        setContentView(R.layout.activity_main)
        val user = getUser() ?: return
        findViewById<TextView>(R.id.txtWelcomeUser).text = user.name
        if (SocketUtils.socket == null) {
            SocketUtils.setupSocket(user)
        }
    }

    override fun onDestroy() {
        exists = false
        super.onDestroy()
    }

    companion object {
        private var exists = false

        fun isExists(): Boolean = exists
    }
}
