package app.auth

import androidx.compose.runtime.MutableState

class PasswordToggleAction(val passwordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    fun toggle() {
        // This flips the shared state. The icon reads the same MutableState, so it then shows the
        // other branch.
        passwordVisible.value = !passwordVisible.value
    }
}
