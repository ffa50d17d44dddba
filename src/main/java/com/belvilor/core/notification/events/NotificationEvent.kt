/*
 * Carries a single BaseNotification as a mutable data-class value.
 */
package com.belvilor.core.notification.events

import com.belvilor.core.notification.model.BaseNotification

data class NotificationEvent(
        var notification: BaseNotification)
