package app.ceilings.objects

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import app.dialogs.DatePickerWithClearDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ObjectDatePickerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun showDialogActionOpensTheDatePickerAndItsClearButtonClearsTheDate() {
        var date: String? = "2026-12-14"
        val dialog = DatePickerWithClearDialog(activity, { _, y, m, d -> date = "$y-${m + 1}-$d" }, 2026, 11, 14,
            { _, _ -> date = null })

        // The object edit screen's date field opens the picker through ShowDialogAction.
        ShowDialogAction(dialog).invoke()
        assertTrue(dialog.isShowing)
        assertEquals("Clear", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).text.toString())

        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, date)
    }

    @Test
    fun thePickedDateReachesTheListener() {
        var date: String? = null
        val dialog = DatePickerWithClearDialog(activity, { _, y, m, d -> date = "$y-${m + 1}-$d" }, 2026, 0, 31,
            { _, _ -> date = "cleared" })
        ShowDialogAction(dialog).invoke()

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2026-1-31", date)
    }
}
