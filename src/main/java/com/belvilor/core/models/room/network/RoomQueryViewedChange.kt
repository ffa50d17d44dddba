package com.belvilor.core.models.room.network

/**
 * Body for getRecentChatViewedChange: rooms whose viewed state changed since lastLogDate.
 */
data class RoomQueryViewedChange(
  var lastLogDate: Long = 0,
  var tabType: String = ""
)
