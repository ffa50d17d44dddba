/*
 * Wraps room log entries with an error code; only the sync flag can change after construction.
 */
package com.belvilor.core.chat.roomchat

import com.belvilor.core.models.room.RoomLog

import java.util.ArrayList

class ChatActivity_ResponseLog(val data: ArrayList<RoomLog>, val errorCode: Int = 0, var isNeedSync: Boolean = false)
