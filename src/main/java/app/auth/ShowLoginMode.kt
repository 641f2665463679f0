/*
 * Sets the shared screen mode to LOGIN and leaves the email, loading flag and error text
 * untouched.
 */
package app.auth

import androidx.compose.runtime.MutableState

internal class ShowLoginMode(
    private val mode: MutableState<AuthScreenState>
) : () -> Unit {
    override fun invoke() {
        mode.value = AuthScreenState.LOGIN
    }
}
