package app.auth

import androidx.compose.runtime.MutableState as j1_2

class PasswordToggleAction(val passwordVisible: j1_2<Boolean>) : () -> Unit {
    override fun invoke() {
        toggle()
    }

    fun toggle() {
        // This flips the shared state. The icon reads the same j1_2, so it then shows the other
        // branch.
        passwordVisible.value = !passwordVisible.value
    }
}
