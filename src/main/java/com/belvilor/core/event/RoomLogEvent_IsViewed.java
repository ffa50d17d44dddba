package com.belvilor.core.event;

import com.belvilor.core.models.room.RoomLog;

/**
 * Event carrying a log whose viewed state changed.
 */
public class RoomLogEvent_IsViewed {
    private RoomLog message;

    public RoomLogEvent_IsViewed(RoomLog message) {
        this.message = message;
    }

    public RoomLog getMessage() {
        return message;
    }
}
