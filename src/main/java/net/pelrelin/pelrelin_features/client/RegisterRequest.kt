/*
 * Holds registration fields, each mutable and defaulting to an empty string or false.
 */
package net.pelrelin.pelrelin_features.client

data class RegisterRequest(
        var email: String = "",
        var password: String = "",
        var phoneNumber: String = "",
        var acceptedRules: Boolean = false,
        var createProfile: Boolean = false
)
