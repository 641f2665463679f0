package app.people

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import com.ElmeRen.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.PeopleApi
import androidx.compose.material.FabPosition
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.compose.main.getPeopleFiltered
import app.main.MainViewModel
import app.navigation.ScreenNavigator
import app.ui.components.ToolbarStyle
import app.ui.components.buildDesignAppBar
import kotlinx.coroutines.CoroutineScope

/**
 * The customers list: each person shows the name (or the number when the name is blank) over the
 * phone number; a tap hands the person to [onItemClick], a long press to [onItemLongClick], and
 * the row's menu button to [onMenuClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PeopleScreen(
    items: List<PeopleApi>,
    onItemClick: (PeopleApi) -> Unit,
    onItemLongClick: (PeopleApi) -> Unit,
    onMenuClick: (PeopleApi) -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        items(items) { person ->
            val title = person.name?.takeIf { it.isNotBlank() } ?: person.phoneNumber ?: ""
            Row(
                Modifier.fillMaxWidth()
                    .combinedClickable(onClick = { onItemClick(person) }, onLongClick = { onItemLongClick(person) })
                    .padding(start = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(Modifier.weight(1f).padding(vertical = 12.dp)) {
                    Text(title)
                    val phone = person.phoneNumber
                    if (!phone.isNullOrBlank() && phone != title) Text(phone)
                }
                IconButton(onClick = { onMenuClick(person) }) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }
    }
}

/**
 * The people screen (people_screen): the view model's people (or [items]) under an app bar titled
 * [titleRes] with the number shown; a tap opens the person's edit screen, the row's menu button (when
 * [showMenu]) the people actions menu, the add button (when [showActionButton]) a new person's edit
 * screen. With [isSelectMode] a tap hands the person to [onSelect] instead.
 */
@Composable
fun BuildPeopleScreen(
    viewModel: MainViewModel,
    navController: NavHostController,
    items: List<PeopleApi>? = null,
    scope: CoroutineScope? = null,
    scaffoldState: ScaffoldState? = null,
    toolbarStyle: ToolbarStyle = ToolbarStyle.LargeSimple,
    showActionButton: Boolean = true,
    onBack: () -> Unit = {},
    showSearch: Boolean = true,
    showMenu: Boolean = true,
    titleRes: Int = R.string.peopleTitle,
    isSelectMode: Boolean = false,
    onSelect: ((PeopleApi) -> Unit)? = null,
) {
    val people = items ?: getPeopleFiltered(viewModel)
    Scaffold(
        topBar = {
            buildDesignAppBar(
                title = stringResource(titleRes) + " " + people.size,
                toolbarStyle = toolbarStyle,
                showSearch = showSearch,
                onBackClick = onBack,
            )
        },
        floatingActionButton = {
            if (showActionButton) {
                FloatingActionButton(onClick = { navController.navigate("person_edit_screen/0") }) {
                    Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add))
                }
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
    ) { padding ->
        Column(Modifier.padding(padding)) {
            PeopleScreen(
                people,
                onItemClick = { person ->
                    if (isSelectMode && onSelect != null) onSelect(person) else navController.navigate("person_edit_screen/${person.id}")
                },
                onItemLongClick = { person -> if (showMenu) ScreenNavigator.openPeopleActionsMenu(navController, person.id) },
                onMenuClick = { person -> if (showMenu) ScreenNavigator.openPeopleActionsMenu(navController, person.id) },
            )
        }
    }
}
