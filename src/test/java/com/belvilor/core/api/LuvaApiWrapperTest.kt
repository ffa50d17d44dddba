/*
 * Tests two Kotlin extensions on socket.io types: getData on an Array<Any> of event arguments, and
 * a typed emit on Socket that routes the server's ack by its errorCode. The emit test subclasses
 * Socket so that emit records the event and first argument, then at once answers the last
 * argument, the Ack, with whatever answer holds. No server is needed.
 */
package com.belvilor.core.api

import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LuvaApiWrapperTest {

    /** getData reads "data" of a successful envelope (object or JSON text); a failure or no argument gives null. */
    @Test
    fun getDataReadsTheEnvelope() {
        val ok = JSONObject().put("errorCode", 0).put("data", JSONObject().put("name", "An"))
        assertEquals("An", arrayOf<Any>(ok).getData<JSONObject>()!!.getString("name"))
        // A JSON string argument is read like an object, and "data" comes back as the requested
        // type, here Int.
        assertEquals(3, arrayOf<Any>("""{"errorCode":0,"data":3}""").getData<Int>())
        // A non-zero errorCode such as 102, or no errorCode at all, gives null even though "data"
        // is present.
        assertNull(arrayOf<Any>(JSONObject().put("errorCode", 102).put("data", 1)).getData<Int>())
        assertNull(arrayOf<Any>(JSONObject().put("data", 1)).getData<Int>())
        assertNull(arrayOf<Any>().getData<Int>())
    }

    /** emit sends the event and hands the ack to onSuccess and onResult, or to onFailure with its code. */
    @Test
    fun emitDispatchesTheAckByItsErrorCode() {
        // This is a var because each Ack reads answer when it fires, so reassigning it between the
        // two emits changes the reply.
        var answer: JSONObject = JSONObject()
        val sent = mutableListOf<Any>()
        val socket = object : Socket(Manager(), "/", IO.Options()) {
            override fun emit(event: String, vararg args: Any): Emitter {
                sent.add(event)
                sent.add(args[0])
                (args.last() as Ack).call(answer)
                return this
            }
        }
        val calls = mutableListOf<String>()
        val payload = JSONObject().put("roomId", "r1")
        answer = JSONObject().put("errorCode", 0).put("data", "pinned")
        // With errorCode 0, onSuccess fires before onResult receives the "data" value. With 105,
        // only onFailure runs, and it gets the code and the "error" text.
        socket.emit<String>("pinRoom", payload, onSuccess = { calls.add("success") }, onResult = { calls.add(it) },
            onFailure = { code, _ -> calls.add("failure $code") })
        answer = JSONObject().put("errorCode", 105).put("error", "not a member")
        socket.emit<String>("pinRoom", payload, onSuccess = { calls.add("success") }, onResult = { calls.add(it) },
            onFailure = { code, error -> calls.add("failure $code $error") })

        assertEquals(listOf("pinRoom", payload, "pinRoom", payload), sent)
        assertEquals(listOf("success", "pinned", "failure 105 not a member"), calls)
    }
}
