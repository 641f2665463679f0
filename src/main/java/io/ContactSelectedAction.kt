/*
 * Handles picking a call-log entry by looking up a person with a matching phone number, then
 * launching a coroutine on the given scope that loads that person's details and opens the person
 * editor.
 */
package io

import android.content.Context
import androidx.navigation.NavHostController
import app.calllog.CallLogItem
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContactSelectedAction(private val context: Context, private val scope: CoroutineScope, private val vm: MainViewModel, private val nav: NavHostController) : (CallLogItem) -> Unit {
    override fun invoke(item: CallLogItem) {
        onContactPicked(item)
    }

    fun onContactPicked(it: CallLogItem) {
        // The lookup runs before the launch. With no phone number, people stays null and the
        // editor is opened with id -1.
        val people = it.phoneNumber?.let { phone -> vm.findPeopleByPhone(phone) }
        scope.launch {
            PeopleLookupCoroutine(vm, it, nav, people).invokeSuspend()
        }
    }
}
