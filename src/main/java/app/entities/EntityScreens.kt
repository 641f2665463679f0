package app.entities

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity

/*
 * The entity routes a graph that shows people registers beside its own screens (PeopleComposeActivity:
 * a person's entity, the entity editor, the attribute editor). The entity screens themselves are those
 * of the entities activity (EntitiesComposeActivity), which hosts the entities and an entity's
 * instances: each route opens that activity (an entity's details on its instances) and steps back.
 */

/** "entity_details_screen/{id}": the entity's instances in the entities activity. */
fun NavGraphBuilder.buildEntityDetailsScreen(viewModel: MainViewModel, navController: NavHostController) {
    composable("entity_details_screen/{id}") { entry ->
        val context = LocalContext.current
        val id = entry.arguments?.getString("id").orEmpty()
        LaunchedEffect(id) {
            context.startActivity(EntitiesComposeActivity.newIntent(context, "entity_instances_screen/$id", true))
            navController.popBackStack()
        }
    }
}

/** "entity_edit_screen/{id}": the entities in the entities activity. */
fun NavGraphBuilder.buildEntityEditScreen(viewModel: MainViewModel, navController: NavHostController) {
    composable("entity_edit_screen/{id}") {
        val context = LocalContext.current
        LaunchedEffect(Unit) {
            context.startActivity(EntitiesComposeActivity.newIntent(context, "entities_screen", true))
            navController.popBackStack()
        }
    }
}

/** "attribute_edit_screen/{id}?entityId={entityId}": the entity's instances in the entities activity. */
fun NavGraphBuilder.buildAttributeEditScreen(viewModel: MainViewModel, navController: NavHostController) {
    composable("attribute_edit_screen/{id}?entityId={entityId}") { entry ->
        val context = LocalContext.current
        val entityId = entry.arguments?.getString("entityId").orEmpty()
        LaunchedEffect(entityId) {
            context.startActivity(EntitiesComposeActivity.newIntent(context, "entity_instances_screen/$entityId", true))
            navController.popBackStack()
        }
    }
}
