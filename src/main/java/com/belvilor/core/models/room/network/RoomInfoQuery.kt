/*
 * Body for getChatRoom; holds only the room id, empty by default.
 */
package com.belvilor.core.models.room.network

data class RoomInfoQuery(
  var roomId: String = ""
)
