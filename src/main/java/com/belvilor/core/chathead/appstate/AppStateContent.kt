/*
 * Shows a header row followed by one text row per entry of the tracker's screen list, and keeps
 * both current from bus events. The list starts from MyApplication.appState.stack and is replaced
 * wholesale by each ActivityStackChangeEvent, which rebinds every row. Each theme event stores its
 * accent color and rebinds only the header row. The view registers on the default EventBus as soon
 * as it is built, so its owner must call release() to unregister it.
 */
package com.belvilor.core.chathead.appstate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvilor.R
import com.belvilor.core.activities.MyApplication
import com.belvilor.core.chathead.theming.HoverTheme
import com.belvilor.databinding.ViewAppStateContentBinding
import com.belvilor.databinding.ViewAppStateHeaderBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The chat heads' list of the app's open screens and their states (AppStateTracker), under a header.
 */
class AppStateContent(context: Context) : FrameLayout(context) {
    private val binding = ViewAppStateContentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Replaced, never mutated here, by each stack event; adapter row i shows stack[i - 1].
     */
    private var stack = MyApplication.appState.stack
    /**
     * Zero means no theme has arrived yet, so the header keeps its layout's own text color.
     */
    private var headerColor = 0

    init {
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
        binding.recyclerview.adapter = StackAdapter()
        EventBus.getDefault().register(this)
    }

    fun release() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(theme: HoverTheme) {
        headerColor = theme.accentColor
        binding.recyclerview.adapter?.notifyItemChanged(0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppStateTracker.ActivityStackChangeEvent) {
        stack = event.stack
        binding.recyclerview.adapter?.notifyDataSetChanged()
    }

    private inner class StackAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Position 0 is the header (type 0); every other position is a screen row (type 1).
         */
        override fun getItemViewType(position: Int) = if (position == 0) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            if (viewType == 0) ViewAppStateHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            else TextView(parent.context)
        ) {}

        /**
         * One more than the stack for the header, so an empty stack still gives a single header
         * row.
         */
        override fun getItemCount() = stack.size + 1

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both view types are cast to TextView, so the header layout's root has to be a
            // TextView for this cast to succeed.
            val row = holder.itemView as TextView
            if (position == 0) {
                row.setText(R.string.app_state_header)
                if (headerColor != 0) row.setTextColor(headerColor)
            } else {
                // Offset by one for the header: position 1 shows the oldest screen, stack[0].
                row.text = stack[position - 1]
            }
        }
    }
}
