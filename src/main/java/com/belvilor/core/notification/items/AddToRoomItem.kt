/*
 * Shows a notification about being added to a room in the shared base item layout, and opens that
 * room's chat when navigated to. bindView fills the title, its style by viewed state, the avatar
 * and the time; unbindView blanks those views so a recycled row does not keep old content.
 * navigationFrom finishes any chat screen already open, then starts ChatActivity for the
 * notification's room id.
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
import com.belvilor.core.notification.model.AddToRoomNotification
import com.belvilor.core.utils.toDateTimeStr

class AddToRoomItem(context: Context, private val ntf: AddToRoomNotification) : BaseNotificationItem(context, ntf) {
    override val layoutRes: Int = R.layout.ntf_base_item

    /**
     * Type 3 keeps this item's view type apart from LoginToChatItem's 4, though both use
     * ntf_base_item.
     */
    override val type: Int = 3

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        holder.itemView.run {
            val txtTitle = this.findViewById<TextView>(R.id.ntfBase_title)
            val txtTime = this.findViewById<TextView>(R.id.ntfBase_time)
            val imgPhoto = this.findViewById<CircularImageView>(R.id.ntfBase_avatar)

            txtTitle.text = ntf.message
            // Viewed notifications get the normal title style and unviewed ones the bold style; a
            // style is set on every bind, so a recycled row never keeps the other one. API 23 and
            // later take only the style id, older versions need the context overload.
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

            // With no avatar, the image is a bitmap made by textBitmap from the sender's first
            // letter, upper-cased, so "anna" shows "A"; otherwise the avatar value is loaded, both
            // cropped to a circle.
            if (ntf.data.actionData.avatar == null) Glide.with(this)
                    .asBitmap()
                    .circleCrop()
                    .load(textBitmap(ntf.data.actionData.name.first().toString().capitalize()))
                    .into(imgPhoto)
            else Glide.with(this)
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

            // Text is nulled here because bindView sets it again on the next bind.
            txtTitle.text = null
            txtTime.text = null
            // Clearing cancels any pending Glide load into this view, so a late result cannot land
            // in a row that now shows another notification.
            Glide.with(this).clear(imgPhoto)
        }
    }

    override fun navigationFrom(context: Context) {
        // Close an already open chat screen before opening the room
        if (ChatActivity.isExists)
            // The finish request is sent only while ChatActivity reports an existing instance.
            context.sendBroadcast(Intent(ChatActivity.ACTION_FINISH))

        val intent = Intent(context, ChatActivity::class.java)
        // NEW_TASK lets the start work when the context is not an Activity; REORDER_TO_FRONT
        // brings an existing ChatActivity to the front instead of stacking another.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        // The room to open is passed under the "ROOM_ID" key.
        intent.putExtra("ROOM_ID", ntf.data.actionData.roomId)

        context.startActivity(intent)
    }
}
