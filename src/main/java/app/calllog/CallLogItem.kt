package app.calllog

import androidx.compose.ui.graphics.vector.ImageVector
import java.util.Date

/**
 * One entry of the call history lists (the system call log read by CallLogLoadCoroutine, and the
 * people and conversations lists): a title (the contact name, or the number), optional subtitle,
 * details and description texts, an optional icon, the id of the details screen it opens, the date
 * and the number of the call and its type (1 incoming, 2 outgoing, 4 missed; null for others).
 * The history, conversations and people screens import it under their older package names.
 */
data class CallLogItem(
    val id: Long = -1,
    val title: String? = null,
    val subtitle: String? = null,
    val details: String? = null,
    val description: String? = null,
    val icon: ImageVector? = null,
    val detailsId: String? = null,
    val date: Date? = null,
    val phoneNumber: String? = null,
    val type: Int? = null,
    val guid: String? = null,
) {
    /** The call's number (same as phoneNumber). */
    val number: String? get() = phoneNumber

    /** The call's number (same as phoneNumber). */
    val phone: String? get() = phoneNumber

    /** The caller's name (the title: the contact's name, or the number when there is none). */
    val name: String? get() = title

    /** The same call: same number, date and type (the list is not reloaded when its first entry is the same). */
    fun isSameAs(other: CallLogItem?): Boolean =
        other != null && phoneNumber == other.phoneNumber && date == other.date && type == other.type

    /** Case-blind search in the title, number and texts. */
    fun matches(query: String): Boolean {
        if (query.isBlank()) return true
        return listOf(title, phoneNumber, subtitle, details, description)
            .any { it?.contains(query, ignoreCase = true) == true }
    }
}
