/*
 * Callback that shows the wrapped Android Dialog each time it is invoked.
 */
package app.ceilings.objects

import android.app.Dialog as NoteDialog

class ShowDialogAction(private val dialog: NoteDialog) : () -> Unit {
    override fun invoke() {
        dialog.show()
    }
}
