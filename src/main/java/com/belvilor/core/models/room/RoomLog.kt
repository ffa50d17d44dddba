package com.belvilor.core.models.room

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.JsonObject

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
        contentSearch = content?.get("text")?.takeIf { it.isJsonPrimitive }?.asString
    }
}
