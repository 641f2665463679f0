package app.ui.components

import androidx.compose.runtime.MutableState

// Reads and writes of the delegated `by remember { mutableStateOf(...) }` flags of the components
// screens (the search bar's visibility, a menu item's selection, a section row's menu), as the
// callbacks beside this file call them.

internal fun readVisible(state: MutableState<Boolean>): Boolean = state.value

internal fun writeVisible(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun readSelected(state: MutableState<Boolean>): Boolean = state.value

internal fun writeSelected(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun readFlag(state: MutableState<Boolean>): Boolean = state.value

internal fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
