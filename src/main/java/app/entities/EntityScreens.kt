package app.entities

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import app.main.MainViewModel

/*
 * The entity routes a graph that shows people registers beside its own screens (PeopleComposeActivity,
 * the hub: a person's entity, the entity editor, the attribute editor), as Kotlin extensions of the
 * graph builder: the routes of EntitiesComposeActivityKt.
 */

/** "entity_details_screen/{id}": the entity's preview and attributes. */
fun NavGraphBuilder.buildEntityDetailsScreen(viewModel: MainViewModel, navController: NavHostController) =
    EntitiesComposeActivityKt.buildEntityDetailsScreen(this, viewModel, navController)

/** "entity_edit_screen/{id}": the entity editor. */
fun NavGraphBuilder.buildEntityEditScreen(viewModel: MainViewModel, navController: NavHostController) =
    EntitiesComposeActivityKt.buildEntityEditScreen(this, viewModel, navController)

/** "attribute_edit_screen/{id}?entityId={entityId}": the attribute editor. */
fun NavGraphBuilder.buildAttributeEditScreen(viewModel: MainViewModel, navController: NavHostController) =
    EntitiesComposeActivityKt.buildAttributeEditScreen(this, viewModel, navController)
