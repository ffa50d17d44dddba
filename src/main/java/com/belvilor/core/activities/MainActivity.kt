package com.belvilor.core.activities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import com.belvilor.R
import com.belvilor.core.chat.recent.RecentChat_Fragment
import com.belvilor.core.chat.socketio.SocketUtils
import com.google.android.material.tabs.TabLayout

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
        showRecentChats()
    }

    /** The recent chats: all rooms, groups and channels, one RecentChat_Fragment each. */
    private fun showRecentChats() {
        val tabs = findViewById<TabLayout>(R.id.tabRecent)
        for (title in intArrayOf(R.string.tab_all_chats, R.string.tab_groups, R.string.tab_channels)) {
            tabs.addTab(tabs.newTab().setText(title), false)
        }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.frameRecent, RecentChat_Fragment.newInstance(tab.position, false, false))
                    .commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        tabs.getTabAt(0)?.select()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_MARK_ALL_AS_READ, Menu.NONE, R.string.mark_all_as_read)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MENU_MARK_ALL_AS_READ) {
            sendBroadcast(Intent(RecentChat_Fragment.ACTION_MARK_ALL_AS_READ))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        exists = false
        super.onDestroy()
    }

    companion object {
        private const val MENU_MARK_ALL_AS_READ = Menu.FIRST
        private var exists = false

        fun isExists(): Boolean = exists
    }
}
