/*
 * Returns the screen to LOGIN and carries the typed email over on the user record. It clears the
 * loading flag and empties the error text, so no earlier message stays on screen.
 */
package app.auth

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.auth.Auth

internal class ShowLoginModeFromEmail(

    private val auth: Auth,
    private val isLoading: MutableState<Boolean>,

    private val errorMessage: Ref.ObjectRef<MutableState<String>>,

    private val mode: MutableState<AuthScreenState>

) : (String) -> Unit {
    override fun invoke(email: String) {
        auth.pelreLinUser.email = email
        isLoading.value = false
        errorMessage.element.value = ""
        mode.value = AuthScreenState.LOGIN
    }

}
