/*
 * Tests two helpers that connect callbacks and coroutines. MyCoroutines.getContinuation turns a
 * BiConsumer into a Continuation that receives either the value or the Throwable. awaitEmit
 * suspends on a socket emit until the Ack it appends is called.
 */
package com.belvilor.core.kotlinutils

import com.belvilor.core.chat.socketio.awaitEmit
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.util.function.BiConsumer
import kotlin.coroutines.startCoroutine

class MyCoroutinesTest {

    @Test
    fun continuationHandsOnTheResultOrTheError() {
        val results = mutableListOf<Pair<Any?, Throwable?>>()
        val onFinished = BiConsumer<Any?, Throwable?> { value, error -> results.add(value to error) }
        // One continuation serves both runs; with Dispatchers.Unconfined and lambdas that never
        // suspend, each result reaches the callback before startCoroutine returns, so results
        // holds both entries in order without waiting.
        val continuation = MyCoroutines().getContinuation<Any?>(onFinished, Dispatchers.Unconfined)

        val succeeds: suspend () -> Any? = { "done" }
        succeeds.startCoroutine(continuation)
        val failure = IllegalStateException("boom")
        val fails: suspend () -> Any? = { throw failure }
        fails.startCoroutine(continuation)

        assertEquals("done" to null, results[0])
        // A failure arrives as a null value paired with the very exception thrown.
        assertNull(results[1].first)
        assertSame(failure, results[1].second)
        assertSame(Dispatchers.Unconfined, continuation.context)
    }

    /** awaitEmit sends the event with its arguments and resumes with the acknowledgement's arguments. */
    @Test
    fun awaitEmitResumesWithTheAck() = runBlocking {
        val sent = mutableListOf<Any>()
        // The fake socket records the event and every argument but the last, and calls the last
        // one at once as an Ack with (0, "ok"); awaitEmit must therefore append its Ack as the
        // final argument.
        val socket = object : Socket(Manager(), "/", IO.Options()) {
            override fun emit(event: String, vararg args: Any): Emitter {
                sent.add(event)
                sent.addAll(args.dropLast(1))
                (args.last() as Ack).call(0, "ok")
                return this
            }
        }
        val answer = socket.awaitEmit("pinRoom", "room1", 2)
        assertEquals(listOf("pinRoom", "room1", 2), sent)
        // The resumed value is the Ack's argument array, unchanged.
        assertArrayEquals(arrayOf<Any>(0, "ok"), answer)
    }
}
