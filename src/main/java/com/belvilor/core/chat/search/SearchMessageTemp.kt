/*
 * Bundles room log results with the keyword and room id searched.
 */
package com.belvilor.core.chat.search

import com.belvilor.core.models.room.RoomLog

class SearchMessageTemp(var list: ArrayList<RoomLog>, var keyword: String, var roomId: String)
