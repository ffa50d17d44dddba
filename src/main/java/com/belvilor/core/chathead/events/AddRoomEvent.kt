package com.belvilor.core.chathead.events

import com.belvilor.core.models.room.RoomChat

/**
 * A room with a new message from someone else: while the menu is folded, the bubble takes it,
 * so opening the menu shows that room.
 */
class AddRoomEvent(val room: RoomChat)
