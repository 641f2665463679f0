/*
 * Composable that forwards the given onClick to w_2.d, with TasksScreenSingletons.lambda5 as
 * content and a modifier chain built from the fixed values 6 and 50.
 */
package app.tasks

import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.runtime.Composable
import f0.w_2
import x0.h_2

class TasksListButton(
    private val onClick: () -> Unit
) {
    @Composable
    fun renderTasksButton() {
        val modifier = m_2.h(
            m_2.b(
                j_2.m(h_2.b, 0.0f, l2.h_2.k(6), 0.0f, 0.0f), 0.0f, l2.h_2.k(50)
            )
        )
        w_2.d(
            onClick = onClick,
            modifier = modifier,
            content = TasksScreenSingletons.lambda5
        )
    }
}
