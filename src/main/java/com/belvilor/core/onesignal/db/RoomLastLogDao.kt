package com.belvilor.core.onesignal.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RoomLastLogDao {
    /**
     * Returns null when the room has no row.
     */
    @Query("SELECT * FROM roomlastlog where roomId = :roomId")
    fun getLastLogIdOfRoom(roomId: String): RoomLastLog?

    /**
     * REPLACE, so a room's row saved twice at once keeps the later one instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg roomlastlog: RoomLastLog)

    /**
     * Suspending, so unlike the other methods it can only be called from a coroutine. It matches
     * the row by roomId.
     */
    @Update
    suspend fun updateLastLogIdOfRoom(roomlastlog: RoomLastLog)

    @Delete
    fun delete(roomlastlog: RoomLastLog)

    @Query("SELECT * FROM roomlastlog")
    fun getAll(): List<RoomLastLog>

    @Query("DELETE FROM roomlastlog")
    fun deleteAll()
}
