/*
 * Status code and message parsed from a failed response's body.
 */
package com.belvilor.core.models.room.network

data class Error(
  val status_code: Int = 0,
  val status_message: String? = null
)
