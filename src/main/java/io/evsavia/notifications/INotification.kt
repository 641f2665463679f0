/*
 * Contract for objects that build an Android Notification.
 */
package io.evsavia.notifications

import android.app.Notification

interface INotification<T> {
    fun build() : Notification
}
