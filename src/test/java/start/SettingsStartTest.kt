package start

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.widget.LinearLayout
import app.navigation.ScreenNavigator
import app.res.ids.StringRes
import app.settings2.SettingsCategory
import com.ElmeRen.R
import com.PelvoVia.CallRecorder.Service.CallRecorderService
import com.PelvoVia.General.Activity.CVRSettingsActivity
import com.PelvoVia.General.Providers.DBContentProvider
import com.PelvoVia.General.Settings
import com.PelvoVia.license.OfferActivityNew
import net.pelrelin.pelrelin_features.application.framework.compose.main.MainComposeActivity
import net.pelrelin.pelrelin_features.application.framework.compose.preferences.PreferencesComposeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import settings.ViewUtils

/**
 * The settings and the offer from the program's start: the hub opens its settings screen, whose rows open a section of
 * the recorder's settings and, with billing unpaid, the offer screen with the plans to buy.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStartTest : WithStubServer() {
    private fun settingsScreen(hub: MainComposeActivity): PreferencesComposeActivity {
        ScreenNavigator.openPreferences(hub)
        val intent = shadowOf(hub).nextStartedActivity
        assertEquals(PreferencesComposeActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(PreferencesComposeActivity::class.java, intent).setup().get()
        StartHelpers.idle()
        return screen
    }

    @Test
    fun theSettingsScreenShowsItsRowsAndTheRecordingRulesSectionOpens() {
        val hub = StartHelpers.openHub()
        val screen = settingsScreen(hub)
        val texts = StartHelpers.allTexts(screen)
        assertTrue(texts.toString(), texts.contains(screen.getString(StringRes.currency)))
        assertTrue(texts.toString(), texts.contains(screen.getString(StringRes.entitiesAndFields)))

        // The recorder module's rows (shown while the account's recorder feature is on) open their section through the
        // view model, as the hub's own recorder actions do.
        StartHelpers.viewModel(hub).openScreen(screen, SettingsCategory.RECORDING_RULES)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(CVRSettingsActivity.ACTION_PREF_RECORDING_RULES, intent.action)
        val section = Robolectric.buildActivity(CVRSettingsActivity::class.java, intent).setup().get()
        StartHelpers.idle()
        val sectionTexts = StartCommand.texts(section.window.decorView)
        assertTrue(sectionTexts.toString(), sectionTexts.contains(section.getString(R.string.cvr_pref_ShowDlgSaveRecord)))
    }

    @Test
    fun recordingSwitchedOnFromTheSettingsScreenRecordsACall() {
        // The account's recorder feature, which the server holds switched on, shows the recorder's rows.
        StartHelpers.register()
        val screen = settingsScreen(StartHelpers.openHub())
        val row = screen.getString(StringRes.recordCalls)
        assertTrue(StartHelpers.allTexts(screen).toString(), StartHelpers.waitFor(screen) { row in StartHelpers.allTexts(screen) })
        StartHelpers.click(screen, row)
        assertTrue(Settings(screen).callRecord.power)

        Settings(screen).callRecord.pauseBeforeRecordInc = 0
        val phoneState = { state: String -> Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15550177") }
        shadowOf(screen.application).clearStartedServices()
        screen.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING))
        screen.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK))
        StartHelpers.idle()
        var started = shadowOf(screen.application).nextStartedService
        while (started != null && started.component?.className != CallRecorderService::class.java.name)
            started = shadowOf(screen.application).nextStartedService
        val service = Robolectric.buildService(CallRecorderService::class.java, started).create().startCommand(0, 1)
        StartHelpers.idle()
        screen.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE))
        StartHelpers.idle()
        service.destroy()
        screen.contentResolver.query(DBContentProvider.CallRecords.CONTENT_URI, null, "PhoneSubscr = ?", arrayOf("+15550177"), null)!!
            .use { assertEquals(1, it.count) }
    }

    @Test
    fun unpaidTheOfferRowOpensTheOfferAndBuyingWithoutTheStoreBuysNothing() {
        val screen = settingsScreen(StartHelpers.openHub())
        // Not paid and not recording: the row offers the plans.
        val row = screen.getString(StringRes.offerTitle)
        assertTrue(StartHelpers.allTexts(screen).toString(), StartHelpers.allTexts(screen).contains(row))

        StartHelpers.click(screen, row)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(OfferActivityNew::class.java.name, intent.component!!.className)
        val offer = Robolectric.buildActivity(OfferActivityNew::class.java, intent).setup().get()
        StartHelpers.idle()
        assertFalse(ViewUtils.isLicensed())
        // The free plan's screen: the ten features offered, not the "activated" row.
        assertEquals(10, offer.findViewById<LinearLayout>(R.id.offer_list)!!.childCount)
        val buy = offer.findViewById<View>(R.id.purchase_2)!!
        assertEquals(View.VISIBLE, buy.visibility)
        buy.performClick()
        assertEquals(offer.getString(R.string.msg_iab_service_unavailable), ShadowToast.getTextOfLatestToast())
        assertFalse(ViewUtils.isLicensed())
    }
}
