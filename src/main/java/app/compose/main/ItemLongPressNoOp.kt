/*
 * Long-press handler for call log items that ignores every item.
 */
package app.compose.main

import app.calllog.CallLogItem

object ItemLongPressNoOp : (CallLogItem) -> Unit {
    override fun invoke(item: CallLogItem) = onLongPress(item)

    private fun onLongPress(item: CallLogItem) = Unit
}
