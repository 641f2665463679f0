/*
 * Share callback that opens the shared entity menu for the person in the shared reference. It
 * reads that person's guid at call time.
 */
package app.compose.main

import android.content.Context
import app.navigation.openSharedEntityMenu
import kotlin.jvm.internal.Ref
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.navigation.NavHostController

class ShareTaskLambda(
    private val peopleRef: Ref.ObjectRef<PeopleApi>,
    private val navController: NavHostController,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val guid = peopleRef.element.guid
        // The person's guid is only passed on when it is set
        val guids = if (guid.isNullOrBlank()) null else arrayListOf(guid)
        // A null or blank guid sends guids as null, while a set guid sends a one-element list.
        navController.openSharedEntityMenu(
            guids = guids,
            context = context
        )
    }
}
