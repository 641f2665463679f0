package app.dialogs

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.test.core.app.ApplicationProvider
import app.ui.sheet.DataRepository
import net.pelrelin.pelrelin_features.application.framework.compose.ceilings.CeilingsComposeActivity
import net.pelrelin.vp.db.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import start.StartHelpers.allTexts
import start.StartHelpers.click
import start.StartHelpers.idle
import start.StartHelpers.open
import start.StartHelpers.tap
import start.StartHelpers.waitFor
import start.WithStubServer
import java.util.Calendar

/**
 * The date picker with a clear button (DatePickerWithClearDialog) as a new object's edit screen opens it from its
 * measurement date field: a picked date (and time) is stored with the object and shown; Clear empties the field.
 */
@RunWith(RobolectricTestRunner::class)
class ObjectDatePickerJobTest : WithStubServer() {
    @Test
    fun aPickedMeasurementDateIsStoredAndClearEmptiesTheField() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The ceilings database and repository are one a process: this test opens its own.
        for ((type, name) in listOf(AppDatabase::class.java to "sInstance", DataRepository::class.java to "instance")) {
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // The ceilings main screen opens its objects list so (MainActivity.openOrders with compose).
        val activity = open(CeilingsComposeActivity::class.java, CeilingsComposeActivity.Companion.createIntent(context, null, false))
        assertTrue(allTexts(activity).toString(), waitFor(activity) { "New object" in allTexts(activity) || "NEW OBJECT" in allTexts(activity) })
        val database = AppDatabase.getInstance(context, app.ui.sheet.AppExecutors())
        waitFor { database.databaseCreated.value == true }
        tap(activity, allTexts(activity).first { it.equals("New object", ignoreCase = true) })
        // The new object's edit screen opens on its measurements tab; the dates stand in its main section.
        assertTrue(allTexts(activity).toString(), waitFor(activity) { "Main section" in allTexts(activity) })
        tap(activity, "Main section")
        assertTrue(allTexts(activity).toString(), waitFor(activity) { "Measurement date" in allTexts(activity) })
        val id = database.openHelper.readableDatabase.query("SELECT MAX(id) FROM orders").use { it.moveToFirst(); it.getLong(0) }

        click(activity, "Measurement date")
        val picker = ShadowDialog.getLatestDialog() as DatePickerWithClearDialog
        assertTrue(picker.isShowing)
        picker.datePicker.updateDate(2027, Calendar.MARCH, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The time picker follows; its OK stores the date with the chosen time.
        (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val stored = {
            database.openHelper.readableDatabase.query("SELECT measurementDate FROM orders WHERE id = ?", arrayOf<Any>(id))
                .use { it.moveToFirst(); if (it.isNull(0)) null else it.getLong(0) }
        }
        assertTrue(waitFor(activity) { stored() != null })
        val date = Calendar.getInstance().apply { timeInMillis = stored()!! }
        assertEquals(listOf(2027, Calendar.MARCH, 15), listOf(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]))
        assertTrue(allTexts(activity).toString(), waitFor(activity) { allTexts(activity).any { "2027" in it } })

        click(activity, "Measurement date")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        assertTrue(allTexts(activity).toString(), waitFor(activity) { allTexts(activity).none { "2027" in it } })
    }
}
