package com.belvilor.core.chathead.events

/**
 * The number of unread rooms, shown on the bubble.
 */
class UpdateNumberEvent(val number: Int)
