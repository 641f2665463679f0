package app.main

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.extensions.toCreateNoteRequest
import net.pelrelin.pelrelin_features.client.extensions.toEditNoteRequest
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The menu rows and note requests MainViewModel builds for the hub's screens. */
class MainViewModelMenuTest {

    @Test
    fun settingsRowSwitchFollowsItsStateAndClickRunsItsAction() {
        var recording = false
        var clicks = 0
        val row = MenuItem(
            title = "Recording", subtitle = "Record calls", iconName = "rounded_mic",
            getTrailingSwitchChecked = { recording }, onClicks = { clicks++; recording = !recording }
        )
        assertEquals("Record calls", row.subTitle)
        assertEquals("rounded_mic", row.mobileIconName)
        assertFalse(row.isActiveCondition())
        row.actionPayload!!.invoke()
        assertEquals(1, clicks)
        assertTrue(row.isActiveCondition())
    }

    @Test
    fun callRowCarriesTheNumberToItsAction() {
        val row = MenuItem(
            icon = "call_rounded", text = "Call",
            action = TargetAction(action = "CALL", type = TargetType.RUN_ACTION.value),
            params = mapOf("number" to "+100")
        )
        assertEquals("Call", row.title)
        assertEquals("+100", row.mobileTargetAction!!.args!!["number"])
        assertEquals("+100", row.args!!["number"])
    }

    @Test
    fun noteEditGoesToTheServersIdAndANewNoteTakesItsFirstLineAsTitle() {
        val note = Note().apply { id = 7; guid = "g-7"; text = "Buy milk\nand bread"; folderId = "f1" }
        val edit = note.toEditNoteRequest()
        assertEquals("g-7", edit.id)
        assertEquals(7L, edit.localId)
        assertEquals("Buy milk\nand bread", edit.body)
        assertEquals("f1", edit.folderId)
        assertEquals("Buy milk", note.toCreateNoteRequest().title)
    }

}
