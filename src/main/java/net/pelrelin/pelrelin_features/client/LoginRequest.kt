/*
 * Holds the email and password for a login call, with account details enabled by default.
 */
package net.pelrelin.pelrelin_features.client

data class LoginRequest(
    var email: String,
    var password: String,
    var accountDetailsEnable: Boolean = true
)
