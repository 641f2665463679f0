/*
 * Callback object that accepts an OrderView and does nothing with it.
 */
package ceilings

import net.pelrelin.vp.model.view.OrderView

object IgnoreOrderLambda:(OrderView)->Unit {
    override fun invoke(it: OrderView) {
        ignoreOrder(it)
    }

    fun ignoreOrder(it: OrderView) {}
}
