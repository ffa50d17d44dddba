/*
 * Wraps an outcome with a Status. The factories fix which fields are set: success and loading
 * carry only data, and loading's data defaults to null. error carries a message and an optional
 * Error, never data.
 */
package com.belvilor.core.models.room.network

data class Result<out T> constructor(val status: Status, val data: T?, val error: Error?, val message: String?) {

    companion object {
        fun <T> success(data: T?): Result<T> {
            return Result(Status.SUCCESS, data, null, null)
        }

        fun <T> error(message: String, error: Error?): Result<T> {
            return Result(Status.ERROR, null, error, message)
        }

        fun <T> loading(data: T? = null): Result<T> {
            return Result(Status.LOADING, data, null, null)
        }
    }

    enum class Status {
        SUCCESS, ERROR, LOADING
    }

}
