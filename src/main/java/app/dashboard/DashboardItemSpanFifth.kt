/*
 * Returns f0_2.a(2) for every item, whatever the item holds.
 */
package app.dashboard

import w.c_2
import w.f0_2
import w.s_2

internal object DashboardItemSpanFifth : (s_2) -> c_2 {
    override fun invoke(item: s_2): c_2 {
        val f = 2
        val m = f0_2.a(f)
        return m
    }
}
