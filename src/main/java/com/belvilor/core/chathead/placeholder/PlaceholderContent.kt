/*
 * Shows a fixed title and subtitle, both taken from the string resources given at construction. It
 * tints only the title with the accent color of each HoverTheme posted on the default EventBus. It
 * registers in init, so the owner must call release() before dropping the view.
 */
package com.belvilor.core.chathead.placeholder

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.belvilor.core.chathead.theming.HoverTheme
import com.belvilor.databinding.ViewPlaceholderContentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A title and a line under it, shown in the chat heads where there is nothing to list yet.
 */
class PlaceholderContent(context: Context, @StringRes title: Int, @StringRes subtitle: Int) : FrameLayout(context) {
    val binding = ViewPlaceholderContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.textviewTitle.setText(title)
        binding.textviewSubtitle.setText(subtitle)
        EventBus.getDefault().register(this)
    }

    fun release() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(theme: HoverTheme) {
        // The subtitle keeps its layout color; only the title follows the theme.
        binding.textviewTitle.setTextColor(theme.accentColor)
    }
}
