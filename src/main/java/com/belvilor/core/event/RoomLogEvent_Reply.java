package com.belvilor.core.event;

import com.belvilor.core.models.room.RoomLog;

/**
 * Event carrying a reply to a message.
 */
public class RoomLogEvent_Reply {
    private RoomLog message;

    public RoomLogEvent_Reply(RoomLog message) {
        this.message = message;
    }

    public RoomLog getMessage() {
        return message;
    }
}
