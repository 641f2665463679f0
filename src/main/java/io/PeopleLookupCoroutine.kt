/*
 * Suspending step run after a contact is picked. It loads the matched person's details, then opens
 * the person editor.
 */
package io

import androidx.navigation.NavHostController
import app.calllog.CallLogItem
import app.navigation.openPersonEdit
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.client.PeopleApi

internal class PeopleLookupCoroutine(
    private val vm: MainViewModel,
    private val contact: CallLogItem,
    private val nav: NavHostController,
    private val api: PeopleApi?
) {
    suspend fun invokeSuspend() {
        // The matched person's details load before navigating.
        api?.let { vm.loadPersonDetails(it.id) }
        // With no matched person, the editor gets id -1.
        val id = api?.id ?: -1L
        // The number prefers the matched person's phone, then the contact's own number.
        val numberId = api?.phoneNumber ?: contact.phoneNumber ?: ""
        nav.openPersonEdit(id, numberId)
    }
}
