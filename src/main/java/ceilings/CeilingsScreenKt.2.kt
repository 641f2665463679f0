/*
 * Builds list rows and a list screen for manufacturers and measurement items.
 * buildManufacturersScreen passes the model's items to buildBaseListScreen and draws each one with
 * buildManufacturerRow. Only the third and fourth row actions are wired there, to the view model's
 * call and email methods, while tap and long press do nothing. buildMeasurementRow sends a tap to
 * onItemClick and a long press to haptic feedback followed by onLongClick, whether it draws a
 * bordered card or delegates to buildMeasurementRowInternal.
 */
package ceilings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import base.buildBaseListScreen
import app.ui.components.ToolbarStyle
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.vp.model.MeasurementItem
import res.R
import theme.AppTheme
import utils.findActivity
import java.text.NumberFormat

/**
 * Draws one bordered card row for any manufacturer model. Tapping the row calls onFirstAction, and
 * a long press gives long-press haptic feedback before calling onSecondAction. firstFlag and
 * secondFlag remove the call and email buttons entirely, while thirdFlag and fourthFlag keep them
 * visible but disabled. For example, with every flag left false, both buttons show and respond to
 * taps.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun <TItem : ManufacturerModelCompose> buildManufacturerRow(item: TItem, onFirstAction: (TItem) -> Unit = {}, onSecondAction: (TItem) -> Unit = {}, onThirdAction: (TItem) -> Unit = {}, onFourthAction: (TItem) -> Unit = {}, firstFlag: Boolean = false, secondFlag: Boolean = false, thirdFlag: Boolean = false, fourthFlag: Boolean = false, icon: ImageVector = j0.j3_2.a(Icons.Filled)) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    Card(
        modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp).fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AppTheme.borderColor),
        elevation = 0.dp,
    ) {
        ListItem(
            modifier = Modifier.fillMaxWidth().padding(start = 0.dp).combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onSecondAction(item)
                },
                onClick = { onFirstAction(item) },
            ),
            icon = { Icon(imageVector = icon, contentDescription = null) },
            text = {
                // Row text with the optional per-item actions
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The row text comes from the item's toString. Weight 1f lets the text take
                    // the width the buttons leave, so the buttons stay at the end of the row.
                    Text(text = item.toString(), modifier = Modifier.weight(1f))
                    // Hiding depends on firstFlag, and enabling depends on thirdFlag. firstFlag
                    // false with thirdFlag true shows a call button that ignores taps.
                    if (!firstFlag) {
                        IconButton(onClick = { onThirdAction(item) }, enabled = !thirdFlag) {
                            Icon(imageVector = Icons.Filled.Call, contentDescription = null)
                        }
                    }
                    if (!secondFlag) {
                        IconButton(onClick = { onFourthAction(item) }, enabled = !fourthFlag) {
                            Icon(imageVector = Icons.Filled.Email, contentDescription = null)
                        }
                    }
                }
            },
        )
    }
}

/**
 * The default icon is built by the same call as the row's default. This screen passes it to every
 * row.
 */
@Composable
fun buildManufacturersScreen(model: ManufacturersModel, viewModel: MainViewModel, scope: CoroutineScope, scaffoldState: ScaffoldState, style: ToolbarStyle = ToolbarStyle.LargeSimple, navController: NavController, onBack: (() -> Unit)? = null, title: String? = null, icon: ImageVector = j0.j3_2.a(Icons.Filled)) {
    val context = LocalContext.current
    // The activity is looked up once per composition and captured by the call and email lambdas
    // below.
    val activity = context.findActivity()
    // When title is null, the count in the title is totalItems, or the list size if totalItems is
    // null. For example, null totalItems with 3 items gives 3. Search and dividers are turned off
    // and item spacing is zero because each row pads its own card. In each row, the first two
    // actions are empty lambdas.
    buildBaseListScreen(
        title = title ?: stringResource(R.string.N_items, model.totalItems ?: model.items.size),
        items = model.items,
        style = style,
        showSearch = false,
        scaffoldState = scaffoldState,
        onItemIgnored = {},
        onBack = onBack,
        showDivider = false,
        itemSpacing = 0.dp,
    ) { item ->
        buildManufacturerRow(item, {}, {}, { viewModel.callManufacturer(activity, it) }, { viewModel.emailManufacturer(activity, it) }, icon = icon)
    }
}

/**
 * The default format is a currency formatter for the default locale. It is created again on every
 * call that does not pass one.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun buildMeasurementRow(item: MeasurementItem, format: NumberFormat = NumberFormat.getCurrencyInstance(), onItemClick: (MeasurementItem) -> Unit, onLongClick: (MeasurementItem) -> Unit, isProgress: Boolean = false) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    // When isProgress is true, the click handling goes on a bordered card with a minimum height of
    // 72dp. Otherwise the same tap and long-press handlers go in a modifier passed to
    // buildMeasurementRowInternal. The callbacks behave the same on both paths.
    if (isProgress) {
        Card(
            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp).fillMaxWidth().heightIn(min = 72.dp).combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(item)
                },
                onClick = { onItemClick(item) },
            ),
            border = BorderStroke(1.dp, AppTheme.borderColor),
            elevation = 0.dp,
        ) {
            showMeasurementItem(item, format)
        }
    } else {
        buildMeasurementRowInternal(item, format, Modifier.fillMaxWidth().combinedClickable(
            onLongClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongClick(item)
            },
            onClick = { onItemClick(item) },
        ))
    }
}
