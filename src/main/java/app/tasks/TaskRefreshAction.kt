package app.tasks

import androidx.navigation.NavHostController as y_2

class TaskRefreshAction(
    private val callRecord: y_2
) : () -> Unit {
    override fun invoke() {
        // Each invocation calls Z on the held callRecord with no guard.
        callRecord.popBackStack()
    }
}
