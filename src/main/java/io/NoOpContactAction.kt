/*
 * Call-log item callback that forwards to onContactClicked, which ignores the item.
 */
package io

import app.calllog.CallLogItem

internal object NoOpContactAction : (CallLogItem) -> Unit {
    override fun invoke(item: CallLogItem) {
        onContactClicked(item)
    }

    fun onContactClicked(it: CallLogItem) {
    }
}
