/*
 * Order view callback that ignores its argument, for slots needing a handler.
 */
package ceilings

import net.pelrelin.vp.model.view.OrderView

object EmptyOrderViewHandler {
    
    fun acceptOrderView(it: OrderView) {
        // No-op
    }
}
