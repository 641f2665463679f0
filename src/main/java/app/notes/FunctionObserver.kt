/*
 * Wraps a lambda as a LiveData Observer that forwards each onChanged value, null included. equals
 * and hashCode both use the wrapped function, so two wrappers of one lambda count as equal.
 */
package app.notes

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails

class FunctionObserver(val function: (List<FolderDetails>?) -> Unit) :
    Observer<List<FolderDetails>?>, FunctionAdapter {
    override fun onChanged(p0: List<FolderDetails>?) {
        function(p0)
    }

    override fun getFunctionDelegate() = function

    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
