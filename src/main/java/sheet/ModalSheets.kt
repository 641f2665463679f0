package sheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows [state]'s bottom sheet from this scope (the show animation suspends). */
@OptIn(ExperimentalMaterialApi::class)
fun CoroutineScope.showModalBottomSheet(state: ModalBottomSheetState) {
    launch { state.show() }
}
