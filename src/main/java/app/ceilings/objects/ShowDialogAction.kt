package app.ceilings.objects

import notes.ui.NoteDialog

/**
 * Shows the dialog it was given on each invocation.
 */
class ShowDialogAction(private val dialog: NoteDialog) : () -> Unit {
    override fun invoke() {
        dialog.show()
    }
}
