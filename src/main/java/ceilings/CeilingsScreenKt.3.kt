/*
 * Builds the Compose UI for an order's measurements and a few related pieces: a two-line card for
 * one measurement, a list screen for an order's measurements, a dealer "new orders" page and a
 * label-and-value pair. The measurements screen hands the order's items to buildBaseListScreen and
 * fills its slots for the floating button, the add button, the sticky totals header and the
 * per-item row. Each row gets the view model's currency formatter, and any click on a row
 * navigates to the order-editing destination.
 */
package ceilings

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.R
import app.ui.components.ToolbarStyle
import components.buttonWithIcon
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.vp.model.MeasurementItem
import net.pelrelin.vp.model.view.OrderView
import screens.buildBaseListScreen
import theme.AppColors
import theme.OrderStyles
import theme.accentTextColor
import theme.commentTextColor
import utils.applyContext
import utils.toDoubleValue
import java.text.NumberFormat

/**
 * Lays out one measurement as a padded column: the name and formatted total on top, area and
 * perimeter below, then an optional comment. The caller's modifier is applied before the fixed
 * 10.dp padding, so any size or click modifiers it passes also cover the padded area.
 */
@Composable
private fun buildMeasurementRowInternal(
    item: MeasurementItem,
    format: NumberFormat,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier.then(modifier).padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null, empty or whitespace-only name falls back to a localized placeholder; in the
            // else branch the name is known to be non-null, so the `!!` does not throw.
            val name = if (item.name.isNullOrBlank()) {
                stringResource(R.string.measurement_no_name)
            } else {
                item.name!!
            }
            // The 2:1 weights give the name two thirds of the row and the price one third; a long
            // name is cut to two lines with an ellipsis and does not push the price off the row.
            Text(
                name,
                modifier = Modifier.weight(2f, true),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // The total is formatted with whatever NumberFormat the caller supplies, so the
            // currency symbol and grouping come from the caller.
            val price = format.format(item.total)
            Text(
                price,
                modifier = Modifier.weight(1f),
                color = accentTextColor(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.End
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The area is divided by 100 before it goes into the format string, so a stored area
            // of 2500 is shown as 25.
            val area = stringResource(R.string.measurement_area_format, item.area / 100)
            Text(
                area,
                color = AppColors.secondaryText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.measurement_font)),
                overflow = TextOverflow.Ellipsis
            )
            // The perimeter is divided by 100 in the same way as the area, and the 12.dp start
            // padding keeps the two values apart on one line.
            val perimeter = stringResource(R.string.measurement_perimeter_format, item.perimeter / 100)
            Text(
                perimeter,
                modifier = Modifier.padding(start = 12.dp),
                color = AppColors.secondaryText,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.measurement_font)),
                overflow = TextOverflow.Ellipsis
            )
        }

        // The comment is drawn only when it is non-null and non-empty; a comment of only spaces
        // still counts as non-empty and is shown.
        if (item.comment?.isNotEmpty() == true) {
            // The property is read again here, so the fallback to an empty string covers the case
            // where it comes back null.
            val comment = item.comment
            Text(
                comment ?: "",
                modifier = Modifier.padding(top = 0.dp),
                color = commentTextColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }
    }
}




/**
 * Shows an order's measurements in the shared base list screen. Its floating button appears only
 * when `selected` is true, and its header shows the order's amount, perimeter and area.
 */
@Composable
fun buildMeasurementsScreen(
    order: OrderView,
    data: List<MeasurementItem>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    style: ToolbarStyle = ToolbarStyle.LargeSimple,
    navController: NavController,
    onAdd: (() -> Unit)? = null,
    selected: Boolean = false
) {
    applyContext(LocalContext.current)
    buildBaseListScreen(
        helpText = "",
        data = data,
        style = style,
        showAllStat = false,
        scaffoldState = scaffoldState,
        { },
        onAdd = onAdd,
        fab = {
            if (selected) {
                // The floating button is built only for a selected order; buildBaseListScreen is
                // also passed fabVisible = false and decides how that is used.
                measurementsFloatingActionButton(
                    viewModel = viewModel,
                    order = order,
                    navController = navController
                )
            }
        },
        addButton = {
            buttonWithIcon(
                Icons.Filled.Add, stringResource(R.string.add_measurement), onClick = {
                    order.onAction(
                        viewModel = viewModel,
                        navController = navController
                    )
                }
            )
        },
        fabVisible = false,
        elevation = 0.dp,
        fabPosition = FabPosition.Center,
        statGroup = {
            val format = viewModel.formatters.currencyFormatter
            measurementsStickyHeader(
                format = format,
                amount = order.amount,
                perimeter = order.perimeter.toDoubleValue(),
                area = order.area.toDoubleValue()
            )
        }
    ) { item ->
        val format = viewModel.formatters.currencyFormatter!!
        // Both a click and a long click navigate to ADD_ORDER, passing JSON of an AddEntity built
        // from the order id and uid of the value the row hands back.
        buildMeasurementRow(
            item = item,
            format = format,
            onClick = {
                navController.linkTo(
                    NavigationConstants.ADD_ORDER,
                    Json.encodeToString(AddEntity(it.orderId, it.uid))
                )
            },
            onLongClick = {
                navController.linkTo(
                    NavigationConstants.ADD_ORDER,
                    Json.encodeToString(AddEntity(it.orderId, it.uid))
                )
            },
            selected = true
        )
    }
}


/**
 * Adds a dealer page by appending a Section to `pages` and a content lambda to `pagesContent`. One
 * entry goes into each list, so if they start the same length, the title and its content share an
 * index.
 */
@Composable
fun buildNewOrdersForDealers(
    pages: MutableList<Section>,
    pagesContent: MutableList<@Composable () -> Unit>,
    navController: NavController,
    context: Context
) {
    pages += Section(
        stringResource(R.string.new_orders_title),
        surface = Icons.Filled.ShoppingCart,
        onSurface = Color.White
    )
    // The string resources are looked up when this lambda is later composed. The context passed in
    // is the one used when the button calls openDealerOrders.
    pagesContent += {
        buttonWithIcon(
            Icons.Filled.Send,
            stringResource(R.string.new_orders_button_title),
            stringResource(R.string.new_orders_button_subtitle),
            onClick = {
                openDealerOrders(context)
            }
        )
    }
}

/**
 * Draws a title with 2.dp bottom padding followed by its value, in OrderStyles' label and details
 * styles.
 */
@Composable
private fun buildObjectDetails(title: String, text: String) {
    Text(
        title,
        modifier = Modifier.padding(bottom = 2.dp),
        style = OrderStyles.labelText
    )
    Text(text, style = OrderStyles.detailsText)
}
