/*
 * Holds the rooms carried by one room-list result published by the recent-chat view model.
 */
package com.belvilor.core.chat.recent

import com.belvilor.core.models.room.RoomChat

class RecentChat_Response(val data: ArrayList<RoomChat>)
