/*
 * Renders one folder as a FolderWidget grid cell, mapping the folder's counts, title and dates
 * onto the widget and wiring selection to FolderSelectAction and editing to FolderActionLambda,
 * while the separate action slot does nothing.
 */
package app.dashboard

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.timer.FolderWidget
import androidx.compose.material.ModalBottomSheetState
import g0.IconSets
import j0.StringResources
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import java.util.Date

internal class FolderCardComposable(
    private val folder: FolderDetails,
    private val item: MenuItem,
    private val isSelected: Boolean,
    private val coroutineScope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val vm: MainViewModel,
    private val navController: NavHostController,
    private val context: Context
) {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(scope: LazyGridItemScope) {
        // hasDeadline is derived from deadlineDate being non-null, currentDate is taken fresh on
        // each composition, and the icon falls back to the default set's icon when the menu item
        // has none; navController and context are non-null here, so the forced unwraps in
        // FolderActionLambda hold for this caller.
        FolderWidget(
            name = folder.title,
            doneTasks = folder.tasksCompletedCount,
            totalTasks = folder.tasksCount,
            notes = folder.notesCount,
            hasDeadline = folder.deadlineDate != null,
            startDate = folder.startDate,
            currentDate = Date(),
            dueDate = folder.deadlineDate,
            isSelected = isSelected,
            onSelect = FolderSelectAction(
                coroutineScope,
                sheetState,
                vm,
                folder,
                navController
            ),
            onAction = EmptyAction,
            onEdit = FolderActionLambda(folder, navController, context),
            iconName = item.mobileIcon ?: StringResources.fallbackIcon(IconSets.Default)
        )
    }
}
