package com.belvilor.core.onesignal

class OneSignalLog {
    companion object {

        /**
         * Accepts and discards every message, so calls have no effect.
         */
        fun printLog(message: String) {
            // Logging is currently disabled
        }

    }
}
