package com.belvilor.core.chathead.events

/**
 * Opens (true) or folds (false) the chat-heads menu; folded, only the bubble shows.
 */
class MenuEvent(val isOpen: Boolean)
