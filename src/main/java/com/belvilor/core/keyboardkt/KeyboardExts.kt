/*
 * Kotlin extensions that read the soft keyboard's visibility and height from the root window
 * insets, hide the keyboard, and watch it through a global layout listener on the activity's decor
 * view.
 */
package com.belvilor.core.keyboardkt

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.isKeyboardShown(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true

fun View.getKeyboardHeight(): Int =
    ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0

fun Activity.isKeyboardShown(): Boolean = window.decorView.isKeyboardShown()

fun Activity.hideKeyboard() {
    // Falls back to the decor view's window token when nothing has focus.
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Reports each change of the keyboard's visibility or height after a layout pass, until the
 * returned Cancellable is cancelled.
 */
fun Activity.onKeyboardShowChanged(
    onShowChanged: (isShownKeyboard: Boolean, keyboardHeight: Int) -> Unit
): Cancellable {
    val root = window.decorView
    val controller = ShowChangedController(onShowChanged)
    val listener = ViewTreeObserver.OnGlobalLayoutListener { controller.update(root) }
    root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    // Removal needs the same listener object that was added, which is why it is kept in a local.
    return SafeCancellable { root.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}
