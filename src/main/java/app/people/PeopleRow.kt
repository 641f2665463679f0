package app.people

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import net.pelrelin.pelrelin_features.client.PeopleApi

/**
 * One person in a list: the name over the phone number (left out when there is none). A tap
 * hands the person to [onAction], a long press, after haptic feedback, to [onLongAction];
 * [trailing] is drawn at the end of the row.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun PeopleRow(
    peopleApi: PeopleApi,
    onAction: (PeopleApi) -> Unit,
    onLongAction: (PeopleApi) -> Unit,
    trailing: @Composable () -> Unit = {}
) {
    val haptic = LocalHapticFeedback.current
    val phone = peopleApi.phoneNumber
    ListItem(
        modifier = Modifier.fillMaxWidth().combinedClickable(
            onLongClick = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onLongAction(peopleApi)
            },
            onClick = { onAction(peopleApi) }
        ),
        icon = { Icon(Icons.Filled.Person, contentDescription = null) },
        secondaryText = if (phone.isNullOrBlank()) null else { { Text(phone) } },
        trailing = trailing,
        text = { Text(peopleApi.name.orEmpty()) }
    )
}
