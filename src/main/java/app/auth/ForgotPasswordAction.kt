/*
 * Sends a password-reset request for the typed email and turns the result into screen state held
 * in shared MutableState holders. The error callback clears the loading flag and writes a message
 * into the shared error holder. The success callback shows a snackbar and moves the screen to
 * FORGOT_FINISH.
 */
package app.auth

import android.content.Context
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import app.res.ids.StringRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.ErrorCode
import net.pelrelin.pelrelin_features.client.ForgotPasswordRequest

internal class ForgotPasswordAction(

    private val auth: Auth,
    private val isLoading: MutableState<Boolean>,

    private val errorMessage: Ref.ObjectRef<MutableState<String>>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val mode: MutableState<AuthScreenState>,
    private val scaffoldState: ScaffoldState
) : (String) -> Unit {

    override fun invoke(email: String) {

        // The email is stored untrimmed before the request, so it is set even if the request
        // fails; only the request gets the trimmed copy.
        auth.pelreLinUser.email = email
        ApiHelper.forgotPassword(
            async = true,
            request = ForgotPasswordRequest(
                email.trim()
            ),
            callbackError = {
                isLoading.value = false
                when (it.code) {
                    ErrorCode.FAILED_REQUEST -> {
                        // Joins two string resources with a period and a space, giving text of the
                        // form "<error>. <hint>".
                        errorMessage.element.value =
                            context.getString(StringRes.failedRequestError) + ". " + context.getString(StringRes.failedRequestHint)
                    }

                    else -> {
                        // Any other error code shows the server's message, or an empty string when
                        // it has none.
                        errorMessage.element.value = it.message ?: ""
                    }
                }
            }
        ) {
            // showSnackbar suspends, so it is launched in the given scope; the mode change below
            // happens at once, not after the snackbar closes.
            scope.launch {
                scaffoldState.snackbarHostState.showSnackbar(
                    context.getString(StringRes.passwordResetEmailSent, email.trim()),
                )
            }
            mode.value = AuthScreenState.FORGOT_FINISH
        }
    }

}
