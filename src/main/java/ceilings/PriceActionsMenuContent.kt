/*
 * Draws one price row. A tap starts PriceItemActivity for this item through PriceItemOpenHandler,
 * and a long press does nothing.
 */
package ceilings

import android.content.Context
import androidx.compose.runtime.Composable
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

internal class PriceActionsMenuContent(
    private val compose: PriceViewCompose,
    private val context: Context
) {
    @Composable
    fun render() {
        BuildPriceRow(
            item = compose,
            onClick = PriceItemOpenHandler(context, compose),
            onLongClick = NoOpPriceConsumer,
        )
    }
}
