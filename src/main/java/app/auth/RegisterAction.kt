/*
 * Registers an account, then signs in right away with the same credentials. The request is built
 * from the inputs plus a boolean resource that sets createProfile. On a failed registration, the
 * loading flag is cleared and a message is written to the shared error holder.
 */
package app.auth

import android.content.Context
import androidx.compose.runtime.MutableState
import app.res.ids.BoolRes
import app.res.ids.StringRes
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.auth.Auth
import net.pelrelin.pelrelin_features.auth.PelreLinUserExtensions.refreshFrom
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.ErrorCode
import net.pelrelin.pelrelin_features.client.RegisterRequest

internal class RegisterAction(

    private val auth: Auth,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: Ref.ObjectRef<MutableState<String>>,
    private val onFinished: () -> Unit,

    private val onSuccess: () -> Unit,

    ) : (String, String, String, Boolean) -> Unit {

    override fun invoke(email: String, password: String, phoneNumber: String, acceptWebPush: Boolean) {

        auth.pelreLinUser.email = email
        // A phone number made only of spaces passes the length check and is sent as an empty
        // string after trimming.
        val request = RegisterRequest(
            email = email.trim(),
            password = password.trim(),
            // Falls back to a placeholder when no phone number was entered
            phoneNumber = (if (phoneNumber.length > 0) phoneNumber.trim() else "pelrelin_number"),
            acceptedRules = acceptWebPush,
            createProfile = context.resources.getBoolean(BoolRes.loadTestCallRecord),
        )

        // On success, the access token is emptied and the trimmed email and password are stored,
        // and then authenticate is started with them. onFinished runs right after that call
        // starts, without waiting for its result. onSuccess fires later, and only when that
        // sign-in succeeds, after refreshFrom. A failure of the sign-in writes nothing to the
        // error holder.
        ApiHelper.register(
            async = true,
            request = request,
            callbackError = {
                isLoading.value = false
                when (it.code) {
                    ErrorCode.FAILED_REQUEST -> {
                        errorMessage.element.value =
                            context.getString(StringRes.failedRequestError) + ". " + context.getString(StringRes.failedRequestHint)
                    }

                    else -> {
                        errorMessage.element.value = it.message ?: ""
                    }
                }
            },
            callback = {

                auth.pelreLinUser.accessToken = ""
                auth.pelreLinUser.email = email.trim()
                auth.pelreLinUser.password = password.trim()

                ApiHelper.authenticate(
                    true,
                    auth.pelreLinUser.email,
                    auth.pelreLinUser.password,
                    callbackError = {},
                    callback = {
                        auth.pelreLinUser.refreshFrom(it)
                        onSuccess()
                    },
                )

                onFinished()
            },
        )
    }

}
