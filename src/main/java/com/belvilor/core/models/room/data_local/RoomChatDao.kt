package com.belvilor.core.models.room.data_local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvilor.core.models.room.RoomChat

@Dao
interface RoomChatDao {
    // Add [OnConflictStrategy.REPLACE] to update if row already exist !
    // We will do a full load on first app initiation then incremental rows after

    @Query("SELECT * FROM room_chat ORDER BY lastModifyDate DESC")
    suspend fun getAll(): List<RoomChat>

    /**
     * Returns at most the five most recently modified rooms.
     */
    @Query("SELECT * FROM room_chat ORDER BY lastModifyDate DESC LIMIT 5")
    suspend fun getAllLimit(): List<RoomChat>

    @Query("SELECT * FROM room_chat INNER JOIN (SELECT max(createDate), roomId FROM log GROUP BY roomId) AS t2 ON room_chat.id = t2.roomId ORDER BY t2.createDate DESC")
    suspend fun getAllGroup(): List<RoomChat>

    @Query("SELECT * FROM room_chat WHERE roomId = :roomId")
    suspend fun getItem(roomId: String): RoomChat

    /**
     * Nullable and not suspending, so Java callers get null for a missing room; Room rejects it on
     * the main thread unless allowed.
     */
    @Query("SELECT * FROM room_chat WHERE roomId = :roomId")
    fun getItemFromJava(roomId: String): RoomChat?

    @Query("SELECT * FROM room_chat WHERE type = 2 ORDER BY lastModifyDate DESC")
    suspend fun getAllChannel(): List<RoomChat>

    /**
     * REPLACE deletes the existing row with the same primary key and inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<RoomChat>)

    /**
     * IGNORE keeps the existing row and silently drops the new one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg room: RoomChat)

    /**
     * Returns the number of rows changed; 0 means no room has that roomId.
     */
    @Query("UPDATE room_chat SET isViewed = :isViewed WHERE roomId = :roomId")
    suspend fun updateView(roomId: String, isViewed: Boolean) : Int

    @Query("UPDATE room_chat SET isPin = :isPin WHERE roomId = :roomId")
    suspend fun updatePin(roomId: String, isPin: Boolean)

    @Query("DELETE FROM room_chat")
    suspend fun deleteAll()

    @Query("DELETE FROM room_chat WHERE roomId IN (:list)")
    suspend fun deleteAll(list: List<String>)

    @Delete
    suspend fun delete(room: RoomChat)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg items: RoomChat)

    @Query("DELETE FROM room_chat WHERE roomId = :roomId")
    suspend fun delete(roomId: String)

    //Load New Rooms/Rows
    @Query("SELECT * FROM room_chat WHERE lastModifyDate>:lastLogDate ORDER BY lastModifyDate DESC")
    suspend fun loadAllFromLastLogDate(lastLogDate: Long): List<RoomChat>

    /**
     * Deletes by pin state, so passing false clears every unpinned room.
     */
    @Query("DELETE FROM room_chat WHERE isPin = :isPin")
    suspend fun deleteRoomPin(isPin: Boolean)

    /**
     * Matches any roomId that contains the argument, and % or _ inside the argument act as
     * wildcards.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM room_chat WHERE roomId like '%' || :roomId || '%')")
    suspend fun isExist(roomId: String): Boolean
}
