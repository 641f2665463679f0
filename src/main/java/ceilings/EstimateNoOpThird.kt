/*
 * Estimate callback that ignores its argument; BuildEstimateRow receives it as a no-op.
 */
package ceilings

import net.pelrelin.vp.db.entity.EstimateEntity

object EstimateNoOpThird {
    
    fun acceptEstimateThird(it: EstimateEntity) {
        // No-op
    }
}
