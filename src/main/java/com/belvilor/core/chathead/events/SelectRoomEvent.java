package com.belvilor.core.chathead.events;

import com.belvilor.core.models.room.RoomChat;

/**
 * A room chosen in the chat heads' recent list, to be shown in the menu.
 */
public class SelectRoomEvent {
    private final RoomChat room;

    public SelectRoomEvent(RoomChat room) {
        this.room = room;
    }

    public RoomChat getRoom() {
        return room;
    }
}
