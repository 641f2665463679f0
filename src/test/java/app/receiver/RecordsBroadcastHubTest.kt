package app.receiver

import android.content.Intent
import android.telephony.TelephonyManager
import com.PelvoVia.CallRecorder.Service.CallRecorderService
import com.PelvoVia.General.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StartHelpers
import start.WithStubServer

/** The app's records broadcast from the program's start: a call recorded while the hub is open is announced to the
 *  hub's records receiver (RecordsBroadcastReceiver), which takes it without sending records news back to itself. */
@RunWith(RobolectricTestRunner::class)
class RecordsBroadcastHubTest : WithStubServer() {
    private val app = RuntimeEnvironment.getApplication()

    private fun phoneState(state: String) = Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+15550144")

    @Test
    fun callRecordedWhileTheHubIsOpenReachesTheHubsRecordsReceiver() {
        Settings(app).callRecord.run { power = true; pauseBeforeRecordInc = 0 }
        StartHelpers.openHubController()
        shadowOf(app).clearStartedServices()
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_RINGING))
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK))
        StartHelpers.idle()
        var started = shadowOf(app).nextStartedService
        while (started != null && started.component?.className != CallRecorderService::class.java.name)
            started = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(CallRecorderService::class.java, started).create().startCommand(0, 1)
        StartHelpers.idle()
        shadowOf(app).clearBroadcastIntents()
        app.sendBroadcast(phoneState(TelephonyManager.EXTRA_STATE_IDLE))
        StartHelpers.idle()
        service.destroy()
        repeat(3) { StartHelpers.idle() }

        val added = "com.PelvoVia.Intent.Action.ACTION_ADD_CALL_RECORD_CALLING"
        assertEquals(listOf(added), shadowOf(app).broadcastIntents.map { it.action }.filter { it != null && it.startsWith("com.PelvoVia.Intent") })
        assertTrue(shadowOf(app).registeredReceivers.any {
            it.broadcastReceiver is RecordsBroadcastReceiver && it.intentFilter.hasAction(added) })
    }
}
