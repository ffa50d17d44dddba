/*
 * Stores a boolean in TinyDB under IS_OPEN_CHAT_SUPPORT. saveOpenSupport writes it, and
 * controlOpenSupport resets a true value to false.
 */
package com.belvilor.core.dynamiclink

import android.content.Context
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.database.TinyDB

//Keeps the flag that asks to open the support chat.
class DynamicLinkControl(var context: Context) {
    /**
     * Storage uses the application context, not the constructor's context.
     */
    var db = TinyDB(MyApplication.appContext)

    companion object{
        const val IS_OPEN_CHAT_SUPPORT = "IS_OPEN_CHAT_SUPPORT"
    }

    fun saveOpenSupport(isOpenSupport: Boolean) {
        db.putBoolean(IS_OPEN_CHAT_SUPPORT, isOpenSupport)
    }

    fun controlOpenSupport() {
        // The value is written only when it is true, so a set flag is consumed once.
        if (db.getBoolean(IS_OPEN_CHAT_SUPPORT)) {
            db.putBoolean(IS_OPEN_CHAT_SUPPORT, false)
        }
    }
}
