package history

import androidx.compose.foundation.clickable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.recorder.db.CallRecordItem

/**
 * One call record as a list row: the contact (or the number), the number, date and duration of
 * the call under it; a tap hands the record to [selectAction], the row's menu button to [action].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun buildCallRecordRow(
    record: CallRecordItem,
    selectAction: (CallRecordItem) -> Unit = {},
    action: (CallRecordItem) -> Unit = {}
) {
    val details = listOf(
        if (record.nameSubscr.isNullOrBlank()) "" else record.phoneSubscr.orEmpty(),
        record.dateView.orEmpty(),
        record.duration
    ).filter { it.isNotBlank() }.joinToString("  ")
    ListItem(
        modifier = Modifier.clickable { selectAction(record) },
        icon = { Icon(Icons.Rounded.Call, contentDescription = null) },
        secondaryText = if (details.isEmpty()) null else { { Text(details) } },
        trailing = {
            IconButton(onClick = { action(record) }) {
                Icon(Icons.Rounded.MoreVert, contentDescription = null)
            }
        },
        text = { Text(if (record.nameSubscr.isNullOrBlank()) record.phoneSubscr.orEmpty() else record.nameSubscr) }
    )
}
