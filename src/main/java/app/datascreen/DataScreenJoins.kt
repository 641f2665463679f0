package app.datascreen

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.rounded.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import app.compose.base.buildBaseRow
import app.main.MainViewModel
import app.orders.OrdersScreen
import app.people.PeopleRow
import app.prefs.AppPreferences
import app.recorder.db.CallRecordItem
import app.storage.hideSoftInput
import app.templates.TemplatesScreenKt
import app.ui.UiHelper.openLicense
import app.ui.UiHelper.shareApp
import app.utils.findActivity
import com.PelvoVia.CallRecorder.Activity.CRHelpActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelrelin.pelrelin_features.client.OrderApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.templates.Template
import android.app.Activity
import android.content.Intent

// What DataScreenKt.kt calls under names the tree has nowhere: the rows of the kinds whose row is built
// under another shape (each hands on to the row the kind's own screen draws), and the app bar's
// helpers. The rows and navigations that only carry another name are import aliases in DataScreenKt.

/** An order as the orders screen draws it (app/orders/OrdersScreen.buildOrderRow; no extra action). */
@Composable
internal fun buildOrderRow(order: OrderApi, onClick: (OrderApi) -> Unit, onLongClick: (OrderApi) -> Unit, context: Context, showDivider: Boolean) =
    OrdersScreen.buildOrderRow(order, onClick, onLongClick, {}, context, showDivider, currentComposer, 0, 8)

/** A person as app.people.PeopleRow draws it; the edit action is the row's trailing menu button. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun buildPeopleRow(
    person: PeopleApi,
    onClick: (PeopleApi) -> Unit,
    onLongClick: (PeopleApi) -> Unit,
    showAvatar: Boolean,
    showSubtitle: Boolean,
    showDivider: Boolean,
    onEditClick: (PeopleApi) -> Unit,
) = PeopleRow(person, onClick, onLongClick) {
    IconButton(onClick = { onEditClick(person) }) { Icon(Icons.Rounded.MoreVert, contentDescription = null) }
}

/** A call record as history/CallRecordRow draws it: a tap opens it, the menu button its actions. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun buildCallRecordRow(
    record: CallRecordItem,
    onClick: (CallRecordItem) -> Unit,
    onLongClick: (CallRecordItem) -> Unit,
    onAction: (CallRecordItem) -> Unit,
    onPlay: (CallRecordItem) -> Unit,
    compact: Boolean,
    asCard: Boolean,
    largeText: Boolean,
    showDetails: Boolean,
) = history.buildCallRecordRow(record, onClick, onAction)

/** A template as the templates screen draws it in card mode (TemplatesScreenKt.buildTemplateRowCard). */
@Composable
internal fun buildTemplateRowCard(template: Template, onClick: (Template) -> Unit, onLongClick: (Template) -> Unit) =
    TemplatesScreenKt.buildTemplateRowCard(template, onClick, onLongClick, currentComposer, 0, 0)

/** An instance as the entity's instances screen draws it (app.compose.base.buildBaseRow). */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun buildInstanceRow(instance: Instance, onClick: (Instance) -> Unit, onLongClick: (Instance) -> Unit, showIcon: Boolean, showDivider: Boolean) =
    buildBaseRow(instance, onClick, onLongClick, showIcon)

/** Hides the soft keyboard of the activity [context] belongs to. */
internal fun closeKeyboard(context: Context) {
    val activity = findActivity(context) ?: return
    hideSoftInput(activity, activity.currentFocus ?: activity.window.decorView)
}

/** Opens the hub's bottom sheet (the app bar's menu button). */
@OptIn(ExperimentalMaterialApi::class)
internal fun openBottomSheet(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    scope.launch { sheetState.show() }
}

/** The person is loaded (MainViewModel.loadPersonDetails) before its screen opens. */
internal suspend fun MainViewModel.selectPerson(id: Long) = loadPersonDetails(id)

/** Plays a call record: opens its file as the hub's call records do (MainViewModel.showCallRecord). */
internal fun MainViewModel.playRecord(id: Int, position: Int) = showCallRecord(id, position)

/** Reloads the data the screen lists (the hub's loadAllData). */
internal fun MainViewModel.refreshData() = loadAllData()

/** Whether the data screen's app bar shows its options button: no setting of it is stored, so it is shown. */
@Suppress("UnusedReceiverParameter")
internal fun AppPreferences.showDataOptions(): Boolean = true

/** The app bar's tariff button: opens the licence screen. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ButtonTariffPro(viewModel: MainViewModel) {
    val context = androidx.compose.ui.platform.LocalContext.current
    IconButton(onClick = { openLicense(context) }) { Icon(Icons.Filled.Star, contentDescription = null) }
}

/** The app bar's knowledge base button: opens the help screen. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ButtonKnowledgebase(activity: Activity?, navController: NavHostController) {
    IconButton(onClick = { activity?.startActivity(Intent(activity, CRHelpActivity::class.java)) }) {
        Icon(Icons.Filled.Help, contentDescription = null)
    }
}

/** The app bar's share button: shares the app's store link. */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ButtonShareThisApp(viewModel: MainViewModel, activity: Activity?) {
    IconButton(onClick = { activity?.let { shareApp(it) } }) { Icon(Icons.Filled.Share, contentDescription = null) }
}

/**
 * A box-shaped button for tap and long press, at least 48 dp, with a bounded 24 dp ripple and the
 * content's alpha following [enabled]: app/components/IconLongButtonKt.java (left out: written with
 * the Compose runtime's obfuscated members throughout) in Kotlin.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun IconLongButton(
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
            .minimumInteractiveComponentSize()
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, radius = 24.dp),
                enabled = enabled,
                role = Role.Button,
                onLongClick = onLongClick,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        val alpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        CompositionLocalProvider(LocalContentAlpha provides alpha, content = content)
    }
}
