// Stand-in for com.sonhvp.utilities (not served by any registry): the connectivity check.
package com.sonhvp.utilities.network

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
fun haveConnection(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
