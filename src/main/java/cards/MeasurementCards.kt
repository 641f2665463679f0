@file:JvmName("MeasurementCardsKt")

package cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import utils.formatDouble
import java.text.NumberFormat

/**
 * The summary at the top of a measurement: its [title], the [total] of its estimates in [format]
 * (a currency), and its [perimeter] and [area] (already in metres and square metres), on [background].
 */
@JvmName("MeasurementSummary")
@Composable
fun MeasurementSummary(
    format: NumberFormat,
    total: Double,
    perimeter: Double,
    area: Double,
    title: String,
    background: Color = Color.Unspecified
) {
    Column(Modifier.fillMaxWidth().background(background).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(title, style = MaterialTheme.typography.h6, maxLines = 1)
        Text(format.format(total), style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.Bold,
            color = MaterialTheme.colors.secondary)
        val secondary = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
        Text(stringResource(R.string.measurement_perimeter, perimeter.formatDouble()), color = secondary,
            style = MaterialTheme.typography.body2)
        Text(stringResource(R.string.measurement_area, area.formatDouble()), color = secondary,
            style = MaterialTheme.typography.body2)
    }
}
