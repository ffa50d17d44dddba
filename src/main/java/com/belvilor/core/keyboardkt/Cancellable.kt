/*
 * Declares a handle that can be cancelled and reports whether it has been.
 */
package com.belvilor.core.keyboardkt

interface Cancellable {

    val isCancelled: Boolean

    fun cancel()

}
