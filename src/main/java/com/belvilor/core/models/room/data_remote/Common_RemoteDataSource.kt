/*
 * Turns a suspending Retrofit call into a Result. A success carries the body, and an unsuccessful
 * status carries the parsed error's status_message or the caller's default. Subclasses pass the
 * request as a lambda so it runs inside the try block.
 */
package com.belvilor.core.models.room.data_remote

import com.belvilor.core.models.room.network.ErrorUtils
import com.belvilor.core.models.room.network.Result
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import retrofit2.Retrofit

open class Common_RemoteDataSource @Inject constructor(private val retrofit: Retrofit){
    suspend fun <T> getResponse(request: suspend () -> Response<T>, defaultErrorMessage: String): Result<T> {
        // Throws only the caller's cancellation: any other exception from the request or error
        // parsing becomes "Unknown Error" with a null error body.
        try{
            println("I'm working in thread ${Thread.currentThread().name}")
            val response = request()
            // A successful response can still have a null body, for example 204.
            if(response.isSuccessful) return Result.success(response.body())
            val errorResponse = ErrorUtils.parseError(response, retrofit)
            val errorMessage = errorResponse?.status_message ?: defaultErrorMessage
            return Result.error(errorMessage, errorResponse)
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation keep propagating.
            throw e
        } catch (e: Exception) {
            return Result.error("Unknown Error", null)
        }
    }
}
