/*
 * Fetches recent chat room lists from the server through a Retrofit service proxy and wraps each
 * reply in a Result. Every method builds a query object from a timestamp, plus a keyword or tab
 * type where asked. It then hands a lambda that calls the matching service endpoint to the
 * inherited getResponse, with the same default error message each time. The methods share only the
 * service field and need no call order.
 */
package com.belvilor.core.models.room.data_remote

import com.belvilor.core.chat.recent.RecentChat_Response
import com.belvilor.core.chat.recent.RecentChat_Response_Deleted
import com.belvilor.core.models.room.network.RecentChat_Service
import com.belvilor.core.models.room.network.Result
import com.belvilor.core.models.room.network.RoomQuery
import com.belvilor.core.models.room.network.RoomQueryDelete
import com.belvilor.core.models.room.network.RoomQueryNewer
import com.belvilor.core.models.room.network.RoomQueryViewedChange

import javax.inject.Inject

import retrofit2.Retrofit

class RecentChat_RemoteDataSource @Inject constructor(
    private val retrofit: Retrofit
): Common_RemoteDataSource(retrofit) {

    /**
     * The proxy is created once, when the instance is built, and every fetch method reuses it.
     */
    val service = retrofit.create(RecentChat_Service::class.java)

    suspend fun fetchRoomChatPin(
        lastLogDate: Long
    ): Result<RecentChat_Response> {
        // The request is passed as a lambda, so the network call runs inside getResponse rather
        // than here; the pin list query carries only the date.
        return getResponse(
            request = { service.getPinList(RoomQuery(lastLogDate)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

    suspend fun fetchRoomAll(
        lastLogDate: Long, keyword: String,
    ) :Result<RecentChat_Response>{
        // The keyword goes into RoomQuery together with the date, and the group and channel
        // variants below do the same.
        return getResponse(
            request = { service.getList(RoomQuery(lastLogDate, keyword)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

    suspend fun fetchRoomGroup(
        lastLogDate: Long, keyword: String,
    ) :Result<RecentChat_Response>{
        return getResponse(
            request = { service.getGroupList(RoomQuery(lastLogDate, keyword)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

    suspend fun fetchRoomChannel(
        lastLogDate: Long, keyword: String,
    ) :Result<RecentChat_Response>{
        return getResponse(
            request = { service.getChannelList(RoomQuery(lastLogDate, keyword)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

    /**
     * This is the one method that uses RoomQueryDelete and returns the deleted-room response type
     * instead of RecentChat_Response.
     */
    suspend fun getDeletedRoom(
        lastDate: Long
    ) :Result<RecentChat_Response_Deleted>{
        return getResponse(
            request = { service.getDeletedRoom(RoomQueryDelete(lastDate)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

    /**
     * The newer-room fetches for chats, groups and channels wrap the date in RoomQueryNewer rather
     * than RoomQuery.
     */
    suspend fun getNewerRecentChatRoom(
        lastLogDate: Long
    ) :Result<RecentChat_Response>{
        return getResponse(
            request = { service.getNewerRecentChatRoom(RoomQueryNewer(lastLogDate)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

    suspend fun getNewerRecentGroup(
        lastLogDate: Long
    ) :Result<RecentChat_Response>{
        return getResponse(
            request = { service.getNewerRecentGroup(RoomQueryNewer(lastLogDate)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

    suspend fun getNewerRecentChannel(
        lastLogDate: Long
    ) :Result<RecentChat_Response>{
        return getResponse(
            request = { service.getNewerRecentChannel(RoomQueryNewer(lastLogDate)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

    /**
     * When the caller omits tabType, an empty string is sent in RoomQueryViewedChange.
     */
    suspend fun getRecentChatViewedChange(
        lastLogDate: Long,
        tabType: String = ""
    ) :Result<RecentChat_Response>{
        return getResponse(
            request = { service.getRecentChatViewedChange(RoomQueryViewedChange(lastLogDate, tabType)) },
            defaultErrorMessage = "Error fetching list"
        )
    }

}
