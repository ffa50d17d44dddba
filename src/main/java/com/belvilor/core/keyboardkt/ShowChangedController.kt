/*
 * Reports keyboard visibility and height for a view to the callback, but only when either differs
 * from the last reported pair.
 */
package com.belvilor.core.keyboardkt

import android.view.View

class ShowChangedController(
    private val onShowChanged: (isShownKeyboard: Boolean, keyboardHeight: Int) -> Unit
) {
    /**
     * Null before the first update call, so that first call always reports.
     */
    private var shown: Boolean? = null
    private var inAppHeight: Int = 0

    fun update(anyView: View) {
        val actualKbdShown = anyView.isKeyboardShown()
        val actualInAppHeight = anyView.getKeyboardHeight()
        if (shown == null || shown != actualKbdShown || inAppHeight != actualInAppHeight) {
            shown = actualKbdShown
            inAppHeight = actualInAppHeight
            onShowChanged(actualKbdShown, actualInAppHeight)
        }
    }
}
