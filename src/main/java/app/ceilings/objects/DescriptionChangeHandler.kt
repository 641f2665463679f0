/*
 * Applies each edit of the order description: keeps the raw text in state, puts a trimmed copy on
 * the order and passes the order to addOrder.
 */
package app.ceilings.objects

import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import net.pelrelin.vp.model.view.OrderView

class DescriptionChangeHandler(
    private val view: OrderView,
    private val viewModel: MainViewModel?,
    private val descriptionState: MutableState<String?>
) {
    fun updateDescription(it: String) {
        descriptionState.value = it
        // The state keeps the text exactly as typed while the order gets it trimmed, so " ab " is
        // stored as "ab".
        view.description = descriptionState.value?.trim()
        // Skipped when viewModel or its coroutineScope is null.
        viewModel?.coroutineScope?.addOrder(view)
    }
}
