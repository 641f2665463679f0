/*
 * Estimate callback that ignores its argument; BuildEstimateRow receives it as a no-op.
 */
package ceilings

import net.pelrelin.vp.db.entity.EstimateEntity

object EstimateNoOpSecond {
    
    fun acceptEstimateSecond(it: EstimateEntity) {
        // No-op
    }
}
