package com.belvilor.core.notification.items

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belvilor.core.notification.model.BaseNotification

/**
 * A row of the notification list: the layout and view type it inflates, how it binds its
 * notification, and where a tap on it leads.
 */
abstract class BaseNotificationItem(val context: Context, val notify: BaseNotification) {
    abstract val layoutRes: Int

    abstract val type: Int

    open fun bindView(holder: ViewHolder, payloads: List<Any>) {}

    open fun unbindView(holder: ViewHolder) {}

    /** Opens what the notification is about. */
    abstract fun navigationFrom(context: Context)

    /** A square image of the text in white on a colour chosen by the text, for a missing avatar. */
    fun textBitmap(text: String): Bitmap {
        val size = 100
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val hue = (text.hashCode() and 0x7fffffff) % 360
        canvas.drawColor(Color.HSVToColor(floatArrayOf(hue.toFloat(), 0.6f, 0.6f)))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = size / 2f
        }
        canvas.drawText(text, size / 2f, size / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return bitmap
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
