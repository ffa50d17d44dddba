/*
 * Converts a failed response's error body into Error using the converter registered on the given
 * Retrofit instance. If reading the body throws IOException, it returns a default Error with code
 * 0 and no message.
 */
package com.belvilor.core.models.room.network

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

object ErrorUtils {
  fun parseError(response: Response<*>, retrofit: Retrofit): Error? {
    val converter: Converter<ResponseBody, Error> =
      retrofit.responseBodyConverter(Error::class.java, arrayOfNulls<Annotation>(0))
    return try {
      converter.convert(response.errorBody()!!)
    } catch (e: IOException) {
      Error()
    }
  }
}
