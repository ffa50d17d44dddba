/*
 * Shows a poll-action notification as a row in the shared base layout: bindView fills in the
 * title, avatar and time, unbindView empties them when the row is recycled, and navigationFrom
 * opens the chat room on tap. The title is bold while the notification is unviewed and normal once
 * it has been viewed.
 */
package com.belvilor.core.notification.items

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mikhaellopez.circularimageview.CircularImageView
import com.belvilor.R
import com.belvilor.core.chat.roomchat.ChatActivity
import com.belvilor.core.notification.model.PollActionNotification
import com.belvilor.core.utils.toDateTimeStr

class PollActionItem(
    context: Context,
    private val ntf: PollActionNotification
) : BaseNotificationItem(context, ntf) {

    override val type: Int = 7

    override val layoutRes: Int = R.layout.ntf_base_item

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.run {
            findViewById<TextView>(R.id.ntfBase_title).run {
                text = ntf.message

                // Viewed notifications get the normal title style and unviewed ones get the bold
                // style.
                if (notify.isView) {
                    // The one-argument setTextAppearance exists only from API 23 (M), so older
                    // devices use the Context overload.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        setTextAppearance(R.style.PaymentTitleNormal)
                    } else {
                        setTextAppearance(context, R.style.PaymentTitleNormal)
                    }
                } else {
                    if (!notify.isView) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            setTextAppearance(R.style.PaymentTitleBold)
                        } else {
                            setTextAppearance(context, R.style.PaymentTitleBold)
                        }
                    }
                }
            }

            // Fall back to a letter avatar when the room has no real avatar
            if (ntf.data.actionData.roomAvatar?.contains("no-avatar.png") == false) {
                // A null roomAvatar makes this test false, so null and any URL containing
                // no-avatar.png both get the letter avatar. For example, ".../photo.jpg" is loaded
                // as-is.
                Glide.with(this).asBitmap().circleCrop().load(ntf.data.actionData.roomAvatar)
                    .into(findViewById<CircularImageView>(R.id.ntfBase_avatar))
            } else {
                Glide.with(this).asBitmap().circleCrop()
                    .load(
                        textBitmap(
                            ntf.data.actionData.roomName.first().toString().capitalize()
                        )
                    )
                    .into(findViewById<CircularImageView>(R.id.ntfBase_avatar))
            }

            findViewById<TextView>(R.id.ntfBase_time).run {
                text = toDateTimeStr(ntf.createDate)
            }
        }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.itemView.run {
            findViewById<TextView>(R.id.ntfBase_title).text = null
            findViewById<TextView>(R.id.ntfBase_time).text = null
            // Clearing the Glide request stops a slow load from filling a recycled row with the
            // old room's image.
            Glide.with(this).clear(findViewById<CircularImageView>(R.id.ntfBase_avatar))
        }
    }

    override fun navigationFrom(context: Context) {
        // Any existing ChatActivity is asked by broadcast to finish before the new one is started.
        if (ChatActivity.isExists) {
            context.sendBroadcast(Intent(ChatActivity.ACTION_FINISH))
        }
        Intent(context, ChatActivity::class.java).run {
            // NEW_TASK lets this start from a non-Activity context, and REORDER_TO_FRONT brings an
            // existing instance forward.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("ROOM_ID", ntf.data.actionData.roomId)
            putExtra("ROOM_LOG_ID", ntf.data.actionData.chatLogId)
            context.startActivity(this)
        }
    }
}
