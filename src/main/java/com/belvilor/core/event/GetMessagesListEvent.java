/*
 * Wraps a list of RoomLog entries, set once in the constructor and returned as the same list
 * reference.
 */
package com.belvilor.core.event;

import com.belvilor.core.models.room.RoomLog;

import java.util.List;

public class GetMessagesListEvent {

    private List<RoomLog> messages;

    public GetMessagesListEvent(List<RoomLog> messages) {
        this.messages = messages;
    }

    public List<RoomLog> getMessages() {
        return messages;
    }
}
