/*
 * Retrofit endpoints behind the recent-chat lists. The /recentChat paths fetch all rooms,
 * channels, groups and pinned rooms with a shared RoomQuery body. The /sync paths ask for newer,
 * deleted or viewed-changed rooms, each with its own query type. Every call is a suspend POST that
 * returns the raw Response, so callers check success themselves and can parse failures with
 * ErrorUtils.
 */
package com.belvilor.core.models.room.network

import com.belvilor.core.chat.recent.RecentChat_Response
import com.belvilor.core.chat.recent.RecentChat_Response_Deleted

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RecentChat_Service {
    @POST("/recentChat/getChannelList")
    suspend fun getChannelList(@Body roomQuery: RoomQuery): Response<RecentChat_Response>

    @POST("/sync/getDeletedRoom")
    suspend fun getDeletedRoom(@Body roomQueryDelete: RoomQueryDelete): Response<RecentChat_Response_Deleted>

    @POST("/recentChat/getGroupList")
    suspend fun getGroupList(@Body roomQuery: RoomQuery): Response<RecentChat_Response>

    @POST("/recentChat/getList")
    suspend fun getList(@Body roomQuery: RoomQuery): Response<RecentChat_Response>

    @POST("/sync/getNewerRecentChannel")
    suspend fun getNewerRecentChannel(@Body roomQueryNewer: RoomQueryNewer): Response<RecentChat_Response>

    @POST("/sync/getNewerRecentChatRoom")
    suspend fun getNewerRecentChatRoom(@Body roomQueryNewer: RoomQueryNewer): Response<RecentChat_Response>

    @POST("/sync/getNewerRecentGroup")
    suspend fun getNewerRecentGroup(@Body roomQueryNewer: RoomQueryNewer): Response<RecentChat_Response>

    @POST("/recentChat/getPinList")
    suspend fun getPinList(@Body roomQuery: RoomQuery): Response<RecentChat_Response>

    @POST("/sync/getRecentChatViewedChange")
    suspend fun getRecentChatViewedChange(@Body roomQueryViewedChange: RoomQueryViewedChange): Response<RecentChat_Response>

}
