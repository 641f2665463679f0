/*
 * Wraps another Preferences DataStore: reads pass straight through, and each update runs through
 * the wrapped store's updateData, where the transformed result is cast to MutablePreferences and
 * has f() called on it before being stored.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.f
import kotlinx.coroutines.flow.Flow

internal class DataStoreDelegate(
    delegate: DataStore<Preferences>
) : DataStore<Preferences> {

    override val data: Flow<Preferences>
        get() = delegate.data

    override suspend fun updateData(transform: suspend (Preferences) -> Preferences): Preferences {
        return delegate.updateData {
            val transformed = transform.invoke(it)
            (transformed as MutablePreferences).f()
            transformed
        }
    }

    private val delegate: DataStore<Preferences> = delegate
}
