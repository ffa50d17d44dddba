/*
 * Pairs one room chat with an error code that defaults to zero.
 */
package com.belvilor.core.chat.roomchat

import com.belvilor.core.models.room.RoomChat

class ChatActivity_ResponseRoom(val data: RoomChat, val errorCode: Int = 0)
