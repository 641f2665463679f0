/*
 * Composable section that shows the given call log items in HistoryScreen in main-screen
 * transition mode. It uses select, long-press and delete handlers that all do nothing.
 */
package app.compose.main

import androidx.compose.runtime.Composable
import app.callrecords.history.HistoryScreen
import app.calllog.CallLogItem

class ItemListSection(
    private val items: List<CallLogItem>
) {
    @Composable
    fun itemListContent() {
        HistoryScreen(
            items = items,
            onItemSelect = ItemSelectNoOp,
            onItemLongPress = ItemLongPressNoOp,
            onItemDelete = ItemDeleteNoOp,
            isMainScreenTransition = true
        )
    }
}
