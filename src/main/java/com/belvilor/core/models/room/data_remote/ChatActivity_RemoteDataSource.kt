/*
 * Wraps each chat-room endpoint of a Retrofit-created service in the inherited getResponse helper,
 * so HTTP error statuses and non-cancellation exceptions come back as a Result instead of being
 * thrown. Each method builds a query object from its arguments and passes the service call as a
 * suspend lambda, along with a fallback message used when the server's error body gives none.
 */
package com.belvilor.core.models.room.data_remote

import com.belvilor.core.chat.roomchat.ChatActivity_ResponseLog
import com.belvilor.core.chat.roomchat.ChatActivity_ResponseRoom
import com.belvilor.core.chat.roomchat.ChatActivity_ResponseViewed
import com.belvilor.core.models.room.network.ChatActivity_Service
import com.belvilor.core.models.room.network.LogDeletedQuery
import com.belvilor.core.models.room.network.LogQuery
import com.belvilor.core.models.room.network.Result
import com.belvilor.core.models.room.network.RoomInfoQuery
import javax.inject.Inject
import retrofit2.Retrofit

class ChatActivity_RemoteDataSource @Inject constructor(private val retrofit: Retrofit): Common_RemoteDataSource(retrofit){
    /**
     * Created once per instance from the injected Retrofit; the same Retrofit also goes to the
     * base class for parsing error bodies.
     */
    val service: ChatActivity_Service = retrofit.create(ChatActivity_Service::class.java)

    suspend fun getChatRoom(roomId:String): Result<ChatActivity_ResponseRoom> {
        return getResponse(
            request = { service.getChatRoom(RoomInfoQuery(roomId)) },
            defaultErrorMessage = "Error fetching room")
    }

    /**
     * LogQuery gets lastLogId before roomId by position, while LogDeletedQuery below takes roomId
     * first.
     */
    suspend fun getRoomLogs(roomId: String, lastLogId: String): Result<ChatActivity_ResponseLog> {
        return getResponse(
            request = { service.getRoomLogs(LogQuery(lastLogId, roomId)) },
            defaultErrorMessage = "Error fetching list")
    }

    suspend fun getNewerRoomLogs(roomId: String, lastLogId: String): Result<ChatActivity_ResponseLog> {
        return getResponse(
            request = { service.getNewerRoomLogs(LogQuery(lastLogId, roomId)) },
            defaultErrorMessage = "Error fetching list")
    }

    suspend fun getDeletedRoomLog(roomId: String, lastDate: Long): Result<ChatActivity_ResponseLog> {
        return getResponse(
            request = { service.getDeletedRoomLog(LogDeletedQuery(roomId, lastDate)) },
            defaultErrorMessage = "Error fetching list")
    }

    /**
     * Only roomId is named, so the other LogQuery parameters take their defaults.
     */
    suspend fun getRoomViewedChange(roomId: String): Result<ChatActivity_ResponseViewed> {
        return getResponse(
            request = { service.getRoomViewedChange(LogQuery(roomId = roomId)) },
            defaultErrorMessage = "Error fetching list")
    }
}
