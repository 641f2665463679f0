/*
 * Adds an edit helper that turns the current Preferences into a mutable form, lets the caller
 * change it in place, then stores it.
 */
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

suspend fun DataStore<Preferences>.edit(
    transform: suspend (MutablePreferences) -> Unit
): Preferences = updateData {
    it.toMutablePreferences().apply { transform(this) }
}
