package com.belvilor.core.models.room

/**
 * One member's viewed state of a log.
 */
data class ChatView(var userId: Long, var isViewed: Boolean)
