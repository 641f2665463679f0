package app.ui.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Named action that launches scrollToPage(page) for the pager state asynchronously in
// the coroutine scope
internal class ScrollPagerLaunchAction(
    private val scope: CoroutineScope,
    private val state: PagerState,
    private val page: Int
) : () -> Unit {
    /**
     * Returns at once; the scroll runs later in scope and is cancelled with it.
     */
    override fun invoke() {
        // scrollToPage suspends, so it needs a coroutine rather than a direct call.
        scope.launch { state.scrollToPage(page) }
    }
}
