package com.belvilor.core.chathead.events;

/**
 * The room shown in the chat heads is closed: the menu goes back to the recent list.
 */
public class CloseRoomEvent {
}
