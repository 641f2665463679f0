package contacts

import android.content.Context
import com.BraleMex.logic.Utils

/** Looks a phone number up in the phone's contacts. */
object ContactUtils {
    /** True when a contact has [number]; a null or empty number, or no contacts access, is false. */
    @JvmStatic
    fun isInContacts(context: Context, number: String?): Boolean =
        try {
            Utils.existContact(context, number)
        } catch (e: RuntimeException) {
            false
        }
}
