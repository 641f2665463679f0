/*
 * Callback that opens the folders menu in its "note" mode, and does nothing unless the
 * repository's foldersAvailable state is true.
 */
package io

import androidx.navigation.NavHostController
import app.navigation.openFoldersMenu
import app.main.MainViewModel

internal class ConditionalNoteAction(private val vm: MainViewModel, private val nav: NavHostController) :
    () -> Unit {
    override fun invoke() {
        if (vm.screenRepository.foldersAvailable.value as Boolean) {
            nav.openFoldersMenu("note")
        }
    }
}
