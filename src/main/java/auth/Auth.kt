@file:JvmName("AuthKt")

package auth

import android.content.Context
import app.res.ids.BoolRes
import app.res.ids.StringRes
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions.refreshFrom
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.Error
import net.pelrelin.pelrelin_features.client.ErrorCode
import net.pelrelin.pelrelin_features.client.ForgotPasswordRequest
import net.pelrelin.pelrelin_features.client.RegisterRequest

/**
 * The sign-in form's requests against the company's server (through the features ApiHelper):
 * login, registration (followed by a login with the same credentials) and password reset. Each
 * answers on the main thread with onSuccess, or with onError and the message the form shows.
 */

/** The text shown for a failed request: no answer, a refused login, or the server's message. */
private fun errorText(context: Context, error: Error, badRequest: Boolean): String = when {
    error.code == ErrorCode.FAILED_REQUEST ->
        context.getString(StringRes.failedRequestError) + ". " + context.getString(StringRes.failedRequestHint)
    badRequest && error.code == ErrorCode.BAD_REQUEST -> context.getString(StringRes.badRequestError)
    else -> error.message
}

/**
 * Logs in with email and password (both trimmed when sent). On success the user is refreshed from
 * the answer and keeps the entered email and password; the email is kept even when login fails.
 */
fun Auth.login(context: Context, email: String, password: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
    pelreLinUser.email = email
    ApiHelper.authenticate(true, email.trim(), password.trim(), { onError(errorText(context, it, true)) }) {
        pelreLinUser.refreshFrom(it)
        pelreLinUser.email = email
        pelreLinUser.password = password
        onSuccess()
    }
}

/**
 * Registers an account (an empty phone number sends the placeholder), then logs in with the same
 * credentials; onSuccess runs once the login has answered.
 */
fun Auth.register(
    context: Context,
    email: String,
    password: String,
    username: String,
    acceptedTerms: Boolean,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    pelreLinUser.email = email
    val request = RegisterRequest(
        email = email.trim(),
        password = password.trim(),
        phoneNumber = if (username.isNotEmpty()) username.trim() else "pelrelin_number",
        acceptedRules = acceptedTerms,
        createProfile = context.resources.getBoolean(BoolRes.loadTestCallRecord),
    )
    ApiHelper.register(true, request, { onError(errorText(context, it, false)) }) {
        pelreLinUser.accessToken = ""
        login(context, email, password, onSuccess, onError)
    }
}

/** Asks the server to send a password-reset email to the (trimmed) address. */
fun Auth.resetPassword(context: Context, email: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
    pelreLinUser.email = email
    ApiHelper.forgotPassword(true, ForgotPasswordRequest(email.trim()), { onError(errorText(context, it, false)) }) {
        onSuccess()
    }
}
