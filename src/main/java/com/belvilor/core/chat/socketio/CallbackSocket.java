/*
 * One-method callback; success() takes no arguments and returns no value.
 */
package com.belvilor.core.chat.socketio;

public interface CallbackSocket {
    public void success();
}
