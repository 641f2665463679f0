package app.utils

import android.content.Context
import contacts.ContactUtils
import utils.NotificationChannels

/** Answers the view models' questions to the phone (contacts). */
object DependencyProvider {
    @JvmStatic
    fun hasContact(context: Context, number: String?): Boolean = ContactUtils.isInContacts(context, number)

    /** The channel the recorder's background notices (the licence worker's "need network") are posted to. */
    @JvmStatic
    fun getChannelId(context: Context): String = NotificationChannels.getChannelId(context)

    /** The same channel under the name the SP record upload service calls. */
    @JvmStatic
    fun notificationChannelId(context: Context): String = getChannelId(context)
}
