/*
 * Keeps chat room logs in step between a remote data source and local DAOs, exposing Flows that
 * emit a loading state first and run on the IO dispatcher. fetchRoomLog serves a cached page when
 * one exists and otherwise fetches from the server and stores it. For the first page it then pulls
 * deletions and view changes, applies them locally and re-emits a refreshed page. syncRoomLogs
 * walks newer server pages by last log id and merges the stored ones into one emission. saveDB
 * skips logs whose _id is already stored, while updateRoom and updateRoomLog keep single records
 * current.
 */
package com.belvilor.core.chat.roomchat

import com.sonhvp.utilities.standard.isNotBlankAndNotEmpty
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.models.room.RoomChat
import com.belvilor.core.models.room.RoomLog
import com.belvilor.core.models.room.data_local.RoomChatDao
import com.belvilor.core.models.room.data_local.RoomLogDao
import com.belvilor.core.models.room.data_remote.ChatActivity_RemoteDataSource
import com.belvilor.core.models.room.network.Result
import com.belvilor.core.utils.MyUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ChatActivity_Repository  @Inject constructor(
    private val roomChatRemoteDataSource: ChatActivity_RemoteDataSource,
    val roomLogDao: RoomLogDao,
    val roomChatDao: RoomChatDao
)  {

    /**
     * Emits loading, then whatever Result the remote source returns for the room, without touching
     * the local tables.
     */
    suspend fun fetchRoom(roomId: String): Flow<Result<ChatActivity_ResponseRoom>> {
        return flow {
            emit(Result.loading())
            emit(roomChatRemoteDataSource.getChatRoom(roomId))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchRoomLog(roomId: String,
                             lastLogId: String,
                             createDate: Long,
                             lastDate: Long): Flow<Result<ChatActivity_ResponseLog>> {
        return flow {
            emit(Result.loading())
            // A createDate of 0 reads the first page and any other value reads from that date, and
            // the same value later decides whether the sync step runs.
            val result = readFromDB(roomId,createDate)

            // An empty local page falls through to the server, and the fetched logs are stored
            // before emitting so later reads can find them locally.
            if(getSize(result) <=0) {
                val result = roomChatRemoteDataSource.getRoomLogs(roomId,lastLogId)
                saveDB(result)
                log("fromServer lastLogId=" + lastLogId)
                emit(result)

            } else {
                log("fromDB ${getSize(result)}")

                // isNeedSync = true tells the collector this page came from the cache and may be
                // replaced by a later emission.
                result.data?.isNeedSync = true
                emit(result)

                // Deletions and view changes are synced only for the first page (createDate 0) and
                // only while a connection is available; otherwise the cached emission is the last
                // one.
                if(createDate != 0L) return@flow
                if(!MyUtils.checkInternetConnection(MyApplication.appContext)) return@flow

                // Set when either the delete or the view update changed a row; only then is the
                // page re-read and a second emission sent with isNeedSync false.
                var isSaveDBOK = false

                val deletedLogs = getDeletedRoomLog(roomId,lastDate)
                val deletedCount = getSize(deletedLogs)

                if(deletedCount > 0 ) {
                    if(deleteLogs(deletedLogs)) {
                        isSaveDBOK = true
                    }
                }

                // For each returned item that matches a stored log, updateLogViewed rewrites its
                // views and, when present, its content.
                val viewedChanges = roomChatRemoteDataSource.getRoomViewedChange(roomId)

                if(getSizeViewed(viewedChanges) > 0 ) {
                    if(updateLogViewed(viewedChanges)) {
                        isSaveDBOK = true
                    }
                }

                if(isSaveDBOK) {
                    val result = readFromDB(roomId,createDate)
                    log("fromDB synced delete and viewed ${deletedCount}")
                    result.data?.isNeedSync = false
                    emit(result)
                }
            }
        }.flowOn(Dispatchers.IO)
    }




    fun log(text: String) {
        MyUtils.log("room-logs: $text")
    }


    // Pages through newer logs after lastLogId, merging all saved pages into one result
    suspend fun syncRoomLogs(roomId: String, lastLogId: String): Flow<Result<ChatActivity_ResponseLog>> {

        return flow {
            // Holds the first stored page, and later stored pages are appended to its list so one
            // Result carries every new log; if nothing was stored it stays null and nothing is
            // emitted.
            var resultNext:Result<ChatActivity_ResponseLog>? = null
            var id = lastLogId
            var page = 0
            // Ends on an empty or failed page, or when the last item's id is blank. Example: pages
            // of 20, 20 and 0 new logs give one merged list of 40, with the third request breaking
            // the loop.
            while (true) {
                var result = getNewRoomLogs(roomId,id)
                val size = getSize(result)
                if(size <=0 ) break

                // The cursor advances even when saveDB stores nothing, so already-known pages are
                // stepped past rather than requested again.
                id = result.data?.data?.get(size-1)?._id ?: ""

                if(saveDB(result)) {

                    if(resultNext != null ) {
                        result.data?.data?.let{ list ->
                            resultNext?.data?.data?.addAll(list)
                            page += 1;
                        }
                    } else {
                        resultNext = result
                    }

                    log("from log newer page=${page} size=${size}")
                }

                if(!id.isNotBlankAndNotEmpty()) {
                    break
                }
            }

            if(resultNext != null ) {
                log("from log newer ALL size=${getSize(resultNext)}")
                emit(resultNext)
            }

        }.flowOn(Dispatchers.IO)

    }


    internal suspend fun getNewRoomLogs(roomId: String, lastLogId: String): Result<ChatActivity_ResponseLog> {
        return roomChatRemoteDataSource.getNewerRoomLogs(roomId,lastLogId)
    }
    private suspend fun getDeletedRoomLog(roomId: String, lastDate: Long): Result<ChatActivity_ResponseLog> {
        return roomChatRemoteDataSource.getDeletedRoomLog(roomId,lastDate)
    }

    /**
     * Null data or a null list count as 0, so failed and empty responses both read as size 0.
     */
    internal fun getSize(page: Result<ChatActivity_ResponseLog>) : Int {
        page.data?.let {
            it.data?.let {
                return it.size
            }
        }
        return 0
    }

    private fun getSizeViewed(page: Result<ChatActivity_ResponseViewed>) : Int {
        page.data?.let {
            it.data?.let {
                return it.size
            }
        }
        return 0
    }

    /**
     * Returns false for a non-SUCCESS result, otherwise true only if at least one item matched a
     * stored log; items unknown locally are ignored.
     */
    private suspend fun updateLogViewed(result: Result<ChatActivity_ResponseViewed>) : Boolean {
        if(result.status != Result.Status.SUCCESS) return false;

        var out = false;
        result.data?.let {
            it.data?.let {
                if(it.size > 0) {
                    for (item in it) {
                        roomLogDao.getItem(item._id)?.let {
                            it.views = item.getListChatView()
                            // A changed poll or plan (votes, answers, comments) brings its new content.
                            item.content?.let { content -> it.content = content; it.initContentSearch() }
                            roomLogDao.update(it)
                            out = true;
                        }
                    }
                }
            }

        }
        return out;
    }

    /**
     * Removes the stored row for each returned _id and skips ids not stored locally; true only if
     * some row was deleted.
     */
    private suspend fun deleteLogs(result: Result<ChatActivity_ResponseLog>) : Boolean {
        if(result.status != Result.Status.SUCCESS) return false;
        var out = false;
        result.data?.let {
            it.data?.let {
                if(it.size > 0) {
                    for (item in it) {
                        roomLogDao.getItem(item._id)?.let {
                            roomLogDao.delete(it)
                            out = true;
                        }
                    }
                }
            }

        }

        return out
    }

    /**
     * Prepares search content and inserts only logs whose _id is missing; false for failure, an
     * empty list or a page made up entirely of stored logs.
     */
    suspend fun saveDB(rooms: Result<ChatActivity_ResponseLog>) : Boolean{
        if(rooms.status != Result.Status.SUCCESS) return false;
        var out = false;
        rooms.data?.let {
            it.data?.let {
                if(it.size > 0) {
                    for (item in it) {
                        if(roomLogDao.getItem(item._id) ==null) {
                            item.initContentSearch()
                            roomLogDao.insert(item)
                            out = true
                        }
                    }
                }
            }

        }
        return out
    }


    private suspend fun readFromDB( roomId: String,
                                    fromCreateDate : Long) : Result<ChatActivity_ResponseLog> {
        if( fromCreateDate == 0L ) {
            return getRoomLogPageFirst(roomId)
        } else {
            return getRoomLog(roomId, fromCreateDate)
        }
    }


    private suspend fun getRoomLogPageFirst(roomId: String) : Result<ChatActivity_ResponseLog> {

        val list = roomLogDao.getPageFirst(roomId)

        return Result.success(
            ChatActivity_ResponseLog(
                ArrayList(list)
            )
        )
    }

    private suspend fun getRoomLog( roomId: String,
                                    fromCreateDate : Long) : Result<ChatActivity_ResponseLog> {

        val list = roomLogDao.getPageFromLogId(roomId,fromCreateDate)
        return Result.success(
            ChatActivity_ResponseLog(
                ArrayList(list)
            )
        )
    }



    suspend fun updateRoom(room: RoomChat) : Boolean {

        // A room without lastLogAuthor is rejected and leaves the stored row unchanged.
        if(room.lastLogAuthor == null) return false

        val item = roomChatDao.getItem(room._id)

        if(item != null) {

            // isViewed is taken from the incoming room only when the last log date or room name
            // differs, so repeating an update with the same last log keeps the local viewed state.
            if(item.lastLogDate != room.lastLogDate
                || item.roomName != room.roomName ) {
                // co tin nhan moi
                item.isViewed = room.isViewed
            }

            item.lastLog = room.lastLog
            item.lastLogDate = room.lastLogDate
            item.lastLogAuthor= room.lastLogAuthor
            item.roomName = room.roomName

            roomChatDao.update(item)
            return true
        }

        // With no stored row nothing is written; this method never inserts a room.
        return false
    }


    suspend fun updateRoomLog(log: RoomLog) {

        // Search content is prepared before either branch, and a stored row with the same _id is
        // replaced by the passed log, otherwise the log is inserted.
        log.initContentSearch()
        roomLogDao.getItem(log._id)?.let {
            roomLogDao.update(log)
        } ?: run {
            roomLogDao.insert(log)
        }

    }

}
