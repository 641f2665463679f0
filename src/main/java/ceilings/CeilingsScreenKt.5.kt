/*
 * Draws one order as a tappable list card and supplies two toolbar buttons that change how the
 * order list is filtered and sorted. The card only reads fields of the given order and passes taps
 * and long presses back to the caller's callbacks. The toolbar buttons change the settings in
 * viewModel.filter and then call applyFilter. The new setting must be in place before that call so
 * the list is rebuilt with it.
 */
package ceilings

import android.text.format.DateUtils
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.pelrelin.vp.db.OrderStatus
import net.pelrelin.vp.model.view.OrderView
import resources.R
import theme.AppPalette
import theme.OrderTextStyles
import theme.descriptionTextColor
import utils.AddressFormatter
import viewmodel.CeilingsViewModel

/**
 * Because the function is generic, both callbacks receive the caller's own OrderView subtype
 * unchanged. The card shows a status and date row, the address, area, perimeter and customer
 * number, the amount, and an optional description.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun <TItem : OrderView> BuildObjectRowCard(
    item: TItem,
    onClick: (item: TItem) -> Unit = {},
    onLongClick: (item: TItem) -> Unit = {},
) {
    val context = LocalContext.current

    val hapticFeedBack = LocalHapticFeedback.current

    Card(modifier = Modifier
        .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
        .fillMaxWidth()
        .heightIn(min = 72.dp)
        .combinedClickable(onClick = { onClick(item) },
            onLongClick = {
                hapticFeedBack.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongClick(item)
            }),
        border = BorderStroke(1.dp, AppPalette.borderColor),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
            verticalArrangement = u.a_2.a.e(),
        ) {
            val title = stringResource(R.string.object_number, item.gId)
            // The address is built from the order's location fields with the final flag false,
            // then trimmed. If it comes out blank, the card falls back to the numbered title made
            // from gId.
            var address = AddressFormatter.format(
                context, item.city, item.street, item.entrance,
                item.house, item.apartment, item.storey, false
            ).trim().toString()

            if (address.isEmpty()) {
                address = title
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                horizontalArrangement = u.a_2.a.d(),
            ) {
                val formatCaptions = stringArrayResource(id = R.array.order_statuses)

                // status is used directly as an index into the order_statuses array, so it must
                // lie within that array's bounds. The checks below compare the same value against
                // OrderStatus ordinals.
                var textCaption = formatCaptions[item.status]

                Text(text = textCaption, style = OrderTextStyles.statusStyle(item))

                // No date appears when measurementDate is null, even for orders that would show
                // their installation date. For example, a CALCULATION order with an installation
                // date but no measurement date shows no date.
                if (item.measurementDate != null) {
                    // Orders at the installation stages show the installation date instead
                    val datetime: Long? = if (item.status != OrderStatus.INSTALLATION.ordinal
                        && item.status != OrderStatus.INSTALLED.ordinal
                        && item.status != OrderStatus.MANUFACTURING.ordinal
                        && item.status != OrderStatus.CALCULATION.ordinal
                    ) {
                        item.measurementDate!!.time
                    } else if(item.installationDate != null) {
                        item.installationDate!!.time
                    } else {
                        // An installation-stage order with no installation date shows no date.
                        null
                    }

                    // The date and time are both shown, with month and weekday names abbreviated.
                    val flags = DateUtils.FORMAT_SHOW_TIME or
                            DateUtils.FORMAT_SHOW_DATE or
                            DateUtils.FORMAT_ABBREV_ALL

                    val content =
                        datetime?.let { DateUtils.formatDateTime(context, it, flags) }

                    // A THINKS order never shows a date, even when one was formatted.
                    if (content != null && item.status != OrderStatus.THINKS.ordinal) {
                        Text(text = content, style = OrderTextStyles.dateStyle(item))
                    }
                }
            }

            Text(
                text = address,
                modifier = Modifier.padding(bottom = 6.dp),
                fontSize = 16.sp
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 6.dp),
                horizontalArrangement = u.a_2.a.d(),
            ) {
                Column(horizontalAlignment = Alignment.Start) {
                    // Area and perimeter are divided by 100.0 and printed as Doubles. A stored
                    // 1550 shows as 15.5, and 1500 shows as 15.0.
                    CaptionValue(stringResource(id = R.string.area), (item.area / 100.0).toString())
                }
                Column(horizontalAlignment = Alignment.Start) {
                    CaptionValue(stringResource(id = R.string.perimeter), (item.perimeter / 100.0).toString())
                }
                Column(horizontalAlignment = Alignment.Start) {
                    // A null customer number leaves the value blank.
                    CaptionValue(stringResource(id = R.string.customer_number), item.customerNumber ?: "")
                }
            }
            Text(
                text = item.amountHuman,
                modifier = Modifier.padding(bottom = 1.dp),
                style = OrderTextStyles.amountStyle(item)
            )
            // The description is shown only when it is non-null and not empty, and it is cut off
            // after three lines.
            item.description?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = item.description ?: "",
                        modifier = Modifier.padding(top = 0.dp),
                        color = descriptionTextColor,
                        fontSize = 13.sp,
                        textAlign = i2.j_2.b.f(),
                        overflow = i2.u_2.a.b(),
                        maxLines = 3
                    )
                }
            }
        }
    }
}

/**
 * The toolbar actions for the order list. Each click changes the shared filter and reapplies it
 * right away.
 */
@Composable
fun BuildObjectsMenuActions(
    viewModel: CeilingsViewModel,
) {
    IconButton(
        onClick = {
            viewModel.filter.filterEnabled = !viewModel.filter.filterEnabled
            viewModel.applyFilter()
        },
    ) {
        Icon(imageVector = j0.g_2.a(g0.a_2.c_2.a), contentDescription = null)
    }
    IconButton(
        onClick = {
            viewModel.filter.reversed = !viewModel.filter.reversed
            viewModel.listState.reversed.value = viewModel.filter.reversed
            viewModel.applyFilter()
        },
    ) {
        // The icon is chosen from listState.reversed, so after a click it shows the newly set sort
        // direction.
        Icon(
            imageVector = if (viewModel.listState.reversed.value) j0.h3_2.a(g0.a_2.c_2.a)
            else j0.m0_2.a(g0.a_2.c_2.a),
            contentDescription = null
        )
    }
}
