package com.belvilor.core.kotlinutils

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.belvilor.R
import com.belvilor.core.utils.MyUtils

/** The one loading dialog shown while a long task runs. */
object ProgressUtils {
    private var dialog: AlertDialog? = null

    @JvmStatic
    fun show(activity: Activity) {
        hide()
        dialog = MyUtils.createDialogLoading(activity, R.string.updating)?.apply { show() }
    }

    @JvmStatic
    fun hide() {
        dialog?.dismiss()
        dialog = null
    }
}
