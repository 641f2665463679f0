package app.main

import net.pelrelin.pelrelin_features.client.PeopleApi

/**
 * A singleton callback that takes a PeopleApi value and discards it.
 */
object IgnorePerson : (PeopleApi) -> Unit {
    override fun invoke(p1: PeopleApi) {
        // Nothing.
    }
}
