/*
 * Another OrderView callback that does nothing when it is invoked.
 */
package ceilings

import net.pelrelin.vp.model.view.OrderView

object NoOpOrderViewConsumer: ((OrderView) -> Unit) {
    override fun invoke(order: OrderView) {}
}
