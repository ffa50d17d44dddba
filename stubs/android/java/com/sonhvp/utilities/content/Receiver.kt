// Stand-in for com.sonhvp.utilities (not served by any registry): a broadcast receiver built from
// a lambda.
package com.sonhvp.utilities.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class Receiver(private val onReceive: (Context, Intent) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = onReceive.invoke(context, intent)
}
