package app.ui.theme

import androidx.compose.runtime.Composable
import theme.descriptionTextColor as cardDescriptionTextColor

/** The card colours as the decompiled Java screens read them: packed colour values (Color.value). */
object AppColors {
    /** The description of a card: theme.descriptionTextColor. */
    @JvmStatic
    @Composable
    fun descriptionTextColor(): Long = cardDescriptionTextColor.value.toLong()
}
