/*
 * Stores a log's id, viewer user ids and optional JSON content, and converts the viewers into
 * ChatView entries.
 */
package com.belvilor.core.chat.roomchat

import com.belvilor.core.models.room.ChatView
import com.google.gson.JsonObject

/**
 * đây là model logView
 */
data class LogView(var _id: String, var views: ArrayList<Long>, var content: JsonObject? = null) {

    fun getListChatView(): ArrayList<ChatView> {
        val list: ArrayList<ChatView> = ArrayList()
        if (this.views != null && this.views.size > 0) {
            for (userId: Long in this.views) {
                // Each viewer id becomes one ChatView flagged true, in list order; an empty views
                // list gives an empty result.
                list.add(ChatView(userId, true))
            }
        }
        return list
    }
}
