/*
 * Keeps the recent-chat room list, loading it through RecentChat_Repository and posting each flow
 * emission to LiveData. First pages and later changes from messages, pins and syncs go to
 * roomList, while further pages go to roomListMore. Each call notes firstPageCount when it starts
 * and drops its results once a newer first page was asked for. syncDB reads and advances a stored
 * sync time in TinyDB.
 */
package com.belvilor.core.chat.recent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belvilor.core.activities.MyApplication
import com.belvilor.core.chat.RecentChatType
import com.belvilor.core.database.TinyDB
import com.belvilor.core.models.room.RoomLog
import com.belvilor.core.models.room.network.Result
import com.belvilor.core.utils.MyUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class RecentChat_ViewModel @Inject constructor(private val roomChatRepository: RecentChat_Repository) :
    ViewModel() {
    val db: TinyDB = MyApplication.Companion.db
    /**
     * Room filter sent with every fetch, message and pin request; a change affects only later
     * requests.
     */
    var chatType: Int = RecentChatType.ALL

    private val _roomList = MutableLiveData<Result<RecentChat_Response?>>()
    val roomList: MutableLiveData<Result<RecentChat_Response?>> = _roomList


    private val _roomListMore = MutableLiveData<Result<RecentChat_Response?>>()
    val roomListMore: MutableLiveData<Result<RecentChat_Response?>> = _roomListMore

    var lastLogDate: Long = 0
    var lastLogDateSave: Long = -1
    private var lastSyncDateSave: Long = -1


    /**
     * Counts the first pages asked for: a list is shown only while no newer first page (another
     * keyword) was asked for since it was, so search results stay until the keyword changes.
     */
    private var firstPageCount = 0

    // A zero date loads the first page into roomList; any other date loads more into roomListMore.
    fun fetchRoomList(lastLogDate: Long, keyword: String) {
        // Example: keywords "a" then "ab" get 1 and 2, so a late result for "a" sees 1 != 2 and is
        // dropped.
        val firstPage = if (lastLogDate == 0L) ++firstPageCount else 0
        // A more-page request for the same date as the previous one is skipped, so repeated scroll
        // triggers load each page once.
        if (lastLogDate == 0L || lastLogDate != lastLogDateSave) viewModelScope.launch {
            lastLogDateSave = lastLogDate
            roomChatRepository.fetchRoomChat(chatType, lastLogDate, keyword).collect {
                if (lastLogDate == 0L) {
                    if (firstPage == firstPageCount) _roomList.value = it
                } else {
                    _roomListMore.value = it
                }
            }
        }
    }

    /** Messages are applied one after another, in the order they came: each reads and writes the room. */
    private val haveMessageLock = Mutex()

    fun whenHaveMessage(roomLog: RoomLog) {
        // Taken before launch, so an update begun under an old keyword cannot overwrite the newer
        // list.
        val asked = firstPageCount
        viewModelScope.launch {
            haveMessageLock.withLock {
                roomChatRepository.whenHaveMessage(chatType, roomLog)
                    .collect { if (asked == firstPageCount) _roomList.value = it }
            }
        }
    }

    fun updatePin(roomId: String, isPin: Boolean) {
        val asked = firstPageCount
        viewModelScope.launch {
            roomChatRepository.updatePin(chatType, roomId, isPin).collect { if (asked == firstPageCount) _roomList.value = it }
        }
    }


    fun updateRoomViewed(log: RoomLog, isViewed: Boolean) {
        // Runs on the IO dispatcher and publishes nothing, so the list changes only through later
        // requests.
        viewModelScope.launch(Dispatchers.IO) {
            roomChatRepository.updateRoomViewed(log, isViewed)
        }
    }

    fun removeRoom(roomId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            roomChatRepository.removeRoom(roomId)
        }
    }

    fun syncDB(lastLogDate: Long) {
        // Taken before the request, so changes made while it runs fall after the new sync point
        // and are fetched next time.
        val current = MyUtils.getLastLogDate()
        val lastSyncDate = db.getLong("LAST_DATE_SECOND", 0)
        // A stored time of zero always syncs, and a nonzero one is skipped when it equals the last
        // synced one.
        if (lastSyncDate == 0L || lastSyncDate != lastSyncDateSave) {
            val asked = firstPageCount
            viewModelScope.launch {
                roomChatRepository.fetchRoomDeletedAddedAndViewChanged(lastSyncDate, lastLogDate)
                    .collect {
                        // Set only when a result arrives, so a sync that emits nothing can be
                        // retried with the same date.
                        lastSyncDateSave = lastSyncDate
                        db.putLong("LAST_DATE_SECOND", current)
                        if (asked == firstPageCount) _roomList.value = it
                    }
            }
        }
    }

}
