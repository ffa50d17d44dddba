/*
 * Room queries on the log table: keyword search, paging one room's entries newest first by
 * createDate, and insert, update and delete.
 */
package com.belvilor.core.models.room.data_local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.belvilor.core.models.room.RoomLog

@Dao
interface RoomLogDao {
    // Add [OnConflictStrategy.REPLACE] to update if row already exist !
    // We will do a full load on first app initiation then incremental rows after

    @Query("SELECT * FROM log WHERE contentSearch LIKE '%' || :keyword || '%' AND type = 0 ORDER BY createDate DESC")
    fun search(keyword: String): List<RoomLog?>

    /**
     * Pass the createDate of the oldest entry already shown to get up to size older ones; entries
     * with exactly that createDate are skipped.
     */
    @Query("SELECT * FROM log WHERE roomId = :roomId AND createDate < :fromCreateDate ORDER BY createDate DESC LIMIT :size")
    suspend fun getPageFromLogId(
        roomId: String,
        fromCreateDate: Long,
        size: Int = 20
    ): List<RoomLog>

    /**
     * Returns the newest size entries of a room; the last item's createDate starts the next
     * getPageFromLogId call.
     */
    @Query("SELECT * FROM log WHERE roomId = :roomId ORDER BY createDate DESC LIMIT :size")
    suspend fun getPageFirst(roomId: String, size: Int = 20): List<RoomLog>

    @Query("SELECT * FROM log WHERE logId = :logId")
    suspend fun getItem(logId: String): RoomLog

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(list: List<RoomLog>)

    /**
     * IGNORE skips entries whose key already exists, unlike insertAll, which replaces them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(vararg room: RoomLog)

    @Query("DELETE FROM log")
    suspend fun deleteAll()

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg items: RoomLog)

    @Delete
    suspend fun delete(room: RoomLog)
}
