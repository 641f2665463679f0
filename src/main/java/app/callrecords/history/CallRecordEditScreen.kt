/*
 * Shows an editable form for one call record: a centred header with status badges, the display
 * name, the call type and the formatted date, then text fields for comment, subscriber name and
 * phone number, and a check button. CallRecordEditScreen wraps the form in a Scaffold whose top
 * bar shows the record's name and calls onCancel from its back button. BuildBody keeps each field
 * in remembered state seeded from the record and hands the edited strings and the favourite flag
 * to onSave only when the button is pressed. The screen itself never modifies the item.
 */
package app.callrecords.history

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CallMade
import androidx.compose.material.icons.filled.CallMissed
import androidx.compose.material.icons.filled.CallReceived
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.rounded.Call
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Voicemail
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.callrecords.R
import app.recorder.db.CallRecordItem
import app.ui.components.buildTopAppBarSmallWithBackButton
import app.ui.components.emptyDivider
import app.ui.theme.favoriteIconColor
import app.ui.theme.incomingCallColor
import app.ui.theme.outgoingCallColor
import app.ui.theme.priorityIconColor
import app.ui.theme.secondaryContentColor
import app.ui.theme.voicemailCallColor
import app.utils.formatDateTime

@Composable
fun CallRecordEditScreen(
    item: CallRecordItem,
    onCancel: () -> Unit = {},
    onSave: (
        callRecordItem: CallRecordItem,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        isFavorite: Boolean,
    ) -> Unit = IgnoringItemSaveAction::saveItem,
    onItemClick: (CallRecordItem) -> Unit = NoOpItemHandler::onItemClick,
    onItemLongClick: (CallRecordItem) -> Unit = NoOpItemConsumer::onItemLongClick,
) {
    Scaffold(
        modifier = Modifier,
        topBar = {
            val t = item.getNameSubscr()!!
            buildTopAppBarSmallWithBackButton(t, onCancel, elevation = 0.dp)
        },
        content = {
            Box(modifier = Modifier.fillMaxWidth()) {
                // BuildBody owns all edit state, so this wrapper only passes the record and the
                // save callback through.
                Column {
                    BuildBody(
                        item,
                        onSave,
                    )
                }
            }
        },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable private fun BuildBody(
    item: CallRecordItem,
    onSave: (
        callRecordItem: CallRecordItem,
        nameSubscr: String,
        phoneSubscr: String,
        comment: String,
        isFavorite: Boolean,
    ) -> Unit = EmptyItemSaveAction::saveItem,
) {
    // The CompositionLocal itself is passed down rather than its value; InfoBlock reads
    // context.current only when it formats the date.
    val context = LocalContext
    // remember has no key, so these values come from item only on first composition; if the caller
    // later passes a different item, the fields keep their earlier text. Null fields start as
    // empty strings, so onSave never receives null text.
    val name = remember { mutableStateOf(item.getNameSubscr() ?: "") }
    val number = remember { mutableStateOf(item.getPhoneSubscr() ?: "") }
    val commentVar = remember { mutableStateOf(item.getComment() ?: "") }
    // Only an explicit true counts as favourite; no control on this screen writes this state, so
    // onSave gets the flag as it was read when the screen opened.
    val isFavoriteVar = remember { mutableStateOf(item.getFavorite() == true) }

    // The text field callbacks write through these helpers, and each write recomposes the body
    // because the values are read below.
    fun updateName(s: String) {
        name.value = s
    }

    fun updateNumber(s: String) {
        number.value = s
    }

    fun updateComment(s: String) {
        commentVar.value = s
    }

    // Reading .value here subscribes this composable to all three states, so every keystroke
    // recomposes the body with the new text.
    val nameVar = name.value
    val numberVar = number.value
    val comment = commentVar.value

    val scrollState = rememberScrollState()
    // The requester is attached to the name field only while isNameEmpty holds; trim makes a name
    // of only spaces, such as "  ", count as empty.
    val focusRequester = remember { FocusRequester() }
    // An empty name gets the input focus when the screen opens
    val isNameEmpty = nameVar.trim().isEmpty()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            // Icons
            InfoBlock(
                item,
                context,
            )
        }

        // --- Text Fields
        emptyDivider(padTop = 8.dp)
        // The comment field is not single-line, so Enter adds lines and the field grows past its
        // 80.dp minimum height.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp)
                .padding(horizontal = 16.dp),
            label = { Text("") },
            value = comment,
            onValueChange = { s -> updateComment(s) },
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
            ),
        )
        emptyDivider(padTop = 8.dp)
        ListItem(
            icon = { Icon(imageVector = Icons.Default.Person, contentDescription = "") },
            text = {
                OutlinedTextField(
                    modifier = if (isNameEmpty) {
                        // The requester is attached only in this branch, which uses the same
                        // condition as the LaunchedEffect below; requesting focus through a
                        // requester that is not attached to any node throws IllegalStateException.
                        Modifier.focusRequester(focusRequester).fillMaxWidth()
                    } else {
                        Modifier.fillMaxWidth()
                    },
                    label = { Text("") },
                    value = nameVar,
                    onValueChange = { s -> updateName(s) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                )
            },
        )
        emptyDivider(padTop = 8.dp)
        // KeyboardType.Text opens the full keyboard rather than a dial pad, and the field accepts
        // any characters.
        ListItem(
            icon = { Icon(imageVector = Icons.Default.Phone, contentDescription = "") },
            text = {
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth(),
                    label = { Text("") },
                    value = numberVar,
                    onValueChange = { s -> updateNumber(s) },
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next,
                    ),
                )
            },
        )
        emptyDivider(16.dp)
        // onClick reads the state objects at click time, so the latest edits are sent, and the
        // unchanged original item goes along as the first argument.
        Button(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 75.dp)
                .height(45.dp)
                .fillMaxWidth(),
            onClick = {
                onSave(
                    item,
                    name.value,
                    number.value,
                    commentVar.value,
                    isFavoriteVar.value,
                )
            },
            content = {
                Icon(contentDescription = "", imageVector = Icons.Default.Check)
            },
        )
    }
    // The effect enters composition whenever isNameEmpty turns true and runs after that frame is
    // applied, when the name field already carries the requester. For example, opening a record
    // with a blank name focuses the field; typing removes the effect, and clearing the name again
    // brings it back and requests focus once more.
    if (isNameEmpty) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Draws two centred rows: the badges followed by the display name, then, only when a date exists,
 * the call type icon with the formatted date.
 */
@Composable
private fun InfoBlock(
    item: CallRecordItem,
    context: ProvidableCompositionLocal<Context>
) {
    // Icons
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Badges appear left to right in this order, each only when its condition holds; a
        // priority of 0 or below shows no priority mark.
        if (item.priority > 0) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_priority),
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
                    .padding(start = 0.dp, end = 3.dp),
                tint = priorityIconColor,
            )
        }
        if (item.isMarksExist()) {
            Icon(
                imageVector = Icons.Outlined.Flag,
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .padding(start = 0.dp, end = 3.dp),
                tint = incomingCallColor,
            )
        }
        // The display name after the badges uses !!, so a null name throws during composition;
        // with maxLines = 1 and the default overflow, a long name is clipped without an ellipsis.
        if (item.getFavorite()) {
            Icon(
                imageVector = Icons.Rounded.Favorite,
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
                    .padding(start = 0.dp, end = 3.dp),
                tint = favoriteIconColor,
            )
        }

        // CallTitle
        Text(
            text = item.getDisplayName()!!,
            modifier = Modifier.padding(start = 0.dp),
            fontSize = 15.sp,
            maxLines = 1,
        )
    }

    // Call type and date
    if (item.getDate() != null) {
        // These defaults, the rounded Call icon in secondaryContentColor, stay in effect unless
        // the when below replaces them.
        var callTypeIcon = Icons.Rounded.Call
        var callTypeColor = secondaryContentColor
        // Type 1 selects the received icon with incomingCallColor, 2 the made icon with
        // outgoingCallColor, and 4 the voicemail icon with voicemailCallColor.
        when (item.getCallType()) {
            1 -> {
                callTypeIcon = Icons.Default.CallReceived
                callTypeColor = incomingCallColor
            }
            2 -> {
                callTypeIcon = Icons.Default.CallMade
                callTypeColor = outgoingCallColor
            }
            4 -> {
                callTypeIcon = Icons.Rounded.Voicemail
                callTypeColor = voicemailCallColor
            }
            else -> Icons.Default.CallMissed
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Icon(
                imageVector = callTypeIcon,
                contentDescription = "",
                modifier = Modifier
                    .size(18.dp)
                    .padding(start = 0.dp, end = 2.dp),
                tint = callTypeColor,
            )
            // getDate is called again here, so the safe call shows empty text if it returns null
            // this time.
            val date = item.getDate()
            val datetimeText = date?.let { formatDateTime(it, context.current, true, true) }
            Text(
                text = datetimeText ?: "",
                modifier = Modifier.padding(bottom = 1.dp),
                color = secondaryContentColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
