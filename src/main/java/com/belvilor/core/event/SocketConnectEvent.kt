package com.belvilor.core.event

/**
 * Posted sticky by SocketUtils whenever the chat socket connects or disconnects.
 */
class SocketConnectEvent(val isConnected: Boolean)
