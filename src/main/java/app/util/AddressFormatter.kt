package app.util

import android.content.Context
import com.ElmeRen.R

/**
 * One line of an address from its parts, in the order city, street, house, apartment, entrance,
 * storey; blank or missing parts are skipped. The short form leaves out the entrance and storey.
 */
object AddressFormatter {
    fun formatAddress(
        context: Context,
        city: String?,
        street: String?,
        entrance: String?,
        house: String?,
        apartment: String?,
        storey: String?,
        short: Boolean
    ): String {
        val parts = mutableListOf<String>()
        city?.takeIf { it.isNotBlank() }?.let { parts += it }
        street?.takeIf { it.isNotBlank() }?.let { parts += it }
        house?.takeIf { it.isNotBlank() }?.let { parts += it }
        apartment?.takeIf { it.isNotBlank() }?.let { parts += context.getString(R.string.address_apartment_part, it) }
        if (!short) {
            entrance?.takeIf { it.isNotBlank() }?.let { parts += context.getString(R.string.address_entrance_part, it) }
            storey?.takeIf { it.isNotBlank() }?.let { parts += context.getString(R.string.address_storey_part, it) }
        }
        return parts.joinToString(", ")
    }
}
