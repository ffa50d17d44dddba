package com.belvilor.core.notification.model

import com.google.gson.Gson
import org.json.JSONObject

/**
 * One notification of the user, as the server lists and pushes it. Its type is the item type that
 * shows it: 3 added to a room, 4 a contact logged in to chat, 7 an action on a poll.
 */
abstract class BaseNotification {
    var _id: String = ""
    var type: Int = 0
    var message: String = ""
    var createUserId: Long = 0
    var createDate: Long = 0
    var isView: Boolean = false

    /** The room the notification is about and its log, "" when none. */
    open val roomId: String get() = ""
    open val logId: String get() = ""

    companion object {
        /** The notification of the JSON's type, or null for a type the app doesn't show. */
        fun parse(json: JSONObject): BaseNotification? {
            val kind = when (json.optInt("type")) {
                3 -> AddToRoomNotification::class.java
                4 -> LoginToChatNotification::class.java
                7 -> PollActionNotification::class.java
                else -> return null
            }
            return Gson().fromJson(json.toString(), kind)
        }
    }
}
