package app.core

import android.content.Context
import com.PelvoVia.BuildConfig

/**
 * The flavour's hub configuration (a Koin singleton built from the application context, read by
 * MainViewModel and the hub's screens): which menu the hub builds and which of its entries show.
 *
 * This build is the free call recorder with the features hub (flavour `pelrelin_free`): the menu
 * comes from the server's navigation scheme, the call recorder and the offer are shown, and the
 * bottom sheet shows the profile only.
 */
class AppConfig(context: Context) {

    /**
     * The hub's mode: "automation" builds the short automation menu (automation screen, search,
     * ...); any other mode builds the menu of the server's navigation scheme.
     */
    val mode: String = MODE_FEATURES

    /** Whether the automation menu also lists the data entries. */
    val showFeatures: Boolean = true

    /** The navigation scheme is fetched again from the server on the first load of the hub. */
    fun shouldReloadNavigation(): Boolean = true

    /** The settings screen shows the offer row (the free flavour sells its licence). */
    fun isOfferVisible(): Boolean = BuildConfig.FLAVOR.endsWith("_free")

    /** The settings screen shows the call recorder's module (this is a call recorder build). */
    fun isCallRecorderVisible(): Boolean = true

    /** The bottom sheet's score entry. */
    fun showScore(): Boolean = false

    /** The bottom sheet's horoscope entry. */
    fun showHoroscope(): Boolean = false

    /** The bottom sheet's profile entry. */
    fun showProfile(): Boolean = true

    /** A tapped item of an actions sheet opens its screen (not only switches the hub to it). */
    fun isItemSelectable(): Boolean = true

    /** The main actions sheet shows the call records' actions (this is a call recorder build). */
    fun isRecordActionsEnabled(): Boolean = true

    /** The main actions sheet shows the notes' actions. */
    fun isNoteActionsEnabled(): Boolean = true

    /** The main actions sheet shows the tasks' actions. */
    fun isTaskActionsEnabled(): Boolean = true

    companion object {
        const val MODE_AUTOMATION = "automation"
        const val MODE_FEATURES = "features"
    }
}
