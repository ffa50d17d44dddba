// Stand-in for com.sonhvp.utilities (not served by any registry): a connectivity broadcast
// receiver and its register/unregister helpers, only the members the app calls.
package com.sonhvp.utilities.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.sonhvp.utilities.network.haveConnection

class NetworkReceiver(private val onConnected: () -> Unit, private val onDisconnected: () -> Unit) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (haveConnection(context)) onConnected() else onDisconnected()
    }
}

@Suppress("DEPRECATION")
fun registerNetworkReceiver(context: Context, receiver: NetworkReceiver) {
    context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
}

fun unregisterNetworkReceiver(context: Context, receiver: NetworkReceiver) {
    context.unregisterReceiver(receiver)
}
