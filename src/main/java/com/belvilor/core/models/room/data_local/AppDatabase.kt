/*
 * Room database over four entity tables, with one DAO accessor each; Room generates the
 * implementation and applies JsonTypeConverter to the JSON and ChatView list columns.
 */
package com.belvilor.core.models.room.data_local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.belvilor.core.models.room.RoomChat
import com.belvilor.core.models.room.RoomLog
import com.belvilor.core.onesignal.db.Message
import com.belvilor.core.onesignal.db.MessageDao
import com.belvilor.core.onesignal.db.RoomLastLog
import com.belvilor.core.onesignal.db.RoomLastLogDao

/**
 * Changing any entity requires raising version, and Room then needs a migration or destructive
 * fallback to open older files.
 */
@Database(
    entities = [
        RoomChat::class,
        RoomLog::class,
        Message::class,
        RoomLastLog::class
    ],
    version = 3,
    exportSchema = false,
)
@TypeConverters(JsonTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun roomChatDao(): RoomChatDao
    abstract fun roomLogDao(): RoomLogDao
    abstract fun messageDao(): MessageDao
    abstract fun roomLastLogDao(): RoomLastLogDao
}
