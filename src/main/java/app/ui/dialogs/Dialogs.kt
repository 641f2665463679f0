package app.ui.dialogs

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.compose.main.authorize
import app.main.MainViewModel
import app.storage.BrowserLauncher
import com.ElmeRen.R
import com.PelvoVia.license.OfferActivityNew
import permissions.PermissionList

// The hub's dialogs (BuildMainUI in app/compose/main/MainComposeActivityKt.kt): each one shows
// while its flag in MainViewModel is on and turns the flag off when it closes.

/** While the hub loads: a spinner the user can't dismiss. */
@Composable
fun LoadingDialog(viewModel: MainViewModel) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Box(modifier = Modifier.padding(24.dp)) {
            CircularProgressIndicator()
        }
    }
}

/** Asks the user to sign in to the account; confirming starts the sign-in. */
@Composable
fun AccountDialog(activity: Activity, viewModel: MainViewModel) {
    ActionDialog(
        title = R.string.account_dialog_title,
        message = R.string.account_dialog_message,
        confirm = R.string.account_dialog_confirm,
        onClose = { viewModel.showAccountDialog.value = false },
        onConfirm = { authorize(viewModel, activity, null) }
    )
}

/** Offers the licence; confirming opens the offer screen. */
@Composable
fun SubscriptionDialog(activity: Activity, viewModel: MainViewModel) {
    ActionDialog(
        title = R.string.subscription_dialog_title,
        message = R.string.subscription_dialog_message,
        confirm = R.string.subscription_dialog_confirm,
        onClose = { viewModel.showSubscriptionDialog.value = false },
        onConfirm = { activity.startActivity(Intent(activity, OfferActivityNew::class.java)) }
    )
}

/** Explains the permissions the app needs; confirming asks for them (the call permissions too while recording is on). */
@Composable
fun PermissionsDialog(activity: Activity, viewModel: MainViewModel) {
    ActionDialog(
        title = R.string.permissions_dialog_title,
        message = R.string.permissions_dialog_message,
        confirm = R.string.permissions_dialog_confirm,
        onClose = { viewModel.showPermissionsDialog.value = false },
        onConfirm = {
            val settings = viewModel.getPlaybackController()
            viewModel.requestPermissions(activity, PermissionList.getPermissions(!(settings?.isEnabled ?: true)))
        }
    )
}

/** A newer version is out; confirming opens the app's store page. */
@Composable
fun UpdateDialog(activity: Activity, viewModel: MainViewModel) {
    ActionDialog(
        title = R.string.update_dialog_title,
        message = R.string.update_dialog_message,
        confirm = R.string.update_dialog_confirm,
        onClose = { viewModel.showUpdateDialog.value = false },
        onConfirm = { BrowserLauncher.openStorePage(activity, activity.packageName) }
    )
}

/** Recording in the background needs the app out of battery optimisation; confirming asks the system for it. */
@Composable
fun BatteryOptimizationDialog(activity: Activity, viewModel: MainViewModel) {
    ActionDialog(
        title = R.string.battery_optimization_dialog_title,
        message = R.string.battery_optimization_dialog_message,
        confirm = R.string.battery_optimization_dialog_confirm,
        onClose = { viewModel.showBatteryOptimizationDialog.value = false },
        onConfirm = {
            openSettings(activity, Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, withPackage = true)
        }
    )
}

/** The call window needs drawing over other apps; confirming opens that setting for the app. */
@Composable
fun OverlayDialog(activity: Activity, viewModel: MainViewModel) {
    ActionDialog(
        title = R.string.overlay_dialog_title,
        message = R.string.overlay_dialog_message,
        confirm = R.string.overlay_dialog_confirm,
        onClose = { viewModel.showOverlayDialog.value = false },
        onConfirm = { openSettings(activity, Settings.ACTION_MANAGE_OVERLAY_PERMISSION, withPackage = true) }
    )
}

/** Call recording runs through the app's accessibility service; confirming opens the accessibility settings. */
@Composable
fun AccessibilityDialog(activity: Activity, viewModel: MainViewModel) {
    ActionDialog(
        title = R.string.accessibility_dialog_title,
        message = R.string.accessibility_dialog_message,
        confirm = R.string.accessibility_dialog_confirm,
        onClose = { viewModel.showAccessibilityDialog.value = false },
        onConfirm = { openSettings(activity, Settings.ACTION_ACCESSIBILITY_SETTINGS, withPackage = false) }
    )
}

/** Asks for a rating; confirming opens the app's store page. */
@Composable
fun RateDialog(activity: Activity, viewModel: MainViewModel) {
    ActionDialog(
        title = R.string.rate_dialog_title,
        message = R.string.rate_dialog_message,
        confirm = R.string.rate_dialog_confirm,
        onClose = { viewModel.showRateDialog.value = false },
        onConfirm = { BrowserLauncher.openStorePage(activity, activity.packageName) }
    )
}

/** The first queued message; closing it takes it off the queue, and the next one shows. */
@Composable
fun MessageDialog(activity: Activity, viewModel: MainViewModel, message: String) {
    val close = { if (viewModel.messageQueue.isNotEmpty()) viewModel.messageQueue.removeAt(0) }
    AlertDialog(
        onDismissRequest = { close() },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = { close() }) { Text(stringResource(android.R.string.ok)) }
        }
    )
}

/**
 * The dialogs that the compose screens (BaseComposeActivity's content, the preferences screen) show
 * while a view model flag is on; each turns its flag off when it closes.
 */
object DialogScreens {
    /** An action needs the paid version; confirming opens the purchase. */
    @JvmStatic
    @Composable
    fun showPremiumDialog(activity: Activity, viewModel: MainViewModel) {
        ActionDialog(
            title = R.string.premium_dialog_title,
            message = R.string.premium_dialog_message,
            confirm = R.string.premium_dialog_confirm,
            onClose = { viewModel.premiumState.value = false },
            onConfirm = { viewModel.openPurchase(activity) }
        )
    }

    /** The action needs a signed-in user (or the free sends are used up); confirming starts the sign-in. */
    @JvmStatic
    @Composable
    fun showLoggedDialog(activity: Activity, viewModel: MainViewModel) {
        ActionDialog(
            title = R.string.logged_dialog_title,
            message = R.string.logged_dialog_message,
            confirm = R.string.logged_dialog_confirm,
            onClose = { viewModel.loggedState.value = false },
            onConfirm = { authorize(viewModel, activity, null) }
        )
    }

    /** No more measurements may be added on this tariff; confirming opens the purchase. */
    @JvmStatic
    @Composable
    fun showSyncDialog(activity: Activity, viewModel: MainViewModel) {
        ActionDialog(
            title = R.string.sync_dialog_title,
            message = R.string.sync_dialog_message,
            confirm = R.string.sync_dialog_confirm,
            onClose = { viewModel.getSyncState().value = false },
            onConfirm = { viewModel.openPurchase(activity) }
        )
    }

    /** The recording needs the recorder's settings; confirming opens them. */
    @JvmStatic
    @Composable
    fun showRecordingDialog(activity: Activity, viewModel: MainViewModel) {
        ActionDialog(
            title = R.string.recording_dialog_title,
            message = R.string.recording_dialog_message,
            confirm = R.string.recording_dialog_confirm,
            onClose = { viewModel.recordingState.value = false },
            onConfirm = { viewModel.openSettings(activity) }
        )
    }

    /** An action needs the pro tariff (the flag setPlaybackFlag raises); confirming opens the purchase. */
    @JvmStatic
    @Composable
    fun showNeedProTariffDialog(activity: Activity, viewModel: MainViewModel) {
        ActionDialog(
            title = R.string.pro_tariff_dialog_title,
            message = R.string.pro_tariff_dialog_message,
            confirm = R.string.pro_tariff_dialog_confirm,
            onClose = { viewModel.setPlaybackFlag(false) },
            onConfirm = { viewModel.openPurchase(activity) }
        )
    }
}

@Composable
private fun ActionDialog(title: Int, message: Int, confirm: Int, onClose: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
        confirmButton = {
            TextButton(onClick = {
                onClose()
                onConfirm()
            }) { Text(stringResource(confirm)) }
        },
        dismissButton = {
            TextButton(onClick = onClose) { Text(stringResource(R.string.dialog_later)) }
        }
    )
}

private fun openSettings(activity: Activity, action: String, withPackage: Boolean) {
    val intent = Intent(action)
    if (withPackage) intent.data = Uri.parse("package:" + activity.packageName)
    try {
        activity.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
    }
}
