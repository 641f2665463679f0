/*
 * Signs a user in with email and password and reports the outcome through shared Compose state. On
 * failure, the loading flag is cleared and one of three kinds of message is written to the error
 * holder. On success, the user record is refreshed from the response and the credentials are
 * stored. The error text is then cleared, and onSuccess runs last.
 */
package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import app.res.ids.StringRes
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions.refreshFrom
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.ErrorCode

internal class LoginAction(

    private val auth: Auth,
    private val isLoading: MutableState<Boolean>,

    private val errorMessage: Ref.ObjectRef<MutableState<String>>,

    private val context: Context,
    private val onSuccess: () -> Unit,

) : (String, String) -> Unit {
    override fun invoke(email: String, password: String) {

        auth.pelreLinUser.email = email
        ApiHelper.authenticate(
            async = true,
            email = email.trim(),
            password = password.trim(),
            callbackError = {
                isLoading.value = false
                when (it.code) {
                    ErrorCode.FAILED_REQUEST -> {
                        errorMessage.element.value =
                            context.getString(StringRes.failedRequestError) + ". " + context.getString(StringRes.failedRequestHint)
                    }

                    // BAD_REQUEST gets its own fixed message, while FAILED_REQUEST joins two
                    // resources; every other code falls back to the server's message, or to an
                    // empty string.
                    ErrorCode.BAD_REQUEST -> {
                        errorMessage.element.value = context.getString(StringRes.badRequestError)
                    }

                    else -> {
                        errorMessage.element.value = it.message ?: ""
                    }
                }
            }
        ) {
            auth.pelreLinUser.refreshFrom(it)
            // These run after refreshFrom, so they replace whatever it set for these fields; the
            // stored values are the untrimmed inputs, while the request sent trimmed ones.
            auth.pelreLinUser.email = email
            auth.pelreLinUser.password = password
            isLoading.value = false
            errorMessage.element.value = ""
            // Runs only after the user record, loading flag and error text are updated, so the
            // caller sees the signed-in state.
            onSuccess()
        }
    }
}
