package com.belvilor.core.chat.socketio

import io.socket.client.Ack
import io.socket.client.Socket
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// Emits the event and suspends until the server acknowledges it with a response.
suspend fun Socket.awaitEmit(event: String, vararg args: Any): Array<out Any> {
    // If the server never acknowledges, this never resumes and the caller stays suspended.
    return suspendCoroutine { continuation ->
        emit(event, *args, Ack {
            continuation.resume(it)
        })
    }
}
