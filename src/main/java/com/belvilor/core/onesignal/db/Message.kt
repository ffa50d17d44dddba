/*
 * One shown notification, keyed by its notification id and tied to the room it belongs to.
 */
package com.belvilor.core.onesignal.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Message(
    @PrimaryKey
    val notificationId: Int,
    @ColumnInfo
    val roomId: String,
    @ColumnInfo
    val logId: String = "",
    @ColumnInfo
    val groupKey: String = ""
)
