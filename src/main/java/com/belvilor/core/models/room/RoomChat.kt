package com.belvilor.core.models.room

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.belvilor.core.models.chat.Member
import com.google.gson.Gson
import org.json.JSONObject

/**
 * A chat room as the recent-chat lists show it (table RoomChat, read by RoomChatDao_Impl).
 * type is "private", "custom" (group), "channel" or "channelAdmin".
 */
@Entity
open class RoomChat() : Parcelable {
    @PrimaryKey
    var _id: String = ""
    var type: String? = null
    var roomName: String? = null
    var roomAvatar: String? = null
    var userId1: String? = null
    var userId2: String? = null
    var userIdGuest: String? = null
    var userIdOwner: String? = null
    var isPrivate: Boolean = false
    var isViewed: Boolean = false
    var createDate: Long = 0
    var lastLogDate: Long = 0
    var lastLogDateLong: Long = 0
    var messageDeleteMinutes: Int = 0
    var description: String? = null
    var joinLink: String? = null
    @ColumnInfo(name = "onlyAdminAddUser")
    var isOnlyAdminAddUser: Boolean = false
    @ColumnInfo(name = "signMessage")
    var isSignMessage: Boolean = false
    @ColumnInfo(name = "enableChatWithAdmin")
    var isEnableChatWithAdmin: Boolean = false
    var channelId: String? = null
    var channelName: String? = null
    var channelAvatar: String? = null
    var projectLink: String? = null
    var isPin: Boolean = false
    var isMember: Boolean = false
    var memberCount: Int = 0
    @Embedded(prefix = "user_chat_")
    var lastLogAuthor: UserChat? = null
    @Embedded(prefix = "room_last_log_")
    var lastLog: LastLog? = null

    /** The room's members, as the server sends them with the room; not stored. */
    @Ignore
    var members: List<Member>? = null

    fun isChannel(): Boolean = "channel".equals(type, true) || "channelAdmin".equals(type, true)

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents(): Int = 0

    companion object {
        /** The room a socket answer {errorCode, error, data} carries, or null on an error. */
        @JvmStatic
        fun parseRoom(context: Context?, vararg args: Any?): RoomChat? {
            val answer = args.firstOrNull() as? JSONObject ?: return null
            val data = answer.optJSONObject("data")
            return if (answer.optInt("errorCode", -1) == 0 && data != null) Gson().fromJson(data.toString(), RoomChat::class.java) else null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomChat> {
            override fun createFromParcel(source: Parcel): RoomChat =
                Gson().fromJson(source.readString(), RoomChat::class.java)

            override fun newArray(size: Int): Array<RoomChat?> = arrayOfNulls(size)
        }
    }
}
