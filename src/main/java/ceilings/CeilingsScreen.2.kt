/*
 * Shows a list of prices as Compose UI. BuildPricesScreen hands its items to
 * BaseComposables.buildBaseListScreen and draws each one through BuildPriceRow with showCard set
 * to true. BuildPriceRow either wraps showPriceView in an outlined card or falls back to
 * BuildPriceRowInternal, a clickable ListItem that shows the name and the formatted amount.
 * buildPricesMenuActions flips the sort field in viewModel.pricesFilter between "name" and null,
 * then asks the view model to reload the prices.
 */
package ceilings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.material.icons.filled.Sort
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.base.BaseComposables
import app.ui.components.ToolbarStyle
import components.buttonWithIcon
import f0.g1_2
import j0.g_2
import kotlinx.coroutines.CoroutineScope
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import res.R
import theme.AppColors
import theme.secondaryTextColor
import z3.y_2

// Price row, optionally wrapped in a card
@Composable
fun <TItem : PriceViewCompose> BuildPriceRow(
    item: TItem,
    onClick: (TItem) -> Unit = {},
    onLongClick: (TItem) -> Unit = {},
    showCard: Boolean = false
) {
    // The haptic handle is read here, in composition, because a CompositionLocal cannot be read
    // inside the click lambdas that later use it. It is then passed down to whichever row variant
    // is drawn.
    val haptic = LocalHapticFeedback.current

    // With showCard true, the row gets 8dp side margins, 4dp top and bottom margins, an outlined
    // rounded card and no elevation, so only the border marks the card's edge. With showCard
    // false, the bare list item is drawn with no card around it.
    if (showCard) {
        val rowModifier = Modifier
            .padding(
                start = 8.dp,
                top = 4.dp,
                end = 8.dp,
                bottom = 4.dp
            )
            .fillMaxWidth()

        val cardShape = RoundedCornerShape(8.dp)
        val cardBorder = BorderStroke(1.dp, AppColors.color(AppColors.outline))

        Card(
            modifier = rowModifier,
            shape = cardShape,
            border = cardBorder,
            elevation = 0.dp
        ) {
            // The card body calls showPriceView with the same four arguments, in the same order,
            // that the plain path passes to BuildPriceRowInternal.
            showPriceView(onClick, item, haptic, onLongClick)
        }
    } else {
        BuildPriceRowInternal(onClick, item, haptic, onLongClick)
    }

}

// Price row - displays price name and value
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
private fun <TItem : PriceViewCompose> BuildPriceRowInternal(
    onClick: (TItem) -> Unit,
    item: TItem,
    haptic: HapticFeedback,
    onLongClick: (TItem) -> Unit
) {
    // A tap calls onClick(item) directly. A long press first plays the LongPress haptic and only
    // then calls onLongClick(item), so the user feels feedback before any menu or navigation runs.
    ListItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp)
            .combinedClickable(
                onClick = { onClick(item) },
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(item)
                },
                onClickLabel = null,
                onLongClickLabel = null,
                role = null,
                enabled = true,
            )
    ) {
        Column(
            modifier = Modifier
                .padding(top = 9.dp, bottom = 9.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // item.unit is used as a direct index into this resource array, so it must lie between
            // 0 and the array size minus one. Any other value throws when the row is composed.
            val units = stringArrayResource(R.array.price_units)

            Text(
                text = item.name,
                fontSize = 16.sp,
                modifier = Modifier
                    .padding(bottom = 4.dp),
                fontFamily = FontFamily(
                    Font(
                        R.font.item_name
                    )
                )
            )
            // Both the value and the unit label go into amount_without_currency. For example, with
            // unit 0 the first entry of price_units is placed beside valueHuman.
            Text(
                text = stringResource(R.string.amount_without_currency, item.valueHuman, units[item.unit]),
                color = secondaryTextColor(),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(bottom = 4.dp)
            )
        }
    }
}

// Menu actions: toggles sorting of the prices by name
@Composable
private fun buildPricesMenuActions(
    viewModel: MainViewModel
) {
    // Each press toggles the order. A null or blank orderField becomes "name", and any other value
    // becomes null. reloadPrices is then called so the list picks up the new order.
    IconButton(
        onClick = {
            val orderField = viewModel.pricesFilter.orderField
            if (orderField.isNullOrBlank()) viewModel.pricesFilter.orderField = "name" else viewModel.pricesFilter.orderField = null
            viewModel.apply {
                reloadPrices()
            }
        }
    ) {
        Icon(Icons.Filled.Sort, contentDescription = null)
    }
}

////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
//composable screens
//////////////////////////////////////////////////////////////////////////////////////////////////////////

// Prices screen
@Composable
fun BuildPricesScreen(
    items: List<PriceViewCompose>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: y_2,
    onBack: (() -> Unit)? = null,
    title: String? = null
) {
    val context = LocalContext.current
    // When no title is given, the total_price string is filled with the item count. For example,
    // three items produce that string formatted with 3.
    val baseTitle = title ?: stringResource(R.string.total_price, items.size)
    // The header slot shows showHeaderSection for the view model, and the footer holds a centred
    // add button. Each row is drawn as a card that opens the item on tap and hands long presses to
    // a handler built from navController.
    BaseComposables.buildBaseListScreen(
        title = baseTitle,
        items = items,
        style = toolbarStyle,
        leftHamMenu = false,
        scaffoldState = scaffoldState,
        scope = NoOpPriceViewConsumer.instance,
        onBackClick = onBack,
        counterComposable = { showHeaderSection(viewModel) },
        listFooter = {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The button label is the add_price string upper-cased. Its click goes to a
                // PriceItemOpener built from the view model and the current context.
                buttonWithIcon(
                    buttonText = stringResource(R.string.add_price).uppercase(),
                    icon = g_2.a(Icons.Filled),
                    onClick = PriceItemOpener(viewModel, context)
                )
            }
        },
        disableHazeEffect = false,
        screenPadding = 0.dp,
        contentAlignment = g1_2.b.a()
    ) { item ->
        BuildPriceRow(
            item = item,
            onClick = PriceItemOpenLambda(context, item),
            onLongClick = PriceActionsMenuLinkHandler(navController),
            showCard = true
        )
    }
}
