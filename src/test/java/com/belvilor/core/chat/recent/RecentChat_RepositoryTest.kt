/*
 * Checks the recent-chat cache and its repository, using a fresh in-memory Room database per test
 * instance and a local server reached through Retrofit. The ordering test talks to the DAO alone.
 * The other tests build accounts, rooms and messages with the fragment test's helpers, collect the
 * repository's flows to completion, and read either the last emission or the DAO afterwards. The
 * failure test swaps in a DAO wrapper so that one call throws.
 */
package com.belvilor.core.chat.recent

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.belvilor.core.chat.recent.RecentChat_FragmentTest.Account
import com.belvilor.core.chat.recent.RecentChat_FragmentTest.emit
import com.belvilor.core.models.room.RoomChat
import com.belvilor.core.models.room.data_local.AppDatabase
import com.belvilor.core.models.room.data_local.RoomChatDao
import com.belvilor.core.models.room.data_remote.RecentChat_RemoteDataSource
import com.belvilor.core.models.room.network.AuthInterceptor
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class RecentChat_RepositoryTest {
    /**
     * Main-thread queries are allowed because runBlocking bodies and getItemFromJava run on the
     * test thread. JUnit builds a new instance per test, so every test starts with an empty
     * database.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.roomChatDao()

    @After
    fun close() = db.close()

    /**
     * Every request carries the account's token through AuthInterceptor. The DAO defaults to the
     * shared one and can be replaced, so a test can inject a failing wrapper.
     */
    private fun repository(account: Account, dao: RoomChatDao = this.dao) = RecentChat_Repository(
        RecentChat_RemoteDataSource(
            Retrofit.Builder().baseUrl("http://127.0.0.1:3000/")
                .client(OkHttpClient.Builder().addInterceptor(AuthInterceptor("bearer " + account.token)).build())
                .addConverterFactory(GsonConverterFactory.create()).build()
        ), dao
    )

    /**
     * The room name is set to the id, so order assertions can be written with ids alone.
     */
    private fun room(id: String, type: String, lastLogDate: Long, pin: Boolean = false) = RoomChat().apply {
        _id = id; this.type = type; roomName = id; this.lastLogDate = lastLogDate; isPin = pin
    }

    @Test
    fun pinnedRoomsComeFirstThenTheNewestAndEachTabKeepsItsTypes() = runBlocking {
        dao.insertAll(listOf(room("a", "private", 3), room("b", "custom", 1, pin = true), room("c", "channel", 2),
            room("d", "custom", 4)))
        // Pinned b comes first, then the rest by lastLogDate descending: d (4), a (3), c (2).
        assertEquals(listOf("b", "d", "a", "c"), dao.getAll().map { it._id })
        // The group tab keeps only "custom" rooms with pinned first, so b then d; the channel tab
        // keeps only c.
        assertEquals(listOf("b", "d"), dao.getAllGroup().map { it._id })
        assertEquals(listOf("c"), dao.getAllChannel().map { it._id })
        // deleteRoomPin(true) removes the pinned row and leaves d, a, c in the same order.
        dao.deleteRoomPin(true)
        assertEquals(listOf("d", "a", "c"), dao.getAll().map { it._id })
    }

    @Test
    fun anEmptyCacheIsFilledWithEveryPageOfPinsAndTheFirstPage() = runBlocking {
        val me = Account("Me")
        val friend = Account("Friend")
        val device = me.otherDevice()
        // Creates 17 rooms with one message each, G1 posted first and G17 last.
        val ids = (1..17).map { i -> friend.room("custom", "G$i", me).also { friend.post(it, "m$i") } }
        // Pins G1 to G16 from a second session of the same user, so the server holds 16 pins and
        // one unpinned room.
        ids.take(16).forEach { emit(device, "pinRoom", JSONObject().put("roomId", it)) }
        device.disconnect()

        val emitted = repository(me).fetchRoomChat(0, 0, "").toList().last().data!!.data
        assertEquals(17, emitted.size)
        // Pins come newest first (G16 down to G1), then the only unpinned room, G17; all 16 pins
        // carry isPin.
        assertEquals(ids.take(16).reversed() + ids[16], emitted.map { it._id })
        assertEquals(true, emitted.take(16).all { it.isPin })

        // With G3's lastLogDate as the cursor, the next call yields only rooms whose last message
        // is older, G2 then G1, pinned or not.
        val cursor = emitted.first { it._id == ids[2] }.lastLogDate
        val next = repository(me).fetchRoomChat(0, cursor, "").toList().last().data!!.data
        assertEquals(listOf(ids[1], ids[0]), next.map { it._id })
    }

    @Test
    fun syncDeletesLeftRoomsUpdatesNewerAndViewedOnesAndSkipsRoomsWithoutMessages() = runBlocking {
        val me = Account("Me")
        val friend = Account("Friend")
        val left = friend.room("custom", "Left", me).also { friend.post(it, "a") }
        val viewed = friend.room("custom", "Viewed", me).also { friend.post(it, "b") }
        val newer = friend.room("custom", "Newer", me).also { friend.post(it, "c") }
        val repository = repository(me)
        // Fills the cache; the newest lastLogDate in it becomes the sync point.
        repository.fetchRoomChat(0, 0, "").toList()
        val lastLogDate = dao.getAll().maxOf { it.lastLogDate }

        val device = me.otherDevice()
        emit(device, "leaveRoom", JSONObject().put("roomId", left))
        emit(device, "setAllLogIsView", JSONObject())
        device.disconnect()
        friend.post(newer, "d")
        // A room with no message, created after the sync point.
        val empty = friend.room("custom", "Empty", me)

        repository.fetchRoomDeletedAddedAndViewChanged(0, lastLogDate).toList()
        assertNull(dao.getItemFromJava(left))
        assertNull(dao.getItemFromJava(empty))
        assertEquals(true, dao.getItemFromJava(viewed)!!.isViewed)
        val updated = dao.getItemFromJava(newer)!!
        assertEquals(false, updated.isViewed)
        assertEquals("d", updated.lastLog.content.get("text").asString)
        // Newer's fresh message puts it ahead of Viewed, and the left and empty rooms are absent.
        assertEquals(listOf(newer, viewed), dao.getAll().map { it._id })
    }

    @Test
    fun aSyncThatFailedDoesNotStopTheNextOne() = runBlocking {
        val me = Account("Me")
        val friend = Account("Friend")
        val room = friend.room("custom", "R", me).also { friend.post(it, "a") }
        var broken = true
        // Delegates every DAO call to the real DAO except deleteRoomPin, which throws while broken
        // is set.
        val repository = repository(me, object : RoomChatDao by dao {
            override suspend fun deleteRoomPin(isPin: Boolean) = if (broken) throw IllegalStateException() else dao.deleteRoomPin(isPin)
        })
        // The sync reaches deleteRoomPin, so the throw surfaces from the flow's collection and
        // runCatching records a failure.
        assertTrue(runCatching { repository.fetchRoomDeletedAddedAndViewChanged(0, 0).toList() }.isFailure)
        broken = false
        // Once the throw is gone, the same call emits once with the only room, so the earlier
        // failure does not block the next sync.
        assertEquals(listOf(room), repository.fetchRoomDeletedAddedAndViewChanged(0, 0).toList().single().data!!.data.map { it._id })
    }
}
