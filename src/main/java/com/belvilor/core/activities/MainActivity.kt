package com.belvilor.core.activities

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.belvilor.R
import com.belvilor.core.accountkit.LoadingActivity
import com.belvilor.core.chat.recent.RecentChat_Fragment
import com.belvilor.core.chat.roomchat.ChatActivity
import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.notification.NotificationNavFrag
import com.belvilor.core.utils.MyUtils
import com.google.android.material.tabs.TabLayout
import com.sonhvp.utilities.content.Receiver
import com.belvilor.core.contacts.ContactNavFrag
import org.greenrobot.eventbus.EventBus

/**
 * The screen a signed-in user lands on: its tabs (recent chats, contacts, notifications,
 * settings) show one fragment each. It connects the chat socket when no socket is set up yet, and
 * restarts the app on ACTION_RESTART_APP and ACTION_RESTART_AFTER_CHANGE_PASSWORD.
 */
class MainActivity : BaseActivity() {

    override val fragContainer = R.id.main_container

    /** A tab: its title, its fragment's tag, how to make the fragment, what opening it tells it. */
    private class Tab(val title: Int, val tag: String, val create: () -> Fragment, val onOpen: (Fragment) -> Unit = {})

    private val tabs = listOf(
        Tab(R.string.tab_recent_chats, RECENT_CHAT_FRAG_TAG, { RecentChat_Fragment.newInstance(recentType, false, false) }),
        Tab(R.string.tab_contacts, ContactNavFrag.TAG, { ContactNavFrag() }) { EventBus.getDefault().post(ContactNavFrag.FirstClick()) },
        Tab(R.string.tab_notifications, "NOTIFICATION_NAV_FRAG_TAG", { NotificationNavFrag() }),
        Tab(R.string.tab_settings, SettingNavFrag.fragTag, { SettingNavFrag() }),
    )

    /** The recent tab's list: all rooms, groups or channels (RecentChatType). */
    private var recentType = 0

    private val restartReceiver = Receiver { _, _ -> restart() }

    /** The recent tab's badge: how many rooms are unread. */
    private val unreadReceiver = Receiver { _, intent ->
        val number = intent.getIntExtra("NUMBER", 0)
        findViewById<TabLayout>(R.id.main_tabs).getTabAt(0)?.orCreateBadge?.apply {
            this.number = number
            isVisible = number > 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exists = true
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        val tabLayout = findViewById<TabLayout>(R.id.main_tabs)
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.title), false) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        showRecentTypes()
        tabLayout.getTabAt(0)?.select()

        registerReceiver(restartReceiver, IntentFilter().apply {
            addAction(ACTION_RESTART_APP)
            addAction(ACTION_RESTART_AFTER_CHANGE_PASSWORD)
        })
        registerReceiver(unreadReceiver, IntentFilter(MyUtils.ACTION_NUMBER_CHAT_UNREAD))
        val user = getUser() ?: return
        if (SocketUtils.socket == null) {
            SocketUtils.setupSocket(user)
        }
        // The room LoadingActivity was started for (a tapped notification or link) opens at once.
        intent.getStringExtra("ROOM_ID")?.let {
            startActivity(Intent(this, ChatActivity::class.java).putExtra("ROOM_ID", it).putExtra("ROOM_LOG_ID", intent.getStringExtra("ROOM_LOG_ID")))
        }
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

    /** The recent tab lists all rooms, groups or channels: a choice makes its list anew. */
    private fun showRecentTypes() {
        val types = findViewById<TabLayout>(R.id.tabRecent)
        for (title in intArrayOf(R.string.tab_all_chats, R.string.tab_groups, R.string.tab_channels)) {
            types.addTab(types.newTab().setText(title), false)
        }
        types.getTabAt(0)?.select()
        types.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                recentType = tab.position
                supportFragmentManager.findFragmentByTag(RECENT_CHAT_FRAG_TAG)?.let {
                    supportFragmentManager.beginTransaction().remove(it).commitNow()
                }
                showTab(0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /** Shows the tab's fragment (made on its first opening) and hides the others. */
    private fun showTab(position: Int) {
        findViewById<View>(R.id.tabRecent).visibility = if (position == 0) View.VISIBLE else View.GONE
        val tab = tabs[position]
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tab.tag)
            ?: tab.create().also { transaction.add(fragContainer, it, tab.tag) }
        transaction.show(fragment).commitNow()
        tab.onOpen(fragment)
    }

    /** Starts the app anew from its launcher screen, which applies the stored language. */
    private fun restart() {
        exists = false
        startActivity(
            Intent(this, LoadingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()
    }

    override fun onDestroy() {
        exists = false
        unregisterReceiver(restartReceiver)
        unregisterReceiver(unreadReceiver)
        super.onDestroy()
    }

    companion object {
        private const val MENU_MARK_ALL_AS_READ = Menu.FIRST
        private const val RECENT_CHAT_FRAG_TAG = "RECENT_CHAT_FRAG_TAG"
        const val ACTION_RESTART_APP = "ACTION_RESTART_APP"
        const val ACTION_RESTART_AFTER_CHANGE_PASSWORD = "ACTION_RESTART_AFTER_CHANGE_PASSWORD"

        private var exists = false

        fun isExists(): Boolean = exists
    }
}
