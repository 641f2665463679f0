/*
 * Opens the person edit screen for a tapped call-log entry, first matching its phone number to a
 * person and then, inside the given coroutine scope, loading that person's details before
 * navigating.
 */
package menu

import android.app.Activity
import app.main.MainViewModel
import app.navigation.ExtraNavigationKt.openPersonEdit
import app.calllog.CallLogItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController

internal class CallLogActionHandler(
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val mainViewModel: MainViewModel,
    private val navController: NavHostController
) : (CallLogItem) -> Unit {
    override fun invoke(it: CallLogItem) {
        // The lookup runs before the coroutine is launched, and a null phone number skips it, so
        // people stays null.
        val people = it.phoneNumber?.let(mainViewModel::findPeopleByPhone)
        scope.launch {
            people?.let { person -> mainViewModel.loadPersonDetails(person.id) }
            // -1 marks a number without a matching contact
            openPersonEdit(
                navController,
                people?.id ?: -1L,
                people?.phoneNumber ?: (it.phoneNumber ?: "")
            )
        }
    }
}
