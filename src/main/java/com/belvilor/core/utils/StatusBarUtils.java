/*
 * Sets the activity window's status bar to the given color.
 */
package com.belvilor.core.utils;

import android.app.Activity;

public class StatusBarUtils {

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
