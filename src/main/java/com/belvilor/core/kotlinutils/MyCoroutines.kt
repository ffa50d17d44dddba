/*
 * Wraps a Java BiConsumer as a Kotlin Continuation that receives a coroutine's result or error.
 */
package com.belvilor.core.kotlinutils

import java.util.function.BiConsumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MyCoroutines {
    /**
     * Also generates an overload without the dispatcher, which uses Dispatchers.Default.
     */
    @JvmOverloads
    fun <R> getContinuation(
        onFinished: BiConsumer<R?, Throwable?>,
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
    ) = object : Continuation<R> {
        override val context: CoroutineContext
            get() = dispatcher

        // Success passes the value and null; failure passes null and the exception.
        override fun resumeWith(result: Result<R>) {
            onFinished.accept(
                if (result.isFailure) null else result.getOrNull(),
                result.exceptionOrNull()
            )
        }
    }
}
