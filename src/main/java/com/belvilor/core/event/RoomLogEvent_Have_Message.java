package com.belvilor.core.event;

import com.belvilor.core.models.room.RoomLog;

/**
 * Event carrying a new message arrived in one of the user's rooms.
 */
public class RoomLogEvent_Have_Message {
    private RoomLog message;

    public RoomLogEvent_Have_Message(RoomLog message) {
        this.message = message;
    }

    public RoomLog getMessage() {
        return message;
    }
}
