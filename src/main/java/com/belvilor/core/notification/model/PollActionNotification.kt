package com.belvilor.core.notification.model

/** Another member acted on a poll in one of the user's rooms; chatLogId is the poll's message. */
class PollActionNotification : BaseNotification() {
    var data = Data()

    class Data {
        var actionData = ActionData()
    }

    class ActionData {
        var roomId: String = ""
        var roomName: String = ""
        var roomAvatar: String? = null
        var chatLogId: String = ""
    }

    override val roomId: String get() = data.actionData.roomId
    override val logId: String get() = data.actionData.chatLogId
}
