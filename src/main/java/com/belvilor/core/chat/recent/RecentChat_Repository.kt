/*
 * Keeps a local room table in step with a remote recent-chat source and hands tab lists back as
 * flows of Result that run on the IO dispatcher. fetchRoomChat picks a source per tab: paging and
 * search answers come straight from the remote call, while first loads are written through the DAO
 * and then read back. whenHaveMessage, updatePin and fetchRoomDeletedAddedAndViewChanged first
 * change stored rows and then emit a list read from the DAO. The sync method guards itself with
 * the shared isRunning flag, and both the first ALL load and the sync call insertListPin.
 */
package com.belvilor.core.chat.recent

import com.sonhvp.utilities.standard.isNotBlankAndNotEmpty
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.chat.RecentChatType
import com.belvilor.core.models.room.RoomChat
import com.belvilor.core.models.room.RoomLog
import com.belvilor.core.models.room.data_local.RoomChatDao
import com.belvilor.core.models.room.data_remote.RecentChat_RemoteDataSource
import com.belvilor.core.models.room.network.Result
import com.belvilor.core.utils.MyUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both dependencies are injected; the DAO is declared public, so callers outside the repository
 * can reach stored rows directly.
 */
class RecentChat_Repository @Inject constructor(
    private val roomChatRemoteDataSource: RecentChat_RemoteDataSource,
    val chatroomDao: RoomChatDao
) {

    /**
     * Load recent chat theo tab (0: all, 1: group, 2: channel)
     */

    suspend fun fetchRoomChat(
        chatType: Int, lastLogDate: Long, keyword: String
    ): Flow<Result<RecentChat_Response?>> = flow {

        // A chatType other than ALL, GROUP or CHANNEL falls to the empty else branch, so the flow
        // completes without emitting anything.
        when (chatType) {

            RecentChatType.ALL -> { // all

                // Only the ALL tab emits a loading state first; the group and channel tabs go
                // straight to the network result.
                emit(Result.loading())

                // A nonzero lastLogDate acts as a paging cursor. The page goes through saveDB and
                // is then emitted exactly as the API returned it, not re-read from the DAO.
                if (lastLogDate != 0L) { // Paging
                    val rooms =
                        roomChatRemoteDataSource.fetchRoomAll(lastLogDate, keyword) // call api
                    saveDB(rooms, keyword)
                    emit(rooms)
                } else {

                    if (keyword.isNotBlankAndNotEmpty()) { // Search
                        val rooms =
                            roomChatRemoteDataSource.fetchRoomAll(lastLogDate, keyword) // call api
                        // Search results are emitted from the API as they are; an empty answer
                        // leaves the stored rooms alone.
                        emit(rooms)
                    } else { // Normal

                        // A first load without a keyword reads stored rows before any network
                        // call.
                        val stored = fetchDbTabAll() // load db

                        // Có data thì emit, khong co? load tiep :)))
                        if (stored.data?.data != null && stored.data!!.data.size > 0) {
                            // Stored rows are emitted before MyApplication.syncDB() is called, so
                            // the list shows without waiting for that call.
                            emit(stored)
                            MyApplication.syncDB()
                        } else {
                            // With nothing stored, the table is cleared and pins are loaded page
                            // by page. The first page of all rooms is then saved, and the tab is
                            // re-read so that pinned and unpinned rows come back together from the
                            // DAO.
                            chatroomDao.deleteAll()
                            insertListPin() // call api
                            saveDB(roomChatRemoteDataSource.fetchRoomAll(lastLogDate, keyword), keyword) // saveDB
                            emit(fetchDbTabAll())
                        }
                    }

                }

            }

            // There is no loading emission here. On the first page the emitted list is the stored
            // group rows, so a failed request still shows what is stored and no error is emitted;
            // on later pages the raw result, including a failure, is emitted.
            RecentChatType.GROUP -> { // group


                //fetch api
                val rooms =
                    roomChatRemoteDataSource.fetchRoomGroup(lastLogDate, keyword) // call api


                //insert vao db
                if (lastLogDate != 0L) {
                    saveDB(rooms, keyword)
                    emit(rooms)
                } else {
                    saveDB(rooms, keyword)
                    emit(fetchDbTabGroup())
                }


            }

            // The channel branch follows the same rules as the group branch.
            RecentChatType.CHANNEL -> { // channel

                val rooms =
                    roomChatRemoteDataSource.fetchRoomChannel(lastLogDate, keyword) // call api

                if (lastLogDate != 0L) {
                    saveDB(rooms, keyword)
                    emit(rooms)
                } else {
                    saveDB(rooms, keyword)
                    emit(fetchDbTabChannel())
                }


            }

            else -> {}

        }
    }.flowOn(Dispatchers.IO)


    /**
     * Pages through pinned rooms, using the lastLogDate of each page's last item as the next
     * cursor, starting from 0. It stops on the first failed or empty page. Every row is marked
     * pinned before insert. With clearPins the stored pinned rows are deleted once the first page
     * has come, so a failed request keeps them.
     */
    suspend fun insertListPin(clearPins: Boolean = false) {
        // Cursor 0 requests the first page. The same value also marks when pins may be cleared, so
        // clearing happens at most once per call.
        var lastLogDate = 0L

        while (true) {

            val rooms = roomChatRemoteDataSource.fetchRoomChatPin(lastLogDate)

            if (rooms.status == Result.Status.SUCCESS) {
                // Clearing waits for a successful first page. If that page is empty, the stored
                // pinned rows are still cleared and nothing is added.
                if (clearPins && lastLogDate == 0L) chatroomDao.deleteRoomPin(true)

                if (rooms.data?.data != null && rooms.data!!.data.size > 0) {

                    // The rows are changed in place before the insert, so the result object holds
                    // the pinned flag as well.
                    val pins: MutableList<RoomChat> = rooms.data?.data!!
                    pins.forEach { chatRoom ->
                        chatRoom.setPin(true)
                    }
                    chatroomDao.insertAll(pins)
                    // For example, a page whose last row has lastLogDate 1700 makes the next
                    // request use 1700.
                    lastLogDate = pins[pins.size - 1].lastLogDate

                } else break

            } else break
        }
    }

    private suspend fun fetchDbTabAllLimit() = Result.success(
        RecentChat_Response(
            ArrayList(
                chatroomDao.getAllLimit()
            )
        )
    )

    /**
     * Each fetchDbTab method copies a DAO query into an ArrayList and wraps it in a successful
     * Result. An empty table gives success with an empty list, never an error.
     */
    suspend fun fetchDbTabAll() = Result.success(
        RecentChat_Response(
            ArrayList(
                chatroomDao.getAll()
            )
        )
    )

    suspend fun fetchDbTabGroup() = Result.success(
        RecentChat_Response(
            ArrayList(
                chatroomDao.getAllGroup()
            )
        )
    )

    suspend fun fetchDbTabChannel() = Result.success(
        RecentChat_Response(
            ArrayList(
                chatroomDao.getAllChannel()
            )
        )
    )


    /**
     * Search results are never stored. A failed or empty result leaves the table as it is.
     */
    suspend fun saveDB(rooms: Result<RecentChat_Response?>, keyword: String) {
        if (keyword.isEmpty() && rooms.status == Result.Status.SUCCESS) {
            if (rooms.data?.data != null && rooms.data!!.data.isNotEmpty()) {
                chatroomDao.insertAll(rooms.data!!.data)
            }
        }
    }


    /**
     * An existing row keeps its other stored fields. lastLogDate is taken from
     * MyUtils.getLastLogDate() rather than from the log, both for an update and for an insert.
     */
    private suspend fun updateDbHaveMessage(roomLog: RoomLog) {
        val room = roomLog.roomInfo
        val db = chatroomDao.getItem(room._id)
        if (db != null) {
            db.lastLog = roomLog.lastLog
            db.lastLogDate = MyUtils.getLastLogDate()
            db.lastLogAuthor = roomLog.authorInfo
            db.isViewed = roomLog.roomInfo.isViewed

            // update lại room name va room avatar
            db.roomName = room.roomName
            db.roomAvatar = room.roomAvatar

            chatroomDao.update(db)
        } else {
            // For a room not yet stored, the incoming roomInfo object itself is filled in and
            // inserted, so the caller's RoomLog sees these changes too.
            roomLog.roomInfo.lastLog = roomLog.lastLog
            roomLog.roomInfo.lastLogDate = MyUtils.getLastLogDate()
            roomLog.roomInfo.lastLogAuthor = roomLog.authorInfo
            chatroomDao.insert(roomLog.roomInfo)
        }
    }


    /**
     * The write completes before the read, so the emitted list already contains the changed room.
     * Any other chatType still performs the write but emits nothing.
     */
    suspend fun whenHaveMessage(
        chatType: Int, roomLog: RoomLog
    ): Flow<Result<RecentChat_Response?>> = flow {
        updateDbHaveMessage(roomLog)
        when (chatType) {
            RecentChatType.ALL -> emit(fetchDbTabAll())
            RecentChatType.GROUP -> emit(fetchDbTabGroup())
            RecentChatType.CHANNEL -> emit(fetchDbTabChannel())
        }
    }.flowOn(Dispatchers.IO)


    suspend fun updatePin(
        chatType: Int, roomId: String, isPin: Boolean
    ): Flow<Result<RecentChat_Response?>> = flow {

        // This call resolves to the two-argument overload below, which only writes the pin flag.
        updatePin(roomId, isPin)
        when (chatType) {
            RecentChatType.ALL -> emit(fetchDbTabAll())
            RecentChatType.GROUP -> emit(fetchDbTabGroup())
            RecentChatType.CHANNEL -> emit(fetchDbTabChannel())
        }

    }.flowOn(Dispatchers.IO)

    suspend fun updatePin(roomId: String, isPin: Boolean) {
        chatroomDao.updatePin(roomId, isPin)
    }

    suspend fun updateRoomViewed(log: RoomLog, isViewed: Boolean) {
        // The value the DAO returns is only logged; nothing depends on it.
        val rows = chatroomDao.updateView(log.roomId, isViewed)
        MyUtils.log("rows = $rows")
    }

    suspend fun removeRoom(roomId: String) {
        chatroomDao.delete(roomId)
    }

    /* lastDate: thoi diem lay gan nhat
     * lastLogDate: timestamp cua msg lastest
     */
    var isRunning = false

    /**
     * Deleted rooms and view changes are requested since lastDate, while newer rooms are requested
     * since lastLogDate. The list is emitted only if one of these three steps changed something.
     */
    suspend fun fetchRoomDeletedAddedAndViewChanged(
        lastDate: Long, lastLogDate: Long
    ): Flow<Result<RecentChat_Response?>> = flow {


        // A call made while an earlier sync is still running returns at once and emits nothing.
        // The flag is cleared however the sync ends, so a failed or cancelled one does not stop
        // the next.
        if (isRunning) return@flow

        isRunning = true
        try {

            var isNeedToUpdate: Boolean = false

            MyUtils.log("sync-db: start $lastDate $lastLogDate")

            // get deleted
            roomChatRemoteDataSource.getDeletedRoom(lastDate).also {
                if (it.status == Result.Status.SUCCESS && it.data?.data != null && it.data!!.data.isNotEmpty()) {
                    MyUtils.log("sync-db: deleted:" + it.data!!.data.size)
                    // deleteDB checks status and emptiness again before passing the rows to the
                    // DAO as a list.
                    deleteDB(it)
                    isNeedToUpdate = true
                }
            }

            // get newers
            roomChatRemoteDataSource.getNewerRecentChatRoom(lastLogDate).also { result ->
                if (result.status == Result.Status.SUCCESS && result.data?.data != null && result.data!!.data.isNotEmpty()) {
                    MyUtils.log("sync-db: newers:${result.data!!.data.size}, lastLogDate = $lastLogDate")
                    // Newer rooms go through updateOrInsert, so an unknown room is added only if
                    // it carries a name, a last log and a positive date.
                    updateOrInsert(result.data!!.data)
                    isNeedToUpdate = true
                }
            }


            // get view status
            roomChatRemoteDataSource.getRecentChatViewedChange(lastDate).also { result ->
                if (result.status == Result.Status.SUCCESS && result.data?.data != null && result.data!!.data.isNotEmpty()) {
                    MyUtils.log("sync-db: viewchanged:" + result.data!!.data.size)
                    // View changes share the same merge rules, so an entry carrying only a view
                    // flag updates a stored room but never creates a row.
                    updateOrInsert(result.data!!.data)
                    isNeedToUpdate = true
                }
            }


            // clear pin, getPinList
            insertListPin(clearPins = true)


            // Update view neu can
            if (isNeedToUpdate) {
                // A pin refresh on its own does not set isNeedToUpdate, so a change only in pins
                // emits nothing.
                emit(fetchDbTabAll())
            }
        } finally {
            isRunning = false
        }

    }.flowOn(Dispatchers.IO)


    /**
     * A stored row always takes isViewed, but it takes the other fields only when they are
     * present. For example, an item with lastLogDate 0 keeps the stored date.
     */
    private suspend fun updateOrInsert(data: ArrayList<RoomChat>) {
        for (item: RoomChat in data) {
            val room = chatroomDao.getItem(item._id)
            if (room != null) {
                room.isViewed = item.isViewed
                if (item.lastLog != null) room.lastLog = item.lastLog
                if (item.lastLogDate > 0) room.lastLogDate = item.lastLogDate
                if (item.lastLogAuthor != null) room.lastLogAuthor = item.lastLogAuthor
                chatroomDao.update(room)
            } else {
                // An item with no roomName, no lastLog or a lastLogDate of 0 or less is skipped,
                // so partial server entries never create rows.
                if (item.roomName != null && item.roomName.isNotBlankAndNotEmpty() && item.lastLog != null && item.lastLogDate > 0) chatroomDao.insert(
                    item
                )

            }
        }
    }


    private suspend fun deleteDB(rooms: Result<RecentChat_Response_Deleted?>) {
        if (rooms.status == Result.Status.SUCCESS) {
            if (rooms.data?.data != null && rooms.data!!.data.isNotEmpty()) {
                // The deleted rooms are passed as one list, so a single DAO call removes them all.
                chatroomDao.deleteAll(rooms.data!!.data.toList())
            }
        }
    }

    private suspend fun addNewDB(rooms: Result<RecentChat_Response?>) {
        if (rooms.status == Result.Status.SUCCESS) {
            if (rooms.data?.data != null && rooms.data!!.data.isNotEmpty()) {
                chatroomDao.insertAll(rooms.data!!.data.toList())
            }
        }
    }


}
