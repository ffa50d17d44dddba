/*
 * Wraps a list of strings as its single read-only data field.
 */
package com.belvilor.core.chat.recent

class RecentChat_Response_Deleted(val data: ArrayList<String>)
