/*
 * People callback that ignores the given entry and does nothing.
 */
package menu

import net.pelrelin.pelrelin_features.client.PeopleApi

internal object NoOpPeopleClick : (PeopleApi) -> Unit {
    override fun invoke(it: PeopleApi) = Unit
}
