/*
 * Switches the auth screen to FORGOT_PASSWORD. It first keeps the typed email on the user, clears
 * the loading flag and empties the error text, so the new mode opens without a stale message.
 */
package app.auth

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.auth.Auth

internal class ShowForgotPasswordMode(

    private val auth: Auth,
    private val isLoading: MutableState<Boolean>,

    private val errorMessage: Ref.ObjectRef<MutableState<String>>,

    private val mode: MutableState<AuthScreenState>

) : (String) -> Unit {
    override fun invoke(email: String) {
        auth.pelreLinUser.email = email
        isLoading.value = false
        errorMessage.element.value = ""
        mode.value = AuthScreenState.FORGOT_PASSWORD
    }

}
