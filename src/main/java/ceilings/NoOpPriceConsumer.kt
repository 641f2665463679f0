/*
 * Price callback that discards its PriceViewCompose; used as the price row's long-press handler.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

object NoOpPriceConsumer: ((PriceViewCompose) -> Unit) {
    override fun invoke(compose: PriceViewCompose) {}
}
