package io.eldavik.events;

/**
 * The back key was pressed while the chat-heads menu had the focus.
 */
public class BackPressEvent {
}
