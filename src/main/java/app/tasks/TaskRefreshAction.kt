package app.tasks

import z3.y_2

class TaskRefreshAction(
    private val callRecord: y_2
) : () -> Unit {
    override fun invoke() {
        // Each invocation calls Z on the held callRecord with no guard.
        callRecord.Z()
    }
}
