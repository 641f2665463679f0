/*
 * Renders one order as a clickable card in a list. The card shows a status label with an optional
 * date, the formatted address, area, perimeter and customer number, and the price. A tap passes
 * the item to onClick. A long press first fires haptic feedback, then passes the item to
 * onLongClick. The status, date and price text take their styles from OrderStyles, based on the
 * item.
 */
package ceilings

import android.text.format.DateUtils
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.stringArrayResource
import app.res.ids.R
import net.pelrelin.vp.db.OrderStatus
import net.pelrelin.vp.model.view.OrderView
import vu.AddressFormatter
import theme.OrderStyles
import app.compose.StatusStyles

/**
 * The type parameter is bounded by OrderView so both callbacks receive the caller's concrete item
 * type without casting. Both callbacks default to doing nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <TItem : OrderView> BuildObjectRow(item: TItem, onClick: (TItem) -> Unit = {}, onLongClick: (TItem) -> Unit = {}) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 0.dp)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onLongClick(item)
                },
            onClick = {
                onClick(item)
            }
        )
    ) {
        Column(
            modifier = Modifier
                .padding(top = 9.dp, bottom = 9.dp)
        ) {
            val statusState = remember { mutableStateOf(StatusStyles.initial) }

            // The result is trimmed so an address made only of whitespace becomes empty and falls
            // through to the no-address text further down.
            var objectName = AddressFormatter.format(
                context, item.city, item.street, item.entrance, item.house,
                item.apartment, item.storey, false
            ).trim().toString()

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // The status value is used directly as an index into the order_statuses array, so
                // it must lie within that array's bounds or this lookup throws.
                Text(
                    text = stringArrayResource(R.array.order_statuses)[item.status],
                    style = OrderStyles.buildStatusStyle(item)
                )
                // The whole date block is skipped when measurementDate is null, even for
                // installation-stage orders that do have an installation date.
                if (item.measurementDate != null) {
                    var date = 0L
                    // Orders in the installation stages show the installation date, the rest the measurement date
                    date = if ((item.status == OrderStatus.INSTALLATION.ordinal ||
                                item.status == OrderStatus.INSTALLED.ordinal ||
                                item.status == OrderStatus.MANUFACTURING.ordinal ||
                                item.status == OrderStatus.CALCULATION.ordinal)) {
                        if (item.installationDate != null) {
                            item.installationDate!!.time
                        } else {
                            // With no installation date the timestamp falls back to 0, which
                            // hides the date text below.
                            0
                        }
                    } else {
                        // The check above has already established that measurementDate is not null
                        // here, so the non-null assertion cannot fail.
                        item.measurementDate!!.time
                    }

                    // The timestamp is formatted in the device locale with abbreviated names,
                    // showing both date and time. This string is built even when the check below
                    // then hides it.
                    val dateStr = DateUtils.formatDateTime(
                        context, date,
                        DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE
                                or DateUtils.FORMAT_SHOW_TIME
                    )
                    // Nothing is shown for the THINKS status, or when the timestamp is 0 because
                    // an installation-stage order has no installation date.
                    if (item.status != OrderStatus.THINKS.ordinal && date != 0L)
                        Text(
                            text = dateStr,
                            style = OrderStyles.buildDateStyle(item)
                        )
                }
            }

            // When the trimmed address is empty, the localized no-address string is shown in its
            // place.
            objectName = objectName.ifEmpty { stringResource(R.string.no_address) }

            Text(
                text = objectName,
                modifier = Modifier
                    .padding(bottom = 6.dp),
                fontSize = 16.sp
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    // Area is stored in hundredths, so a value of 1250 displays as 12.5. Double's
                    // default toString is used, so 1200 displays as 12.0 rather than with a fixed
                    // number of decimals.
                    showLabeledText(
                        stringResource(R.string.area),
                        (item.area / 100.0).toString()
                    )
                }
                Column(horizontalAlignment = Alignment.Start) {
                    // Perimeter uses the same hundredths scaling and formatting as area.
                    showLabeledText(
                        stringResource(R.string.perimeter),
                        (item.perimeter / 100.0).toString()
                    )
                }
                Column(horizontalAlignment = Alignment.Start) {
                    // A null customer number shows the label with an empty value.
                    showLabeledText(stringResource(R.string.customer_number), item.customerNumber ?: "")
                }
            }
            // The price is shown as the already formatted amountHuman string, with its style
            // chosen from the item.
            Text(
                text = item.amountHuman,
                modifier = Modifier.padding(bottom = 1.dp),
                style = OrderStyles.buildPriceStyle(item)
            )
        }
    }
}
