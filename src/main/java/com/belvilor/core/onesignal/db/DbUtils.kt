/*
 * Stores notification records in a Room database: which notifications are shown for each room, and
 * the newest log id seen per room. Every method except initDatabase works on the shared
 * MyApplication.appDB instance. saveNotify and isOldNotify query on the caller's thread.
 * deleteNotify, saveLastLog and clearDb launch on GlobalScope and return before their writes
 * finish, so a read made right after them may still see the old rows.
 */
package com.belvilor.core.onesignal.db

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import com.onesignal.OneSignal
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.models.room.data_local.AppDatabase
import com.belvilor.core.utils.MyUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DbUtils {
    companion object {

        fun initDatabase(context: Context): AppDatabase {
            val builder = Room.databaseBuilder(context, AppDatabase::class.java, "notify-db")
            // On a schema version change that has no migration, the tables are dropped and
            // recreated, which loses stored notifications and last log ids.
            builder.fallbackToDestructiveMigration()
            builder.enableMultiInstanceInvalidation()
            builder.setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
            // Needed because saveNotify and isOldNotify run DAO calls on whatever thread calls
            // them.
            builder.allowMainThreadQueries()
            return builder.build()
        }

        fun toast(message: String) {
            MyUtils.showToastDebugInThread(MyApplication.appContext, message)
        }

        fun log(text: String) {
            Log.d("db", "[db]: $text")
        }

        fun saveNotify(message: Message) {
            MyApplication.appDB.messageDao().insertAll(message)
            log("save notify ${message.notificationId}")
        }


        fun deleteNotify(roomId: String) {
            GlobalScope.launch {
                val dao = MyApplication.appDB.messageDao()
                val messageOfRoom = dao.getMessageOfRoom(roomId)
                // Cancels the room's shown notifications before deleting their rows, and does
                // nothing for a room with no rows.
                if (messageOfRoom.isNotEmpty()) {
                    messageOfRoom.forEach { message: Message ->
                        OneSignal.cancelNotification(message.notificationId)
                    }
                    messageOfRoom.forEach { message: Message ->
                        dao.delete(message)
                    }
                }
            }
        }

        fun saveLastLog(roomId: String, logId: String) {
            GlobalScope.launch {
                val newLog = RoomLastLog(roomId, logId)
                val dao = MyApplication.appDB.roomLastLogDao()
                val lastLog = dao.getLastLogIdOfRoom(roomId)
                // If there is no row or the stored logId is blank, the new row is inserted;
                // otherwise the existing row is updated to the new logId.
                if (lastLog?.logId.isNullOrBlank()) {
                    dao.insertAll(newLog)
                    log("insert log ${newLog.logId}")
                } else {
                    dao.updateLastLogIdOfRoom(newLog)
                    log("update log ${newLog.logId}")
                }
            }
        }

        fun isOldNotify(roomId: String, logId: String): Boolean {
            if (roomId.isNotBlank() && logId.isNotBlank()) {
                val dao = MyApplication.appDB.roomLastLogDao()
                val lastLog = dao.getLastLogIdOfRoom(roomId)
                // Log ids are compared as strings, so the order is lexicographic: a stored "0042"
                // and an incoming "0041" gives true (old). No row, a blank stored id, or a blank
                // argument gives false.
                val old = !lastLog?.logId.isNullOrBlank() && lastLog!!.logId >= logId
                log("old notify=$old, roomId=$roomId, logId=$logId")
                return old
            }
            return false
        }

        fun clearDb() {
            GlobalScope.launch {
                MyApplication.appDB.messageDao().deleteAll()
                MyApplication.appDB.roomLastLogDao().deleteAll()
                MyApplication.appDB.roomChatDao().deleteAll()
                MyApplication.appDB.roomLogDao().deleteAll()
                MyApplication.appDB.clearAllTables()
            }
        }
    }
}
