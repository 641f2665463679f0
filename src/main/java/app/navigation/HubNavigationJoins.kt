package app.navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import java.util.Date

// The navigation calls the hub's lambdas (app/dashboard, app/menu2) make as Kotlin extensions and named
// arguments, handing on to the navigation helpers of NavExtensions.kt and ExtraNavigationKt.

/** The instances of an entity (instances_screen/{entityId}). */
fun NavHostController.openEntityInstances(entityId: String) = openEntityInstances(this, entityId)

/** The sheet of a custom entity's actions (custom_entity_actions_menu/{id}). */
fun NavHostController.openCustomEntityActionsMenu(customEntityId: String) =
    ExtraNavigationKt.openCustomEntityActionsMenu(this, customEntityId)

/** A new task on the easy edit screen, due at date. */
fun openNewTaskEasyEdit(navController: NavHostController, date: Date, context: Context) =
    ExtraNavigationKt.openNewTaskEasyEdit(navController, date, null, null, null, context)

/** A new task on the easy edit screen, due at date, opened from an activity. */
fun openNewTaskEasyEdit(navController: NavHostController, date: Date, activity: Activity) =
    ExtraNavigationKt.openNewTaskEasyEdit(navController, date, null, null, null, activity)
