package usecase

import android.content.Context
import com.google.gson.Gson
import net.pelrelin.vp.db.entity.ProfileModel

/**
 * The ceilings app's own profile (one per device), kept as JSON in the "ceilings_profile"
 * preferences: load gives null until a profile has been saved.
 */
class ProfileUseCase(context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun load(): ProfileModel? =
        preferences.getString(KEY_PROFILE, null)?.let { json ->
            try {
                gson.fromJson(json, ProfileModel::class.java)
            } catch (e: RuntimeException) {
                // A stored value that no longer parses counts as no profile.
                null
            }
        }

    fun save(profile: ProfileModel) {
        preferences.edit().putString(KEY_PROFILE, gson.toJson(profile)).apply()
    }

    private companion object {
        const val PREFERENCES = "ceilings_profile"
        const val KEY_PROFILE = "profile"
    }
}
