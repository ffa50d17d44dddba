package com.belvilor.core.models.room.network

/**
 * Body for the getNewerRecent* calls: rooms with a message after lastLogDate.
 */
data class RoomQueryNewer(
  var lastLogDate: Long = 0
)
