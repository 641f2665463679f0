/*
 * Returns the person already held in ref, or else requests details for id through ApiHelper with
 * the view model's access token, yielding the response body or null. A fetched person is returned
 * but not written back into ref.
 */
package app.main

import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.ApiHelper
import net.pelrelin.pelrelin_features.client.PeopleApi

class FetchPersonDetails(
    val ref: Ref.ObjectRef<PeopleApi?>,
    val viewModel: MainViewModel,
    val id: Long,
) {
    suspend operator fun invoke(): PeopleApi? {
        var person = ref.element
        if (person == null) {
            val response = ApiHelper.detailsPerson(
                false,
                viewModel.auth.pelreLinUser.accessToken,
                id,
                IgnorePerson
            )
            person = response?.body()
        }
        return person
    }
}
