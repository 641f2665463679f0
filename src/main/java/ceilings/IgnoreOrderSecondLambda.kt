/*
 * Callback object taking an OrderView; invoke forwards to an empty method.
 */
package ceilings

import net.pelrelin.vp.model.view.OrderView

object IgnoreOrderSecondLambda:(OrderView)->Unit {
    override fun invoke(it: OrderView) {
        ignoreOrderSecond(it)
    }

    fun ignoreOrderSecond(it: OrderView) {

    }
}
