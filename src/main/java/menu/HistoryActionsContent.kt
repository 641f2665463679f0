package menu

import android.app.Activity
import androidx.compose.runtime.Composable
import app.callrecords.history.HistoryRow
import app.main.MainViewModel
import app.calllog.CallLogItem
import kotlinx.coroutines.CoroutineScope
import z3.y_2

/**
 * Renders one call history row whose action opens person editing through CallLogActionHandler.
 */
internal class HistoryActionsContent(
    private val item: CallLogItem,
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val mainViewModel: MainViewModel,
    private val navController: y_2
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HistoryRow(
            item = item,
            onAction = CallLogActionHandler(scope, activity, mainViewModel, navController)
        )
    }
}
