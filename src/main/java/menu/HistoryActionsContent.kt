/*
 * Composable content that shows one call-log entry as a history row and hands its action to
 * CallLogActionHandler.
 */
package menu

import android.app.Activity
import androidx.compose.runtime.Composable
import app.callrecords.history.HistoryScreenKt.HistoryRow
import androidx.compose.runtime.currentComposer
import app.main.MainViewModel
import app.calllog.CallLogItem
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

internal class HistoryActionsContent(
    private val item: CallLogItem,
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The handler is rebuilt on each composition from this content's scope, activity, view
        // model and nav controller; the other arguments are positional, so their order must match
        // HistoryRow's parameters.
        HistoryRow(
            item,
            CallLogActionHandler(scope, activity, mainViewModel, navController), null, null, false, false, false, false, currentComposer, 0, 252
        )
    }
}
