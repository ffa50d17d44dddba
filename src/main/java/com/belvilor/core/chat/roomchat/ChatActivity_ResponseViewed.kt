/*
 * Pairs a list of log views with an error code defaulting to zero.
 */
package com.belvilor.core.chat.roomchat

import java.util.ArrayList

class ChatActivity_ResponseViewed(val data: ArrayList<LogView>, val errorCode: Int = 0)
