/*
 * Another PriceViewCompose callback that does nothing when it is invoked.
 */
package ceilings

import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose

object NoOpPriceViewConsumer: ((PriceViewCompose) -> Unit) {
    override fun invoke(compose: PriceViewCompose) {}
}
