/*
 * Select handler for call log items that ignores every item.
 */
package app.compose.main

import app.calllog.CallLogItem

object ItemSelectNoOp : (CallLogItem) -> Unit {
    override fun invoke(item: CallLogItem) = onSelect(item)

    private fun onSelect(item: CallLogItem) = Unit
}
