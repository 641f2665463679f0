/*
 * Renders one dashboard menu entry in a lazy grid: an optional group divider and title, then a
 * menu row whose click and action-button handlers are built from the same item, activity, view
 * model, scope, sheet state, nav controller and refresh flag.
 */
package app.dashboard

import android.app.Activity
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compose.StatusStyles
import app.main.MainViewModel
import app.menu2.menuGroupTitle
import app.menu2.menuItemRow
import app.menu2.menuListDivider
import app.ui.components.emptyDivider
import collections.LayoutState
import androidx.compose.material.ModalBottomSheetState
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import kotlinx.coroutines.CoroutineScope
import theme.menuIconTint
import androidx.navigation.NavHostController

internal class MenuItemComposable(
    private val item: MenuItem,
    private val layout: LayoutState,
    private val isHighlighted: Boolean,
    private val itemCount: Int,
    private val vm: MainViewModel,
    private val activity: Activity,
    private val coroutineScope: CoroutineScope?,
    private val sheetState: ModalBottomSheetState?,
    private val navController: NavHostController,
    private val refresh: Boolean
) {
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(scope: LazyGridItemScope) {
        // A divider appears only when the group id is above zero and itemCount is positive; wide
        // layouts use a 12 dp padded divider.
        item.group?.let { group ->
            if (group.id > 0 && itemCount > 0) {
                if (layout.isWide) emptyDivider(startPadding = 12.dp)
                else menuListDivider()
            }
            // The group title shows only when the group enables mobile UI and its title is
            // non-null and non-empty.
            if (group.enabledMobileUi) {
                group.title?.takeIf { it.isNotEmpty() }?.let {
                    menuGroupTitle(group.title)
                }
            }
        }

        // Writes the themed tint onto the shared item on every composition, before menuItemRow
        // receives it.
        item.mobileIconTint = menuIconTint()

        // A missing id becomes 1L and a missing title or icon name becomes empty; the row is
        // selected only when the item has a mobile target action whose screen, resolved from its
        // pathToAction, equals the view model's current screen.
        menuItemRow(
            item,
            item.id ?: 1L,
            item.title ?: "",
            icon = StatusStyles.getIconForName(item.mobileIconName ?: ""),
            mobileIsEnabled = false,
            isSelected = item.mobileTargetAction != null && AvailableMobileComposeScreen.getComposeScreenByName(
                item.mobileTargetAction?.pathToAction
            ) == vm.screenState.value,
            isWide = layout.isWide,
            isFocused = isHighlighted,
            hotKey = item.iconActionButton,
            hotKeyColor = item.iconActionButtonTint,
            webIconTint = item.webIconTint,
            onClickActionButtonPayload = item.onClickActionButtonPayload ?: DashboardNoOpAction,
            clickAction = DashboardMenuItemClick(
                item,
                activity,
                vm,
                coroutineScope,
                sheetState,
                navController,
                refresh
            ),
            actionButtonAction = WebActionLambda(
                item,
                activity,
                vm,
                coroutineScope,
                sheetState,
                navController,
                refresh
            )
        )
    }
}
