/*
 * Keeps one chat room's data and its message logs for the screen as LiveData, and fills each
 * LiveData by collecting a flow from the repository. fetchLogList loads the first page into
 * logList and older pages into logListMore, and lastLogIdSave drops repeated requests for the same
 * page. fetchLogListNewer waits for the first-page job before it syncs newer logs into
 * logListNewer. updateRoom fills in a missing last-log author from the members, saves the room and
 * posts a sticky event if the save succeeds.
 */
package com.belvilor.core.chat.roomchat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sonhvp.utilities.standard.isNotBlankAndNotEmpty
import com.belvilor.core.event.RoomEvent_UpdateLogViewed
import com.belvilor.core.models.room.RoomChat
import com.belvilor.core.models.room.RoomLog
import com.belvilor.core.models.room.network.Result
import com.belvilor.core.utils.MyUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ChatActivity_ViewModel @Inject constructor(
    private val roomChatRepository: ChatActivity_Repository
) : ViewModel() {

    private val _room = MutableLiveData<Result<ChatActivity_ResponseRoom>>()
    val room: MutableLiveData<Result<ChatActivity_ResponseRoom>> get() = _room

    private val _logList = MutableLiveData<Result<ChatActivity_ResponseLog>>()
    val logList: MutableLiveData<Result<ChatActivity_ResponseLog>> get() = _logList

    private val _logListMore = MutableLiveData<Result<ChatActivity_ResponseLog>>()
    val logListMore: MutableLiveData<Result<ChatActivity_ResponseLog>> get() = _logListMore

    private val _logListNewer = MutableLiveData<Result<ChatActivity_ResponseLog>>()
    val logListNewer: MutableLiveData<Result<ChatActivity_ResponseLog>> get() = _logListNewer

    /**
     * fetchLogList and fetchLogListNewer read this property rather than taking a room id, so it
     * must be set before either is called.
     */
    var roomId = ""
    var lastLogId = ""
    /**
     * Holds the last page id that was requested, so two calls both asking for "abc" start only one
     * load; an empty id bypasses this check.
     */
    var lastLogIdSave = ""
    /**
     * Set only for a first-page load, and a later first-page load replaces it.
     */
    private var firstPageJob: Job? = null

    fun fetchRoom(roomId: String) {
        viewModelScope.launch {
            // Each value the flow emits is written to room in order, so observers see every Result
            // it passes through.
            val flow = roomChatRepository.fetchRoom(roomId)
            flow.collect { room.value = it }
        }
    }

    fun updateRoom(room: RoomChat) {
        GlobalScope.launch(Dispatchers.IO) {
            // Fill in the last log's author from the member list when it is missing
            if (room.lastLogAuthor == null && room.members != null && room.members!!.size > 0) {
                // The loop has no break, so if several members match, the last match becomes the
                // author.
                for (member in room.members!!) {
                    if (room.lastLog != null && room.lastLog!!.userIdAuthor > 0
                        && member.userId == room.lastLog!!.userIdAuthor
                    ) {
                        room.lastLogAuthor = member.userInfo
                    }
                }
            }
            // The sticky event is posted only when the repository reports success, and it reaches
            // subscribers that register later.
            val isUpdate = roomChatRepository.updateRoom(room)
            if (isUpdate) {
                val roomEvent = RoomEvent_UpdateLogViewed(room)
                EventBus.getDefault().postSticky(roomEvent)
            }
        }
    }

    fun updateView(roomId: String, isViewed: Boolean) {
        viewModelScope.launch {
            // This calls the DAO directly, bypassing the repository's methods, and the row count
            // is only logged.
            val rows = roomChatRepository.roomChatDao.updateView(roomId, isViewed)
            MyUtils.log("rows = $rows")
        }
    }

    fun fetchLogList(lastLogId: String, fromCreateDate: Long, lastDate: Long) {
        // Skip a repeated request for the same page; an empty id always loads the first page
        if (lastLogId.isEmpty() || lastLogId != lastLogIdSave) {
            MyUtils.log("room-logs: roomId=$roomId, lastLogId=$lastLogId, logCreateDate=$fromCreateDate")
            lastLogIdSave = lastLogId

            val job = viewModelScope.launch {
                val flow = roomChatRepository.fetchRoomLog(roomId, lastLogId, fromCreateDate, lastDate)
                flow.collect {
                    // The captured parameter, not the property, picks the target: an empty id goes
                    // to logList and any other id goes to logListMore.
                    if (lastLogId.isEmpty()) _logList.value = it
                    else _logListMore.value = it
                }
            }
            if (lastLogId.isEmpty()) firstPageJob = job
        }
    }

    fun fetchLogListNewer(lastLogId: String) {
        if (lastLogId.isNotBlankAndNotEmpty()) {
            viewModelScope.launch {
                // The first page's re-read (after the server's deletions and views) replaces the
                // list, so the newer logs come after it.
                firstPageJob?.join()
                val flow = roomChatRepository.syncRoomLogs(roomId, lastLogId)
                flow.collect {
                    if (lastLogId.isNotEmpty()) _logListNewer.value = it
                }
            }
        }
    }

    fun updateRoomLog(log: RoomLog) {
        // This scope is not tied to the view model, so clearing the view model does not cancel the
        // write.
        CoroutineScope(Dispatchers.IO).launch {
            roomChatRepository.updateRoomLog(log)
        }
    }
}
