/*
 * When visible is true, passes titleRef.a to v3_2.b with fontSize t_2.d(26) and a fontFamily built
 * from the commonIdThird view id. When visible is false nothing is drawn.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import app.res.ids.ViewIdsCommon
import c2.n_2
import c2.r_2
import f0.v3_2
import collections.i0_2
import l2.t_2

internal class DashboardTitleContent(
    private val visible: Boolean,
    private val titleRef: i0_2<String>,
) {
    @Composable
    fun renderContent() {
        if (visible) {
            val a1 = titleRef.a
            val l1 = n_2.b(
                r_2.d(ViewIdsCommon.commonIdThird)
            )
            v3_2.b(
                a1,
                fontSize = t_2.d(26),
                fontFamily = l1,
            )
        }
    }
}
