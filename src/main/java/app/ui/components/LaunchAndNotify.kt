package app.ui.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Coroutine action that scrolls a [PagerState] to a target page and then
 * notifies a callback with the same page index.
 */
class LaunchAndNotify(
    private val scope: CoroutineScope,
    private val onPage: (Int) -> Unit,
    private val page: Int,
    private val pager: PagerState
) : () -> Unit {
    /**
     * Scroll and callback receive the same page index captured at construction.
     */
    override fun invoke() {
        // Launch the pager scroll coroutine in the given scope.
        scope.launch { pager.animateScrollToPage(page) }
        // The callback runs immediately after launch, not after the animation finishes, so it
        // fires before the pager reaches the page.
        onPage.invoke(page)
    }
}
