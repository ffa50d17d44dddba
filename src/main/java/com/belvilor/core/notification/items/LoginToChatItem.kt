/*
 * Shows a notification about a login to chat in the shared base item layout, and opens a chat with
 * the user who created it when navigated to. bindView sets the title, a bold or normal style by
 * viewed state, the avatar and the time; unbindView clears the texts and the image load for reuse.
 * navigationFrom finishes an open chat screen first, then starts ChatActivity with a user model
 * built from the creator's id.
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
import com.belvilor.core.mbn.models.UserMBN
import com.belvilor.core.notification.model.LoginToChatNotification
import com.belvilor.core.utils.toDateTimeStr

class LoginToChatItem(context: Context, val ntf: LoginToChatNotification) : BaseNotificationItem(context, ntf) {
    override val layoutRes: Int = R.layout.ntf_base_item

    /**
     * Type 4 separates this item from AddToRoomItem's 3 despite the same layout.
     */
    override val type: Int = 4

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        holder.itemView.run {
            val txtTitle = this.findViewById<TextView>(R.id.ntfBase_title)
            val txtTime = this.findViewById<TextView>(R.id.ntfBase_time)
            val imgPhoto = this.findViewById<CircularImageView>(R.id.ntfBase_avatar)

            txtTitle.text = ntf.message
            // Unviewed notifications get a bold title and viewed ones a normal one; both branches
            // set a style, so a reused row is always restyled, using the context overload below
            // API 23.
            if (ntf.isView)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    txtTitle.setTextAppearance(R.style.PaymentTitleNormal)
                } else {
                    @Suppress("DEPRECATION")
                    txtTitle.setTextAppearance(txtTitle.context, R.style.PaymentTitleNormal)
                }

            else if (!ntf.isView)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    txtTitle.setTextAppearance(R.style.PaymentTitleBold)
                } else {
                    @Suppress("DEPRECATION")
                    txtTitle.setTextAppearance(txtTitle.context, R.style.PaymentTitleBold)
                }

            // An avatar value containing "no-avatar.png", such as a placeholder image path, or an
            // empty one counts as missing and is replaced by the name's capitalized first letter
            // drawn by textBitmap.
            if (ntf.data.actionData.avatar.contains("no-avatar.png")
                    || ntf.data.actionData.avatar.isNullOrEmpty()) {
                Glide.with(this)
                        .asBitmap()
                        .circleCrop()
                        .load(textBitmap(ntf.data.actionData.name.first().toString().capitalize()))
                        .into(imgPhoto)
            } else
                Glide.with(this)
                        .asBitmap()
                        .circleCrop()
                        .load(ntf.data.actionData.avatar)
                        .into(imgPhoto)

            txtTime.text = toDateTimeStr(ntf.createDate)
        }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.itemView.run {
            val txtTitle = this.findViewById<TextView>(R.id.ntfBase_title)
            val txtTime = this.findViewById<TextView>(R.id.ntfBase_time)
            val imgPhoto = this.findViewById<CircularImageView>(R.id.ntfBase_avatar)

            txtTitle.text = null
            txtTime.text = null
            // The Glide clear cancels any pending avatar load for this view so a reused row does
            // not show a previous sender's picture.
            Glide.with(holder.itemView.context).clear(imgPhoto)
        }
    }

    override fun navigationFrom(context: Context) {
        // Close an already open chat screen before opening the user's chat
        if (ChatActivity.isExists)
            context.sendBroadcast(Intent(ChatActivity.ACTION_FINISH))

        val intent = Intent(context, ChatActivity::class.java)
        // Only _id is filled in, so the chat is chosen by the notification creator's id and the
        // other UserMBN fields keep their defaults.
        val user = UserMBN()
        user._id = ntf.createUserId

        // The user model goes under the "USER_MODEL" key, not "ROOM_ID" as in AddToRoomItem.
        intent.putExtra("USER_MODEL", user)
        context.startActivity(intent)
    }
}
