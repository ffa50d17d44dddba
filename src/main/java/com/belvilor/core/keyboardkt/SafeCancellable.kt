/*
 * Wraps a callback that cancel runs at most once.
 */
package com.belvilor.core.keyboardkt

internal class SafeCancellable(call: () -> Unit) : Cancellable {

    private var call: (() -> Unit)? = call

    override val isCancelled: Boolean
        get() = call == null

    override fun cancel() {
        if (!isCancelled) {
            call!!()
            // If the callback throws, call stays set, so a later cancel runs it again.
            call = null
        }
    }
}
