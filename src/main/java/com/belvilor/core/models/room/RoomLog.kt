package com.belvilor.core.models.room

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import android.content.Context
import com.belvilor.core.models.room.data_local.RoomChatDao
import com.belvilor.core.utils.MyUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * One message of a room (table log). The server's pushes also carry the receiver's view of the
 * room (roomInfo) and the log in the room's last-log form (lastLog); those are not stored.
 */
@Entity(tableName = "log")
class RoomLog {
    @PrimaryKey
    @ColumnInfo(name = "logId")
    var _id: String = ""
    var roomId: String = ""
    var type: Int = 0
    var content: JsonObject? = null
    var contentSearch: String? = null
    var userIdAuthor: Long = 0
    var createDate: Long = 0
    var views: List<ChatView>? = null
    @Embedded(prefix = "author_")
    var authorInfo: UserChat? = null
    @Ignore
    var roomInfo: RoomChat? = null
    @Ignore
    var lastLog: LastLog? = null

    /** Read by the owner: written by them or marked viewed by them. */
    fun isViewed(userId: Long): Boolean =
        userIdAuthor == userId || views?.any { it.userId == userId && it.isViewed } == true

    /** Fills contentSearch from the text content, for the local search. */
    fun initContentSearch() {
        contentSearch = content?.get("text")?.takeIf { it.isJsonPrimitive }?.asString?.let { MyUtils.getUnsignedString(it) }
    }

    companion object {
        /** The envelope {errorCode, error, data} of a socket answer, or null. */
        private fun envelope(args: Array<out Any?>): JSONObject? = try {
            args.firstOrNull()?.let { it as? JSONObject ?: JSONObject(it.toString()) }
        } catch (e: JSONException) {
            null
        }

        private fun data(args: Array<out Any?>): Any? =
            envelope(args)?.takeIf { it.optInt("errorCode", -1) == 0 }?.opt("data")

        /** True when the socket answer reports no error. */
        @JvmStatic
        fun isSuccess(context: Context?, vararg args: Any?): Boolean = envelope(args)?.optInt("errorCode", -1) == 0

        /** The log a socket answer carries, or null on an error. */
        @JvmStatic
        fun parseRoomLog(context: Context?, vararg args: Any?): RoomLog? =
            (data(args) as? JSONObject)?.let { Gson().fromJson(it.toString(), RoomLog::class.java) }

        /** The logs a socket answer carries, or null on an error. */
        @JvmStatic
        fun parseListRoomLog(context: Context?, vararg args: Any?): ArrayList<RoomLog>? =
            (data(args) as? JSONArray)?.let { Gson().fromJson(it.toString(), object : TypeToken<ArrayList<RoomLog>>() {}.type) }

        /** The stored rooms of the logs, each showing its log as the last message (search results). */
        @JvmStatic
        fun parse(logs: List<RoomLog?>, roomChatDao: RoomChatDao): List<RoomChat> = logs.filterNotNull().mapNotNull { log ->
            roomChatDao.getItemFromJava(log.roomId)?.apply {
                lastLog = LastLog().apply {
                    type = log.type.toString()
                    setContent(log.content)
                    userIdAuthor = log.userIdAuthor
                    chatLogId = log._id
                    createDate = log.createDate
                }
                lastLogAuthor = log.authorInfo
                lastLogDate = log.createDate
            }
        }
    }
}
