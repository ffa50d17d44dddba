/*
 * Names socket connection states as string constants whose values match their field names, so a
 * state reads the same when logged or compared.
 */
package com.belvilor.core.chat.socketio;

public class SocketState {
    public static final String RECONNECTING = "RECONNECTING";
    public static final String CONNECTED = "CONNECTED";
    public static final String CONNECTING = "CONNECTING";
    /**
     * Separate from RECONNECTING and RECONNECT_ATTEMPT; match states with equals, since strings
     * built at run time need not be interned.
     */
    public static final String RECONNECT = "RECONNECT";
    public static final String RECONNECT_FAILED = "RECONNECT_FAILED";
    public static final String RECONNECT_ATTEMPT = "RECONNECT_ATTEMPT";
    public static final String RECONNECT_ERROR = "RECONNECT_ERROR";
    public static final String CONNECT_ERROR = "CONNECT_ERROR";
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String ERROR = "ERROR";
}
