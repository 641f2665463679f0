@file:JvmName("TemplatesListScreenKt")

package app.templates

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.navigation.ExtraNavigationKt
import app.storage.BrowserLauncher
import app.ui.components.ToolbarStyle
import com.ElmeRen.R
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.templates.Template

/**
 * The templates list (the hub's templates tab and search results): the count in the top bar unless
 * the toolbar is disabled, one card a template (a tap hands its content to the browser launcher, a
 * long tap opens the template's actions menu) and, when [showAddButton], a button that opens a new
 * template.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TemplatesScreen(
    items: List<Template>,
    viewModel: MainViewModel,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    showAddButton: Boolean = false,
    navController: NavHostController,
) {
    val context = LocalContext.current
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            if (toolbarStyle != ToolbarStyle.Disabled) {
                TopAppBar(title = { Text(stringResource(R.string.templates_count, items.size)) })
            }
        },
        floatingActionButton = {
            if (showAddButton) {
                // "-1" matches no template, so the edit destination creates an empty one.
                FloatingActionButton(onClick = { ExtraNavigationKt.openTemplateEdit(navController, "-1") }) {
                    Icon(Icons.Filled.Add, null)
                }
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            items(items) { item ->
                Column(
                    Modifier.fillMaxWidth()
                        .combinedClickable(
                            onClick = { BrowserLauncher.launch(context, item.content, false) },
                            onLongClick = { navController.navigate("template_actions_menu/" + item.gId) },
                        )
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    Text(item.title ?: "")
                    if (!item.description.isNullOrBlank()) Text(item.description!!)
                }
                Divider()
            }
        }
    }
}
