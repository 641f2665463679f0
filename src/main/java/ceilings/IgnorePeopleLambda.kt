/*
 * Callback object that accepts a PeopleApi value and does nothing with it.
 */
package ceilings

import net.pelrelin.pelrelin_features.client.PeopleApi

object IgnorePeopleLambda:(PeopleApi)-> Unit{
    override fun invoke(it: PeopleApi) {ignorePerson(it) }

    fun ignorePerson(it: PeopleApi) {}
}
