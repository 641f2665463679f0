/*
 * Share callback for a contact that opens the labels picker for the person in the shared
 * reference, passing the fixed "contact" type.
 */
package app.compose.main

import app.navigation.ScreenNavigator
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController

class ShareContactLambda(
    private val navController: NavHostController,
    private val peopleRef: Ref.ObjectRef<PeopleApi>
) : (PeopleApi) -> Unit {
    override fun invoke(person: PeopleApi) = shareContact(person)

    private fun shareContact(person: PeopleApi) {
        // The id is read from the reference as it stands at call time and is converted to a string
        // for navigation.
        ScreenNavigator.openLabelsPicker(
            navController,
            peopleRef.element.id.toString(),
            "contact"
        )
    }
}
