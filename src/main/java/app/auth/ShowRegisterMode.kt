/*
 * Moves to REGISTER mode after storing the current email on the user. It resets the loading flag
 * and empties the error text beforehand, so no old message carries over.
 */
package app.auth

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.auth.Auth

internal class ShowRegisterMode(
    private val auth: Auth,
    private val isLoading: MutableState<Boolean>,

    private val errorMessage: Ref.ObjectRef<MutableState<String>>,

    private val mode: MutableState<AuthScreenState>

) : (String) -> Unit {
    override fun invoke(email: String) {
        auth.pelreLinUser.email = email
        isLoading.value = false
        errorMessage.element.value = ""
        mode.value = AuthScreenState.REGISTER

    }
}
