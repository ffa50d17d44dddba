/*
 * Room queries that read Message rows by room or all at once, insert them and delete one or all;
 * insert uses the default abort strategy, so a duplicate notificationId throws.
 */
package com.belvilor.core.onesignal.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface MessageDao {
    @Query("SELECT * FROM message where roomId = :roomId")
    fun getMessageOfRoom(roomId: String): List<Message>

    @Insert
    fun insertAll(vararg message: Message)

    @Delete
    fun delete(message: Message)

    @Query("SELECT * FROM Message")
    fun getAll(): List<Message>

    @Query("DELETE FROM Message")
    fun deleteAll()
}
