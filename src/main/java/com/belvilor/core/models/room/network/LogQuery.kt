/*
 * Paging body: roomId, lastLogId and itemCount, which defaults to 15.
 */
package com.belvilor.core.models.room.network

data class LogQuery(
  var lastLogId: String = "",
  var roomId: String = "",
  var itemCount: Int = 15
)
