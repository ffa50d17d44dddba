package com.belvilor.core.notification.model

/** A contact of the user (createUserId; name, avatar: theirs) logged in to chat for the first time. */
class LoginToChatNotification : BaseNotification() {
    var data = Data()

    class Data {
        var actionData = ActionData()
    }

    class ActionData {
        var name: String = ""
        var avatar: String = ""
    }
}
