package app.compose

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** The hub's counters: the filtered count keeps the open entries; overdue is by day, not by hour. */
class ComposeScreenStateTest {

    private fun daysFromNow(days: Int): Date =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.time

    @Test
    fun tasksCountAllAndTheOpenOnesAsFiltered() {
        val state = ComposeScreenState()
        val open = Task()
        val done = Task().apply { completed = true }
        val archived = Task().apply { archived = true }
        state.updateTasks(listOf(open, done, archived))
        assertEquals(3, state.taskTotalCountState.value)
        assertEquals(1, state.taskFilteredCountState.value)
    }

    @Test
    fun aNoteDueLaterTodayIsOverdueButADoneOneOrATomorrowOneIsNot() {
        val state = ComposeScreenState()
        val laterToday = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59) }.time
        val notes = listOf(
            Note().apply { deadlineDate = laterToday },
            Note().apply { deadlineDate = daysFromNow(-3) },
            Note().apply { deadlineDate = daysFromNow(-3); completed = true },
            Note().apply { deadlineDate = daysFromNow(1) },
            Note(),
        )
        state.countOverdueNotes(notes)
        assertEquals(2, state.overdueNotesCount)
    }
}
