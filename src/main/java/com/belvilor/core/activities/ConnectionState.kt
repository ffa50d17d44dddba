/*
 * Callback that BaseFragment drives from socket-state broadcasts.
 */
package com.belvilor.core.activities

interface ConnectionState {
    fun currentState(state: String)
    fun connected()
    fun disconnected()
    fun otherState()
}
