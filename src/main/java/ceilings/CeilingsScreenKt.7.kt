/*
 * Renders a bordered summary header as a stateless composable: a surface holding a column of two
 * rows. The first row pairs a title with volume formatted through the supplied NumberFormat. The
 * second row fills two string resources with totalVolume and totalLine. Every shown value comes
 * from the parameters or from resources, so callers update the header by passing new numbers.
 */
package ceilings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import res.R
import theme.AppColors
import theme.valueTextColor

// Bordered header above the measurements list: title with the formatted total,
// followed by a line with the two summary values.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MeasurementsStickyHeader(
    numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(),
    volume: Double,
    totalLine: Double,
    totalVolume: Double,
    subtotal: String = stringResource(R.string.measurements_header_title),
    expectedColor: Color = AppColors.border,
) {

    // The surface fills the width and is never shorter than 80dp, even when the title fits on one
    // line. Its one-dp border takes expectedColor, which defaults to AppColors.border.
    Surface(
        modifier = Modifier
            .padding(start = 4.dp, end = 4.dp, top = 4.dp, bottom = 4.dp)
            .fillMaxWidth()
            .heightIn(min = 80.dp)
            .combinedClickable(onLongClick = {}, onClick = {}),
        elevation = 0.dp,
        border = BorderStroke(1.dp, expectedColor)
    ) {
        Column(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 10.dp, start = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Center
        ) {
            // The row's width is split by weight, two parts for the title and one for the value.
            // For example, a 300dp row gives 200dp to the title and 100dp to the number.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A blank subtotal, including one made only of spaces, falls back to the default
                // object name. Longer titles are cut with an ellipsis after two lines.
                Text(
                    modifier = Modifier
                        .weight(2f, fill = true),
                    text = if (subtotal.isBlank()) stringResource(R.string.wls_object_default_name) else subtotal,
                    fontFamily = FontFamily(Font(R.font.header_font)),
                    fontSize = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // The default NumberFormat is the currency format for the default locale, so
                // 1234.5 shows as $1,234.50 under a US locale. The value is bold and right-aligned
                // in its third of the row.
                Text(
                    text = numberFormat.format(volume), modifier = Modifier
                        .weight(1f), fontSize = 18.sp,
                    textAlign = TextAlign.End,
                    fontWeight = FontWeight.Bold,
                    color = valueTextColor(),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // totalVolume is passed as a format argument, so the resource's placeholder
                // decides how the Double is printed.
                Text(
                    text =
                    stringResource(R.string.price_cost_totalLine, totalVolume),
                    overflow = TextOverflow.Ellipsis,
                    color = AppColors.secondaryText,
                    fontFamily = FontFamily(Font(R.font.header_font)),
                    fontSize = 14.sp,
                )
                // The 12dp start padding keeps this text apart from the preceding one, since the
                // row places both from the start with no weights.
                Text(
                    text =
                    stringResource(R.string.ceiling_add_object_materials_cost, totalLine),
                    modifier = Modifier
                        .padding(start = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    color = AppColors.secondaryText,
                    fontFamily = FontFamily(Font(R.font.header_font)),
                    fontSize = 14.sp,
                )
            }
        }
    }
}
