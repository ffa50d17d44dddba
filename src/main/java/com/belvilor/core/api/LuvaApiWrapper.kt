/*
 * Reads socket.io acknowledgements that carry a JSON reply with errorCode, error and data fields.
 * getData pulls data out of an argument array, and emit sends an event and routes its
 * acknowledgement to success, result or failure callbacks. Both use -5011 for a missing errorCode
 * and the text null for a missing error, so only an explicit errorCode of 0 counts as success.
 */
package com.belvilor.core.api

import android.os.Handler
import android.os.Looper

import com.sonhvp.utilities.json.toJSON
import com.belvilor.core.utils.MyUtils

import io.socket.client.Ack
import io.socket.client.Socket

import org.json.JSONObject

// Reads the "data" field of the first argument; null when there are no args or errorCode is not 0.
inline fun <reified T> Array<out Any>.getData() = kotlin.runCatching {
    if (this.isEmpty()) {
        MyUtils.log("args is null")
        null
    } else {
        // Any exception thrown here is caught by runCatching, printed, and turns the result into
        // null.
        val obj = this.first().toJSON()
        val errorCode = obj.optInt("errorCode", -5011)
        val error = obj.optString("error", "null")
        if (errorCode == 0) {
            obj.opt("data")
        } else {
            MyUtils.log("get data from args error \nerrorCode: $errorCode \nerror: $error")
            null
        }
    }
}.onFailure { it.printStackTrace() }.getOrNull() as T?

// Emits the event and dispatches the acknowledgement by its errorCode.
inline fun <reified T> Socket.emit(event: String, obj: JSONObject = JSONObject(),
                                   crossinline onSuccess: () -> Unit = {},
                                   crossinline onResult: (result: T) -> Unit = {},
                                   crossinline onFailure: (errorCode: Int, error: String) -> Unit = { _, _ -> }) {
    // The Ack lambda runs when the server replies; with an empty args array none of the three
    // callbacks is called.
    this.emit(event, obj, Ack { args ->
        if (args.isEmpty()) {
            MyUtils.log("args is null")
        } else {
            val reply = args.first().toJSON()
            val errorCode = reply.optInt("errorCode", -5011)
            val error = reply.optString("error", "null")
            if (errorCode == 0) {
                onSuccess()
                // onSuccess always runs first; onResult runs only when data is present, since opt
                // returns null for a missing key, so a reply of {"errorCode":0} calls onSuccess
                // alone.
                val data = reply.opt("data") as T?
                data?.let {
                    onResult(it)
                }
            } else {
                // Only the log is posted to the main looper; onFailure and the other callbacks run
                // on whichever thread delivers the acknowledgement.
                Handler(Looper.getMainLooper()).post {
                    MyUtils.log("$event: failure \nerrorCode: $errorCode \nerror: $error")
                }
                onFailure(errorCode, error)
            }
        }
    })
}
