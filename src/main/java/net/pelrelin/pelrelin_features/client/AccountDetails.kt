package net.pelrelin.pelrelin_features.client

import java.util.Date

/**
 * The signed-in account as the server describes it (sent with the login answer when asked for,
 * and by the account details call); PelreLinUserExtensions copies every field to the user.
 */
data class AccountDetails(
    var displayName: String? = null,
    var emailConfirmed: Boolean? = null,
    var phoneNumber: String? = null,
    var phoneNumberConfirmed: Boolean? = null,
    var twoFactorEnabled: Boolean? = null,
    var created: Date? = null,
    var lastUpdated: Date? = null,
    var registrationSource: String? = null,
)
