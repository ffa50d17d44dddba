/*
 * Body naming a room and a lastDate for the deleted-log sync.
 */
package com.belvilor.core.models.room.network

data class LogDeletedQuery(
  var roomId: String = "",
  var lastDate: Long = 0L
)
