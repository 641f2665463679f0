/*
 * Order view callback that ignores its argument, for slots needing a handler.
 */
package ceilings

import net.pelrelin.vp.model.view.OrderView

object EmptyOrderViewListener {
    
    fun acceptOrderViewEvent(it: OrderView) {
        // No-op
    }
}
