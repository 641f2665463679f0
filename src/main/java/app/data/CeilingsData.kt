package app.data

import android.content.Context
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import app.compose.StatusStyles
import menu.ActionBarMenuItem
import orders.OrderSource

/** The ceilings screens' shared lists: the objects' status names and the object screen's menu. */
object CeilingsData {
    /** The display name of each object status, in the order the work goes (StatusStyles' labels). */
    fun statusNames(context: Context): Map<OrderSource, String> = StatusStyles.instance.getStatusLabels(context)

    /**
     * The object edit screen's popup menu: 7 measurements in a tab, 8 open the measurements tab,
     * 9 extended mode. The screen sets each title and checkbox icon before showing them.
     */
    val menuItems: List<ActionBarMenuItem> = listOf(7, 8, 9).map { itemId ->
        ActionBarMenuItem().apply {
            id = itemId
            icon = Icons.Filled.CheckBoxOutlineBlank
        }
    }
}
