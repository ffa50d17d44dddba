package com.belvilor.core.activities

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.chat.search.SearchMessageTemp
import com.belvilor.core.chathead.BubbleHoverMenuService
import com.belvilor.core.chathead.appstate.AppStateTracker
import com.belvilor.core.database.TinyDB
import com.belvilor.core.dynamiclink.DynamicLinkControl
import com.belvilor.core.mbn.models.UserMBN
import com.belvilor.core.models.room.data_local.AppDatabase
import com.belvilor.core.retrofit.belvilor.ApiManagerMyXteam
import com.belvilor.core.signin.MH02_Signin_Activity
import com.belvilor.core.utils.MyUtils
import belvilor.myxteam.MyEventBusIndex
import dagger.hilt.android.HiltAndroidApp
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    @Inject
    lateinit var database: AppDatabase

    override fun onCreate() {
        super.onCreate()
        EventBus.builder().addIndex(MyEventBusIndex()).installDefaultEventBus()
        appContext = applicationContext
        appDB = database
        DEVICE_ID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        DEVICE_NAME = Build.MODEL
        registerActivityLifecycleCallbacks(ForegroundTracker())
        appState = AppStateTracker()
        registerActivityLifecycleCallbacks(appState)
    }

    /** Broadcasts WHEN_APP_MOVE_TO_BACKGROUND when the last screen stops, and WHEN_APP_MOVE_TO_FOREGROUND when one starts again. */
    private class ForegroundTracker : ActivityLifecycleCallbacks {
        private var started = 0
        private var inBackground = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && inBackground) {
                inBackground = false
                activity.sendBroadcast(Intent("WHEN_APP_MOVE_TO_FOREGROUND"))
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (--started == 0) {
                inBackground = true
                activity.sendBroadcast(Intent("WHEN_APP_MOVE_TO_BACKGROUND"))
                if (TinyDB(activity).getBoolean("IS_ALLOW_CHAT_BUBBLE", false) && MyUtils.isCanOverlay(activity)) {
                    activity.startService(Intent(activity, BubbleHoverMenuService::class.java))
                }
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        lateinit var appContext: Context

        /** The app's screens and their states, for the chat heads. */
        lateinit var appState: AppStateTracker

        @JvmField
        var DEVICE_ID = ""

        @JvmField
        var DEVICE_NAME = ""

        val OS_MYXTEAM = "Android"

        /** The signed-in user, kept in TinyDB under USER_MODEL. */
        @get:JvmName("userValue")
        @set:JvmName("userValue")
        var user: UserMBN?
            get() = TinyDB(appContext).getObject("USER_MODEL", UserMBN::class.java)
            set(value) = TinyDB(appContext).putObject("USER_MODEL", value)

        fun getUser(): UserMBN? = user

        /** The signed-in user's token, "" when no one is signed in. */
        fun getTokenUser(): String = user?.token ?: ""

        fun setUser(user: UserMBN?) {
            this.user = user
        }

        val apiManager: ApiManagerMyXteam
            get() = ApiManagerMyXteam.getIntance()

        /** The Authorization header of the signed-in user. */
        val header: String
            get() = "bearer " + user?.token

        private var welcomeActivity: Activity? = null
        private var signinActivity: Activity? = null

        fun setWelcomeActivity(activity: Activity?) {
            welcomeActivity = activity
        }

        fun setSigninActivity(activity: Activity?) {
            signinActivity = activity
        }

        fun closeWelcome() {
            welcomeActivity?.finish()
        }

        fun closeSignin() {
            signinActivity?.finish()
        }

        val dynamicLink: DynamicLinkControl by lazy { DynamicLinkControl(appContext) }

        /** Closes the chat socket and opens the sign-in screen as after a logout (IS_LOGOUT). */
        fun removeOneSignalUserIdAndCloseSocketWhenLogout(activity: Activity?) {
            SocketUtils.socket?.disconnect()
            activity ?: return
            activity.startActivity(
                Intent(activity, MH02_Signin_Activity::class.java)
                    .putExtra(MH02_Signin_Activity.IS_LOGOUT, true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
        }

        /** The app's Room database, the one Hilt provides. */
        lateinit var appDB: AppDatabase

        val db: TinyDB
            get() = TinyDB(appContext)

        /** The user's unread rooms as the server last counted them (SocketUtils.getUnreadRoomCount). */
        var numberUnViewd = 0

        /** The room open in the chat screen, "" when none. */
        var currentRoomId = ""

        /** The last message search of a room, shown again when its search screen reopens. */
        var searchTemp: SearchMessageTemp? = null

        /** Asks the recent-chat tab to sync its cached rooms with the server. */
        fun syncDB() {
            appContext.sendBroadcast(Intent("ACTION_SYNC_DB"))
        }
    }
}
