/*
 * Delete handler for call log items that ignores every item.
 */
package app.compose.main

import app.calllog.CallLogItem

object ItemDeleteNoOp : (CallLogItem) -> Unit {
    override fun invoke(item: CallLogItem) = onDelete(item)

    private fun onDelete(item: CallLogItem) = Unit
}
