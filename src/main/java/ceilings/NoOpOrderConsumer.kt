/*
 * Order callback that ignores its OrderView; used as the order row's long-press handler.
 */
package ceilings

import net.pelrelin.vp.model.view.OrderView

object NoOpOrderConsumer: ((OrderView) -> Unit) {
    override fun invoke(order: OrderView) {}
}
