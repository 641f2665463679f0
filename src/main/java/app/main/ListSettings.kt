package app.main

import android.content.Context
import androidx.preference.PreferenceManager
import app.compose.ComposeScreenState
import app.prefs.AppPreferences

/**
 * The list options the notes and tasks screens' menus switch, kept with the app's preferences:
 * those AppPreferences already stores under its keys, the others in the same default preferences
 * file. A screen flips an option here and then copies it into its screen state.
 */
class ListSettings(context: Context, private val prefs: AppPreferences) {
    private val store = PreferenceManager.getDefaultSharedPreferences(context)

    var showCompletedNotes: Boolean
        get() = prefs.isShowNotesCompleted
        set(value) { prefs.setShowNotesCompleted(value) }

    /** Completed tasks after the open ones. */
    var completedLast: Boolean
        get() = prefs.isMoveCompletedTasksToEndOfList
        set(value) { prefs.setMoveCompletedTasksToEndOfList(value) }

    var reverseOrder: Boolean
        get() = prefs.isInverseListTasks
        set(value) { prefs.setInverseListTasks(value) }

    /** Tasks in the server's order instead of sorted. */
    var manualOrder: Boolean
        get() = store.getBoolean(MANUAL_ORDER_KEY, false)
        set(value) { store.edit().putBoolean(MANUAL_ORDER_KEY, value).apply() }

    var showAsCards: Boolean
        get() = store.getBoolean(SHOW_AS_CARDS_KEY, false)
        set(value) { store.edit().putBoolean(SHOW_AS_CARDS_KEY, value).apply() }

    var compactList: Boolean
        get() = store.getBoolean(COMPACT_LIST_KEY, false)
        set(value) { store.edit().putBoolean(COMPACT_LIST_KEY, value).apply() }

    /** Seeds the screen state's list options from the stored ones. */
    fun showIn(state: ComposeScreenState) {
        state.showCompleted.value = showCompletedNotes
        state.completedLast.value = completedLast
        state.reverseOrder.value = reverseOrder
        state.manualOrder.value = manualOrder
        state.showAsCards.value = showAsCards
        state.compactList.value = compactList
    }

    private companion object {
        const val MANUAL_ORDER_KEY = "manualOrderTasksKey"
        const val SHOW_AS_CARDS_KEY = "showTasksAsCardsKey"
        const val COMPACT_LIST_KEY = "compactListTasksKey"
    }
}
