package theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The tint of the calendar screen's navigation icon (calendar.ContentIconLambda): the primary
 * colour of the current Material theme, read during composition so it follows theme changes.
 */
object ContactsViewModel {
    @Composable
    @JvmStatic
    @JvmName("colorFor")
    fun colorFor(): Color = MaterialTheme.colors.primary
}
