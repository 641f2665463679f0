package com.PelvoVia.license

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.AppPrefs
import start.StartHelpers
import start.WithStubServer

/**
 * The licence service of the free build (the discounts' offers): the signed-in hub asks it to refresh its schedule;
 * unpaid, with a discount's window open, it sets the alarm whose start posts the sale notification opening the offer.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseServiceTest : WithStubServer() {
    private val app = RuntimeEnvironment.getApplication()

    /** The services the program asked to start, oldest first. */
    private fun startedServices(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }.toList()

    @Test
    fun theSignedInHubAsksTheLicenceServiceToRefreshItsSchedule() {
        StartHelpers.register()
        StartHelpers.openHub()
        var asked: Intent? = null
        StartHelpers.waitFor { asked = startedServices().lastOrNull { it.component?.className == LicenseService::class.java.name }; asked != null }
        assertNotNull(asked)
        // The manifest declares it, so Android starts it.
        assertNotNull(app.packageManager.resolveService(asked!!, 0))
    }

    @Test
    fun unpaidADiscountsWindowSetsTheAlarmWhoseNotificationOpensTheOffer() {
        // The second discount's window (days 3 to 5 after the first start) holds now.
        app.getSharedPreferences("discount_settings", Context.MODE_PRIVATE).edit()
            .putLong("first_start_time", System.currentTimeMillis() - 84L * 60 * 60 * 1000).commit()
        LicenseService.start(app)
        val refresh = startedServices().last()
        // Without the Play store, billing's setup answers at once inside onCreate, before the start's action is known:
        // the licence check's answer (onLicenseCheck) runs the action, as it does on a device.
        Robolectric.buildService(LicenseService::class.java, refresh).create().startCommand(0, 1).get().onLicenseCheck()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        assertTrue(StartHelpers.waitFor { alarms.peekNextScheduledAlarm() != null })
        val due = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent

        Robolectric.buildService(LicenseService::class.java, due).create().startCommand(0, 2).get().onLicenseCheck()
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(StartHelpers.waitFor { notifications.getNotification(10) != null })
        val open = shadowOf(notifications.getNotification(10).contentIntent).savedIntent
        assertEquals(OfferActivityNew::class.java.name, open.component!!.className)
        // Each discount notifies once.
        assertFalse(AppPrefs(app).generalPrefs.pushDiscountTwo)
    }
}
