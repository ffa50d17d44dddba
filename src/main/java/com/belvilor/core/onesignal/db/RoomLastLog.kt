/*
 * The newest log id recorded for a room, one row per roomId.
 */
package com.belvilor.core.onesignal.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RoomLastLog(
    @PrimaryKey
    val roomId: String,
    @ColumnInfo
    val logId: String = ""
)
