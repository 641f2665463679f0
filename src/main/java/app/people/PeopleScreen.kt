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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.PeopleApi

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
