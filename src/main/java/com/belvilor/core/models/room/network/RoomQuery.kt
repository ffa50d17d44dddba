/*
 * Body shared by the recent-chat list calls; defaults are 0 and an empty keyword.
 */
package com.belvilor.core.models.room.network

data class RoomQuery(
  var lastLogDate: Long = 0,
  var keyword: String = ""
)
