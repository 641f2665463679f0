package app.ui.dialogs

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.main.MainViewModel
import com.ElmeRen.R
import com.PelvoVia.license.OfferActivityNew
import net.pelrelin.pelrelin_features.application.framework.compose.auth.AuthComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.ComposeFrames
import start.StartHelpers
import start.WithStubServer

/**
 * The hub's dialogs (BuildMainUI's app.ui.dialogs set) from the program's start: each shows on main_screen while its
 * view model flag is on, closes (turning the flag off) on its buttons, and its confirm does the dialog's job.
 */
@RunWith(RobolectricTestRunner::class)
class HubDialogsTest : WithStubServer() {

    /** The unmerged semantics nodes of the Compose dialogs showing now (each dialog is a window of its own). */
    private fun dialogNodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) {
            out += n
            n.children.forEach(::walk)
        }
        fun views(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            ComposeFrames.measureAndLayout(it.window!!.decorView)
            views(it.window!!.decorView)
        }
        return out
    }

    private fun dialogTexts(): List<String> = dialogNodes().flatMap { StartHelpers.texts(it) }

    private fun showsDialog(hub: Activity, text: String): Boolean =
        StartHelpers.waitFor(hub, 10) { text in dialogTexts() }

    private fun closesDialog(hub: Activity): Boolean = StartHelpers.waitFor(hub, 10) { dialogTexts().isEmpty() }

    /** Clicks the dialog's button that shows [text]. */
    private fun press(hub: Activity, text: String) {
        val button = dialogNodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .firstOrNull { b -> text in (listOf(b) + b.children).flatMap { StartHelpers.texts(it) } }
            ?: throw AssertionError("no \"$text\" button in ${dialogTexts()}")
        button.config[SemanticsActions.OnClick].action!!.invoke()
        StartHelpers.waitFor(hub, 1) { false }
    }

    /** Shows the dialog of [flag], checks its title, presses [button] and checks that it closed with its flag off. */
    private fun showAndPress(hub: Activity, flag: MutableState<Boolean>, title: Int, button: Int) {
        flag.value = true
        assertTrue(hub.getString(title) + " in " + dialogTexts(), showsDialog(hub, hub.getString(title)))
        press(hub, hub.getString(button))
        assertTrue(closesDialog(hub))
        assertFalse(flag.value)
    }

    private fun nextStarted(hub: Activity): Intent? = shadowOf(hub).nextStartedActivity

    @Test
    fun eachDialogOfTheDeviceShowsOnItsFlagAndItsConfirmOpensItsPlace() {
        val hub = StartHelpers.openHub()
        val vm = StartHelpers.viewModel(hub)
        shadowOf(hub).clearNextStartedActivities()
        val settingsOf = listOf(
            Triple(vm.showBatteryOptimizationDialog, R.string.battery_optimization_dialog_title, R.string.battery_optimization_dialog_confirm) to
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
            Triple(vm.showOverlayDialog, R.string.overlay_dialog_title, R.string.overlay_dialog_confirm) to
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Triple(vm.showAccessibilityDialog, R.string.accessibility_dialog_title, R.string.accessibility_dialog_confirm) to
                Settings.ACTION_ACCESSIBILITY_SETTINGS,
        )
        for ((dialog, action) in settingsOf) {
            showAndPress(hub, dialog.first, dialog.second, dialog.third)
            assertEquals(action, nextStarted(hub)?.action)
        }
        // The update and the rating both open the app's page in the store.
        for ((flag, title, confirm) in listOf(
            Triple(vm.showUpdateDialog, R.string.update_dialog_title, R.string.update_dialog_confirm),
            Triple(vm.showRateDialog, R.string.rate_dialog_title, R.string.rate_dialog_confirm),
        )) {
            showAndPress(hub, flag, title, confirm)
            assertEquals("market://details?id=" + hub.packageName, nextStarted(hub)?.dataString)
        }
        // The permissions: the hub's permission launcher asks the system for them.
        showAndPress(hub, vm.showPermissionsDialog, R.string.permissions_dialog_title, R.string.permissions_dialog_confirm)
        assertNotNull(shadowOf(hub).lastRequestedPermission)
        shadowOf(hub).clearNextStartedActivities()

        // "Later" only closes.
        showAndPress(hub, vm.showRateDialog, R.string.rate_dialog_title, R.string.dialog_later)
        assertEquals(null, nextStarted(hub))
    }

    @Test
    fun theAccountAndSubscriptionDialogsShowOnlyForASignedInUser() {
        // Signed out: the flags alone show nothing.
        var hub: Activity = StartHelpers.openHub()
        var vm: MainViewModel = StartHelpers.viewModel(hub as MainComposeActivity)
        vm.showSubscriptionDialog.value = true
        vm.showAccountDialog.value = true
        assertFalse(StartHelpers.waitFor(hub, 3) { dialogTexts().isNotEmpty() })

        // A signed-in user starting the program (the hub reads the flags only for one).
        StartHelpers.register()
        hub = StartHelpers.openHub()
        vm = StartHelpers.viewModel(hub)
        showAndPress(hub, vm.showSubscriptionDialog, R.string.subscription_dialog_title, R.string.subscription_dialog_confirm)
        assertEquals(OfferActivityNew::class.java.name, nextStarted(hub)?.component?.className)

        // The account's sign-in (the hub's authorize) leaves a signed-in user as they are.
        showAndPress(hub, vm.showAccountDialog, R.string.account_dialog_title, R.string.account_dialog_confirm)
        assertTrue(vm.auth.pelreLinUser.isAuthorized())
        assertTrue(generateSequence { shadowOf(hub).nextStartedActivityForResult }
            .none { it.intent.component?.className == AuthComposeActivity::class.java.name })
    }

    @Test
    fun theLoadingDialogShowsWhileLoadingAndQueuedMessagesShowOneAtATime() {
        val hub = StartHelpers.openHub()
        val vm = StartHelpers.viewModel(hub)
        val before = ShadowDialog.getShownDialogs().count { it.isShowing }
        vm.screenState.isLoading.value = true
        assertTrue(StartHelpers.waitFor(hub, 10) { ShadowDialog.getShownDialogs().count { it.isShowing } > before })
        assertTrue(dialogNodes().any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null })
        vm.screenState.isLoading.value = false
        assertTrue(StartHelpers.waitFor(hub, 10) { ShadowDialog.getShownDialogs().count { it.isShowing } == before })

        vm.messageQueue.add(R.string.update_dialog_message)
        vm.messageQueue.add(R.string.rate_dialog_message)
        assertTrue(showsDialog(hub, hub.getString(R.string.update_dialog_message)))
        press(hub, hub.getString(android.R.string.ok))
        assertTrue(showsDialog(hub, hub.getString(R.string.rate_dialog_message)))
        assertEquals(1, vm.messageQueue.size)
        press(hub, hub.getString(android.R.string.ok))
        assertTrue(closesDialog(hub))
        assertTrue(vm.messageQueue.isEmpty())
    }
}
