// Bridge for the obfuscated member MutablePreferences.f() of androidx.datastore (preferences-core):
// it is the library's freeze(), which marks the edited copy read-only before updateData stores it.
// freeze() is internal to the library, so it is reached through its compiled name.
@file:JvmName("MutablePreferencesF")

package androidx.datastore.preferences.core

fun MutablePreferences.f() {
    MutablePreferences::class.java.getMethod("freeze\$datastore_preferences_core_release").invoke(this)
}
