package net.pelrelin.pelrelin_features.auth

import dates.DateUtils
import net.pelrelin.pelrelin_features.client.AccountDetails
import net.pelrelin.pelrelin_features.client.AuthenticateResponse
import java.util.Date

/**
 * Helpers that fill a PelreLinUser from server responses (the Kotlin source of the decompiled
 * PelreLinUserExtensions.java, which its Kotlin callers import as extension members).
 */
object PelreLinUserExtensions {

    /**
     * Returns 0 when the creation date is unknown, so a missing date and a same-day account look
     * alike.
     */
    fun PelreLinUser.calcCountDaysWithPelreLin(): Long {
        val created: Date = created ?: return 0L
        return DateUtils.daysBetween(created.time, Date().time)
    }

    /**
     * The token is always replaced, even with an empty one; profile fields change only when account
     * details are present.
     */
    fun PelreLinUser.refreshFrom(data: AuthenticateResponse) {
        accessToken = data.access_token
        data.accountDetails?.let { refreshFrom(it) }
    }

    /**
     * Overwrites every profile field, including with nulls the server leaves out, so earlier values
     * are not kept.
     */
    fun PelreLinUser.refreshFrom(data: AccountDetails) {
        displayName = data.displayName
        emailConfirmed = data.emailConfirmed
        phoneNumber = data.phoneNumber
        phoneNumberConfirmed = data.phoneNumberConfirmed
        twoFactorEnabled = data.twoFactorEnabled
        created = data.created
        lastUpdated = data.lastUpdated
        registrationSource = data.registrationSource
    }
}
