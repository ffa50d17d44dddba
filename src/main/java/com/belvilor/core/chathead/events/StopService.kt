package com.belvilor.core.chathead.events

/**
 * Posted to stop the chat-heads service.
 */
class StopService(val stop: Boolean)
