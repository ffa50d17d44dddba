package com.belvilor.core.chathead.appstate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/**
 * Follows the app's screens (MyApplication registers it): each open screen with its last state,
 * oldest first; each change is posted as an ActivityStackChangeEvent.
 */
class AppStateTracker : Application.ActivityLifecycleCallbacks {
    private val states = LinkedHashMap<Activity, String>()

    val stack: List<String>
        get() = states.map { "${it.key.javaClass.simpleName}: ${it.value}" }

    private fun change(activity: Activity, state: String?) {
        if (state == null) states.remove(activity) else states[activity] = state
        EventBus.getDefault().post(ActivityStackChangeEvent(stack))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = change(activity, "created")
    override fun onActivityStarted(activity: Activity) = change(activity, "started")
    override fun onActivityResumed(activity: Activity) = change(activity, "resumed")
    override fun onActivityPaused(activity: Activity) = change(activity, "paused")
    override fun onActivityStopped(activity: Activity) = change(activity, "stopped")
    override fun onActivityDestroyed(activity: Activity) = change(activity, null)
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /** The app's screens after a change, as AppStateTracker.stack lists them. */
    class ActivityStackChangeEvent(val stack: List<String>)
}
