package app.compose.main

import app.navigation.ScreenNavigator
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController as y_2

class ShareContactLambda(
    private val navController: y_2,
    private val peopleRef: Ref.ObjectRef<PeopleApi>
) : (PeopleApi) -> Unit {
    override fun invoke(person: PeopleApi) = shareContact(person)

    /**
     * The passed person is ignored; the id comes from peopleRef at call time, labelled as
     * "contact".
     */
    private fun shareContact(person: PeopleApi) {
        ScreenNavigator.openLabelsPicker(
            navController,
            peopleRef.element.id.toString(),
            "contact"
        )
    }
}
