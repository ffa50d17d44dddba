/*
 * Decides where an app launch goes next: it reads optional deep-link extras (room id, room log id,
 * a Project and a parameter list) from the launching intent, then either hands off to the deeplink
 * activity or continues here. When continuing, it registers a network receiver, stores the
 * language as "vi" or "en", shows the loading layout and forwards at once to MainActivity (with
 * the extras) when a user is present, or to the welcome screen otherwise. The continue button
 * retries forwarding only after haveConnection reports a connection. hasRegister makes onDestroy
 * unregister the receiver only on the path that registered it.
 */
package com.belvilor.core.accountkit

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.sonhvp.utilities.content.NetworkReceiver
import com.sonhvp.utilities.content.registerNetworkReceiver
import com.sonhvp.utilities.content.unregisterNetworkReceiver
import com.sonhvp.utilities.network.haveConnection
import com.sonhvp.utilities.standard.isBlankOrEmpty
import com.belvilor.R
import com.belvilor.core.activities.BaseActivity
import com.belvilor.core.activities.MainActivity
import com.belvilor.core.database.TinyDB
import com.belvilor.core.models.chat.LocaleHelper
import com.belvilor.core.models.chat.Project
import com.belvilor.core.signin.MH01_WelcomeActivity

class LoadingActivity : BaseActivity() {

    val ACTIVITY_DEEPLINK = "com.belvilor.core.activities.DeeplinkActivity"
    /**
     * Assigned first thing in onCreate, before any read, so the lateinit access cannot fail later
     * in the lifecycle.
     */
    lateinit var db: TinyDB
    private var roomId: String = ""
    private var roomLogId: String = ""
    private var project: Project? = null
    /**
     * Stays the empty list unless the intent carries a non-empty list, so the size check and
     * putStringArrayListExtra always see a non-null list.
     */
    internal var params: ArrayList<String> = arrayListOf()

    override val fragContainer = 0
    /**
     * Remains false when onCreate returns early through the deeplink hand-off, because that path
     * never registers the network receiver.
     */
    private var hasRegister: Boolean = false

    private val networkReceiver =
        NetworkReceiver(
            {

            }, {
                // Lost-connection callback: reveals the offline notice and the continue button so
                // the user can retry.
                showConnection(false)
            }
        )

    /**
     * true hides the notice and button, false shows both; both views come from the mh01_loading
     * layout, so this must run after setContentView.
     */
    private fun showConnection(isHaveInternet: Boolean) {
        if (isHaveInternet) {
            findViewById<TextView>(R.id.txtConnection).visibility = View.GONE
            findViewById<Button>(R.id.btnContinue).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.txtConnection).visibility = View.VISIBLE
            findViewById<Button>(R.id.btnContinue).visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = TinyDB(this)
        intent.extras?.let { bundle ->
            if (!bundle.isEmpty) {
                bundle.run {
                    roomId = getString("ROOM_ID", "")
                    roomLogId = getString("ROOM_LOG_ID", "")
                    project = getParcelable("PROJECT_MODEL")
                    getStringArrayList("LIST_PARAMS_DEEP_LINKING")?.let {
                        if (it.isNotEmpty()) {
                            params = it
                        }
                    }
                }
            }
        }

        // Main screen already running and nothing to open: hand over to the deeplink activity
        if (MainActivity.isExists()) {
            if (roomId.isBlankOrEmpty() && roomLogId.isBlankOrEmpty() && project == null && params.size == 0) {
                // The hand-off returns before registering the receiver or inflating a layout; the
                // target is addressed by class-name string and started in a new task.
                finish()
                val intent = Intent(Intent.ACTION_MAIN)
                intent.component = ComponentName(packageName, ACTIVITY_DEEPLINK)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                return
            }
        }
        registerNetworkReceiver(this, networkReceiver)
        hasRegister = true
        // A missing value defaults to "vi" and is written back; any other stored value, e.g. "fr",
        // is overwritten with "en".
        val lang: String = db.getString("SELECTED_LANGUAGE", "vi")

        when {
            lang == "vi" -> {
                db.putString("SELECTED_LANGUAGE", lang)
                LocaleHelper.setLocale(this, "vi")
            }
            else -> {
                db.putString("SELECTED_LANGUAGE", "en")
                LocaleHelper.setLocale(this, "en")
            }
        }
        setContentView(R.layout.mh01_loading)
        findViewById<Button>(R.id.btnContinue).setOnClickListener {
            beginRun()
        }
        // Forwards immediately without a connectivity check; only the retry path through beginRun
        // checks haveConnection first.
        gotoMain()
    }

    private fun beginRun() {
        if (haveConnection(this)) {
            showConnection(true)
            gotoMain()
        } else {
            showConnection(false)
        }
    }

    /**
     * Both branches finish this activity so it does not stay in the back stack; room ids are
     * attached only when non-empty, the project only when non-null, and the param list always,
     * even when empty.
     */
    fun gotoMain() {
        if (getUser() != null) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putStringArrayListExtra("LIST_PARAMS_DEEP_LINKING", params)
            if (roomId.isNotEmpty())
                intent.putExtra("ROOM_ID", roomId)
            if (roomLogId.isNotEmpty()) {
                intent.putExtra("ROOM_LOG_ID", roomLogId)
            }
            project?.let {
                intent.putExtra("PROJECT_MODEL", it as Parcelable)
            }
            startActivity(intent)
            finish()
        } else {
            startActivity(Intent(this, MH01_WelcomeActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasRegister)
            unregisterNetworkReceiver(this, networkReceiver)
    }
}
