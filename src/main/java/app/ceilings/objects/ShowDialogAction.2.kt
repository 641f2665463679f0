/*
 * Callback that shows the AppDialog it was built with when invoked.
 */
package app.ceilings.objects

import app.dialogs.AppDialog

private class ShowDialogAction(private val dialog: AppDialog) : () -> Unit {
    override fun invoke() {
        dialog.show()
    }
}
