/*
 * Retrofit endpoints for a single chat room. Each is a suspend POST that sends its query object as
 * a Gson-serialized body and returns the raw Response. Callers must check success and read error
 * bodies themselves. LogQuery drives message paging, newer-log sync and viewed changes,
 * LogDeletedQuery asks for deleted logs, and RoomInfoQuery fetches the room itself.
 */
package com.belvilor.core.models.room.network

import com.belvilor.core.chat.roomchat.ChatActivity_ResponseLog
import com.belvilor.core.chat.roomchat.ChatActivity_ResponseRoom
import com.belvilor.core.chat.roomchat.ChatActivity_ResponseViewed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ChatActivity_Service {
  @POST("/message/getRoomLogs")
  suspend fun getRoomLogs(
    @Body
    logQuery: LogQuery
  ): Response<ChatActivity_ResponseLog>

  @POST("/sync/getNewerRoomLogs")
  suspend fun getNewerRoomLogs(
    @Body
    logQuery: LogQuery
  ): Response<ChatActivity_ResponseLog>

  @POST("/sync/getDeletedRoomLog")
  suspend fun getDeletedRoomLog(
    @Body
    logDeletedQuery: LogDeletedQuery
  ): Response<ChatActivity_ResponseLog>

  @POST("/sync/getRoomViewedChange")
  suspend fun getRoomViewedChange(
    @Body
    logQuery: LogQuery
  ): Response<ChatActivity_ResponseViewed>

  @POST("/room/getChatRoom")
  suspend fun getChatRoom(
    @Body
    roomInfoQuery: RoomInfoQuery
  ): Response<ChatActivity_ResponseRoom>
}
