package com.belvilor.core.models.room

/**
 * A user as shown in a room (last message author, log author); stored embedded in RoomChat and
 * RoomLog rows.
 */
class UserChat {
    var _id: Long = 0
    var name: String? = null
    var nameLocal: String? = null
    var phone: String? = null
    var email: String? = null
    var avatar: String? = null
    var nickName: String? = null
    var isMuted: Boolean = false
}
