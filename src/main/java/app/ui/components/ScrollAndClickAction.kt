package app.ui.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Named click action that launches a scroll of the pager to the tab's page, then forwards
// the index to the onClick callback without waiting for the scroll
internal class ScrollAndClickAction(
    private val scope: CoroutineScope,
    private val onClick: (Int) -> Unit,
    private val index: Int,
    private val pagerState: PagerState
) : () -> Unit {
    /**
     * onClick runs at once with the index, usually before the pager has reached that page.
     */
    override fun invoke() {
        scope.launch { pagerState.scrollToPage(index) }
        onClick(index)
    }
}
