/*
 * Draws the optional floating add button for a section's notes screen. A click runs a
 * SectionFolderNavigationAction built from the section, the controller and the context.
 */
package io

import android.content.Context
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.sections.Section
import theme.AppColors
import z3.y_2

class SectionNotesBannerContent(
    private val showActionButton: Boolean,
    private val section: Section,
    private val navController: y_2,
    private val context: Context,
) {
    @Composable
    fun drawActionButton() {
        // When the flag is false nothing is emitted, so the Scaffold slot that hosts this button
        // stays empty.
        if (showActionButton) {
            // A new click action is created each time this composes. The button is flat at rest
            // with 0 dp elevation and rises to 6 dp while pressed. It uses the theme's action
            // button background with white content.
            FloatingActionButton(
                onClick = SectionFolderNavigationAction(
                    section = section,
                    nav = navController,
                    context = context,
                ),
                backgroundColor = AppColors.actionButtonBackground,
                contentColor = Color.White,
                elevation = FloatingActionButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 6.dp,
                ),
            ) {
                Icon(imageVector = Icons.Filled.Add, contentDescription = null)
            }
        }
    }
}
