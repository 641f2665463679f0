/*
 * Wraps one email address, empty by default, in a mutable data class.
 */
package net.pelrelin.pelrelin_features.client

data class ForgotPasswordRequest(var email: String = "")
