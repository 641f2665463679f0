package app.theme

import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.res.ids.ColorRes
import java.time.ZoneId
import java.util.Date

/**
 * The colour of a deadline on the compose lists, by the rule the note rows of the views use
 * (app.storage.setDeadlineTextColor): a deadline on the current day or earlier is expired and
 * drawn in the deadline_expired colour; a later one, or none, keeps [defaultColor].
 */
object DeadlineColors {
    @Composable
    fun colorFor(deadline: Date?, now: Date, defaultColor: Color): Color {
        if (deadline == null) return defaultColor
        val zone = ZoneId.systemDefault()
        val deadlineDay = deadline.toInstant().atZone(zone).toLocalDate()
        val currentDay = now.toInstant().atZone(zone).toLocalDate()
        return if (deadlineDay <= currentDay) colorResource(ColorRes.deadline_expired) else defaultColor
    }
}

/** The text of the secondary lines of a row (a task's folder), at the medium content alpha. */
@Composable
fun secondaryTextColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)

/** The date line of a row (a task's deadline) before the deadline colour applies. */
@Composable
fun dateTextColor(): Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium)
