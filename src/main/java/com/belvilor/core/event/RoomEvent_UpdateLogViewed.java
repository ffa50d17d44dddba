/*
 * Holds one RoomChat given to the constructor and hands it back; there is no setter to replace it.
 */
package com.belvilor.core.event;

import com.belvilor.core.models.room.RoomChat;

public class RoomEvent_UpdateLogViewed {
    private RoomChat roomChat;
    public RoomEvent_UpdateLogViewed(RoomChat roomChat) {
        this.roomChat = roomChat;
    }

    public RoomChat getRoomChat() {
        return roomChat;
    }
}
