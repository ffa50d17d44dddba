package com.belvilor.core.models.room.network

/**
 * Body for getDeletedRoom: rooms left or deleted since lastDate.
 */
data class RoomQueryDelete(
  var lastDate: Long = 0
)
