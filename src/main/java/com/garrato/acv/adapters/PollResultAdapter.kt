/*
 * Shows each poll option with its vote count, a share bar, the current user's choice and an
 * optional image, and lets the user vote while the poll is open. A vote flows from the checkbox
 * listener to submitResponse, which emits over the shared socket held by SocketUtils. The local
 * poll is updated at once and every row is rebound, and the server's acknowledgement is parsed
 * into a RoomLog and posted on EventBus. Whether the poll is finished is decided at construction,
 * and isFromDetail adds a link from each option to its feedback screen.
 */
package com.garrato.acv.adapters

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sonhvp.utilities.standard.isNotBlankAndNotEmpty
import com.belvilor.R
import com.belvilor.core.adapters.ItemClickListener
import com.belvilor.core.chat.socketio.SocketUtils
import com.belvilor.core.event.RoomLogEvent_IsViewed
import com.belvilor.core.models.room.RoomChat
import com.belvilor.core.models.room.RoomLog
import com.belvilor.core.poll.MH03_Feedback_Poll_Activity
import com.belvilor.core.poll.PollObject
import com.belvilor.core.poll.PollOption
import com.belvilor.core.utils.MyUtils

import io.socket.client.Ack
import io.socket.client.Socket

import org.greenrobot.eventbus.EventBus

import org.json.JSONException
import org.json.JSONObject

class PollResultAdapter(
    context: Context,
    list: ArrayList<PollOption>,
    var poll: PollObject,
    var userId: Long,
    var isFromDetail: Boolean = false,
    var roomChat: RoomChat? = null,
    val listener: ItemClickListener
) : BaseAdapter<PollOption>(
    context,
    list
) {

    /**
     * Pixel size that Glide resizes thumbnails to, read once from resources.
     */
    var imageSize = 0
    /**
     * Set only here, from poll.timeStamp, so a poll that closes while the list is shown stays open
     * to votes unless finished is assigned again.
     */
    var finished = false

    init {
        imageSize = context.resources.getDimensionPixelSize(R.dimen.avatar_size_medium)
        finished = MyUtils.isFinished(poll.timeStamp, context)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.mh01_create_poll_option
    }

    override fun configure(position: Int, holder: RecyclerView.ViewHolder) {
        val item: PollOption = list[position]
        // The row may be recycled: its listener, made for another option, must not fire below.
        holder.itemView.findViewById<CheckBox>(R.id.cb).setOnCheckedChangeListener(null)

        if (isFromDetail) {
            holder.itemView.findViewById<ImageView>(R.id.imgNext).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.imgNext).setOnClickListener {
                // Opens the feedback screen for this option, passing the option id, the poll and,
                // when present, the room.
                val intent = Intent(context, MH03_Feedback_Poll_Activity::class.java)
                intent.putExtra(PollOption.POLL_OPTION_ID, item.optionId)
                intent.putExtra(PollObject.POLL_MODEL, poll)
                if (roomChat != null) {
                    roomChat?.lastLog = null
                    intent.putExtra("ROOM_CHAT", roomChat)
                }
                context.startActivity(intent)
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.imgNext).visibility = View.GONE
        }

        holder.itemView.findViewById<AppCompatTextView>(R.id.txt1).text = item.text
        // Defaults to 0 because the counts below are filled only when the poll has results.
        holder.itemView.findViewById<AppCompatTextView>(R.id.txt2).text = "0"

        // total is the number of entries in poll.result, and progress is this option's share in
        // percent by integer division: 2 of 3 gives 66.
        val total = poll.result.size
        if (total > 0) {
            val num = poll.getNumber(item.optionId)
            holder.itemView.findViewById<AppCompatTextView>(R.id.txt2).text = num.toString()
            val progress = num * 100 / total
            holder.itemView.findViewById<ProgressBar>(R.id.pb).progress = progress
            val choosed = poll.isMyChoice(item.optionId, userId)
            holder.itemView.findViewById<CheckBox>(R.id.cb).isChecked = choosed
        }

        // Once the poll is closed, every box is disabled; while it is open, only unchecked boxes
        // get a vote listener, so a chosen option cannot be withdrawn by unchecking it.
        if (finished) {
            holder.itemView.findViewById<CheckBox>(R.id.cb).isEnabled = false
        } else {
            if (!holder.itemView.findViewById<CheckBox>(R.id.cb).isChecked) {
                holder.itemView.findViewById<CheckBox>(R.id.cb).isEnabled = true
                holder.itemView.findViewById<CheckBox>(R.id.cb)
                    .setOnCheckedChangeListener { cb, isChecked ->
                        if (isChecked) {
                            // Without a connection nothing is sent, so the box is unchecked again
                            // for the user to retry.
                            if (!isValidSocket) {
                                MyUtils.showToast(context, R.string.not_found_socket_connection)
                                cb.isChecked = false
                                return@setOnCheckedChangeListener
                            }
                            val roomId = poll.roomId
                            val chatLogId = poll.chatLogId
                            submitResponse(roomId, chatLogId, item.optionId)
                            // The local choice changes right after the emit, without waiting for
                            // the acknowledgement, and notifyDataSetChanged rebinds every row so
                            // the counts, bars and boxes all show the new choice.
                            poll.changeMyChoice(item.optionId, userId)
                            notifyDataSetChanged()
                        }
                    }
            } else {
                holder.itemView.findViewById<CheckBox>(R.id.cb).isEnabled = false
            }
        }

        val image = item.image
        val path = if (image != null) image.thumbLink else null
        if (path != null && path.isNotBlankAndNotEmpty()) {
            Glide.with(context)
                .load(path)
                .override(imageSize, imageSize)
                .centerCrop()
                .placeholder(R.drawable.no_media_small)
                .error(R.drawable.no_media_small)
                .into(holder.itemView.findViewById<ImageView>(R.id.img1))
            holder.itemView.findViewById<ImageView>(R.id.img1).visibility = View.VISIBLE
            // The thumbnail shows thumbLink, but a tap opens image.link through MyUtils.openFile.
            holder.itemView.findViewById<ImageView>(R.id.img1).setOnClickListener {
                MyUtils.openFile(context, item.image?.link)
            }
        } else {

            holder.itemView.findViewById<ImageView>(R.id.img1).visibility = View.GONE

        }

        // A tap on the row forwards to imgNext on a finished poll opened from detail and shows a
        // closed-poll alert on any other finished poll. While the poll is open, it clicks an
        // unchecked box, which checks it and fires the vote listener.
        holder.itemView.findViewById<LinearLayout>(R.id.linearRoot).setOnClickListener {
            if (finished) {
                if (isFromDetail) {
                    holder.itemView.findViewById<ImageView>(R.id.imgNext).performClick()
                } else {
                    MyUtils.showAlertDialog(context, R.string.poll_is_close)
                }
            } else {
                if (!holder.itemView.findViewById<CheckBox>(R.id.cb).isChecked) {
                    holder.itemView.findViewById<CheckBox>(R.id.cb).performClick()
                }
            }
        }
    }

    /**
     * Sends only when optionId is positive and the socket is connected. A JSONException leaves the
     * message partly filled, and the message is still emitted if it holds at least one key.
     */
    private fun submitResponse(
        roomId: String?,
        chatLogId: String?,
        optionId: Int
    ) {
        if (optionId > 0 && isValidSocket) {
            val message = JSONObject()
            try {
                message.put("roomId", roomId)
                message.put("chatLogId", chatLogId)
                message.put("optionId", optionId)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (message.length() > 0) {
                getSocket()?.emit("submitResponse", message, Ack {
                    // The answer is the poll's log in its new state: the open chat keeps it as a
                    // changed log, in its row and in the room's log table.
                    RoomLog.parseRoomLog(context, *it)?.let { log -> EventBus.getDefault().post(RoomLogEvent_IsViewed(log)) }
                    MyUtils.log("ksdksdk")
                })
            }
        }
    }

    /**
     * True only when SocketUtils holds a socket that reports itself connected.
     */
    val isValidSocket: Boolean
        get() = if (SocketUtils.socket != null && SocketUtils.socket!!.connected()) {
            true
        } else false

    fun getSocket(): Socket? {
        return SocketUtils.socket
    }

}
