package com.belvilor.core.notification.model

/** The user was added to a room by another user (name, avatar: that user's). */
class AddToRoomNotification : BaseNotification() {
    var data = Data()

    class Data {
        var actionData = ActionData()
    }

    class ActionData {
        var roomId: String = ""
        var name: String = ""
        var avatar: String? = null
    }

    override val roomId: String get() = data.actionData.roomId
}
