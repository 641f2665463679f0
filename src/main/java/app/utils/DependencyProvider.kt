package app.utils

import android.content.Context
import contacts.ContactUtils

/** Answers the view models' questions to the phone (contacts). */
object DependencyProvider {
    @JvmStatic
    fun hasContact(context: Context, number: String?): Boolean = ContactUtils.isInContacts(context, number)
}
