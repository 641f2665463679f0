package app.compose.main

import androidx.compose.runtime.MutableState
import app.main.MainViewModel

// Members the hub's lambdas (app/compose/main) call, handing on to the state and view model they name.

/** Opens or closes a popup menu through its shared expanded state. */
fun setPopupExpanded(popupExpanded: MutableState<Boolean>, expanded: Boolean) {
    popupExpanded.value = expanded
}

/** Reloads everything the hub shows (MainViewModel.reloadAll). */
fun MainViewModel.reload() = reloadAll()
