package com.belvilor.core.event;

import com.belvilor.core.models.room.RoomLog;

/**
 * Event carrying a message to show in an open room.
 */
public class RoomLogEvent_Chat {
    private RoomLog message;

    public RoomLogEvent_Chat(RoomLog message) {
        this.message = message;
    }

    public RoomLog getMessage() {
        return message;
    }
}
