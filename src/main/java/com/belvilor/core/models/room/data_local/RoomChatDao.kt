/*
 * Room queries on the RoomChat table: listing rooms by lastLogDate newest first, lookups by id,
 * inserts, flag updates and deletes. Bulk inserts replace rows with the same key, while single
 * inserts keep the existing row.
 */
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

    @Query("SELECT * FROM RoomChat ORDER BY lastLogDate DESC")
    suspend fun getAll(): List<RoomChat>

    /**
     * Same order as getAll, limited to the five most recent rooms.
     */
    @Query("SELECT * FROM RoomChat ORDER BY lastLogDate DESC LIMIT 5")
    suspend fun getAllLimit(): List<RoomChat>

    /**
     * The inner join drops rooms with no log rows and orders the rest by their newest log
     * createDate, not by lastLogDate.
     */
    @Query("SELECT * FROM RoomChat INNER JOIN (SELECT max(createDate) AS createDate, roomId FROM log GROUP BY roomId) AS t2 ON RoomChat._id = t2.roomId ORDER BY t2.createDate DESC")
    suspend fun getAllGroup(): List<RoomChat>

    @Query("SELECT * FROM RoomChat WHERE _id = :roomId")
    suspend fun getItem(roomId: String): RoomChat

    /**
     * Non-suspending variant that returns null when no row matches, so blocking or Java code can
     * call it.
     */
    @Query("SELECT * FROM RoomChat WHERE _id = :roomId")
    fun getItemFromJava(roomId: String): RoomChat?

    @Query("SELECT * FROM RoomChat WHERE type = 2 ORDER BY lastLogDate DESC")
    suspend fun getAllChannel(): List<RoomChat>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<RoomChat>)

    /**
     * IGNORE skips a room whose key already exists and leaves the stored row unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg room: RoomChat)

    /**
     * Returns the number of rows changed, 0 when no room has that id.
     */
    @Query("UPDATE RoomChat SET isViewed = :isViewed WHERE _id = :roomId")
    suspend fun updateView(roomId: String, isViewed: Boolean) : Int

    @Query("UPDATE RoomChat SET isPin = :isPin WHERE _id = :roomId")
    suspend fun updatePin(roomId: String, isPin: Boolean)

    @Query("DELETE FROM RoomChat")
    suspend fun deleteAll()

    @Query("DELETE FROM RoomChat WHERE _id IN (:list)")
    suspend fun deleteAll(list: List<String>)

    @Delete
    suspend fun delete(room: RoomChat)

    /**
     * Matches rows by primary key; rooms not yet stored are not added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg items: RoomChat)

    @Query("DELETE FROM RoomChat WHERE _id = :roomId")
    suspend fun delete(roomId: String)

    //Load New Rooms/Rows
    @Query("SELECT * FROM RoomChat WHERE lastLogDate>:lastLogDate ORDER BY lastLogDate DESC")
    suspend fun loadAllFromLastLogDate(lastLogDate: Long): List<RoomChat>

    /**
     * Deletes every room whose isPin equals the argument; false clears all unpinned rooms.
     */
    @Query("DELETE FROM RoomChat WHERE isPin = :isPin")
    suspend fun deleteRoomPin(isPin: Boolean)

    /**
     * Matches only the room whose roomId equals the argument.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM RoomChat WHERE _id = :roomId)")
    suspend fun isExist(roomId: String): Boolean
}
