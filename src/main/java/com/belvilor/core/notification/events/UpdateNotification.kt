/*
 * Holds a list of notification ids together with one viewed flag.
 */
package com.belvilor.core.notification.events

data class UpdateNotification(var ids: List<String>, var isViewed: Boolean)
