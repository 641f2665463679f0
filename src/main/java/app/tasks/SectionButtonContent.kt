/*
 * Composable that, only when showButton is true, draws a button whose click opens the new-task
 * screen for this section, passing the current search query and the section id. When the flag is
 * false nothing is emitted. The button's content is the shared TasksScreenSingletons.lambda1.
 */
package app.tasks

import android.content.Context
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.navigation.openNewTask
import app.theme.AppTheme
import f0.j1_2
import f0.l1_2
import l2.h_2
import net.pelrelin.pelrelin_features.client.models.sections.Section
import z3.y_2

class SectionButtonContent(
    private val showButton: Boolean,
    private val viewModel: MainViewModel,
    private val section: Section,
    private val navController: y_2,
    private val context: Context
) {
    @Composable
    fun renderSectionButton() {
        // showButton is a constructor val, so showing or hiding the button takes a new instance.
        if (showButton) {
            val elevation = j1_2.a.a(
                h_2.k(0), h_2.k(6)
            )
            val buttonColor = AppTheme.buttonBackground()
            val contentColor = c1.l1_2.b.i()
            // The search query is read inside onClick, at click time rather than during
            // composition, so the latest value is passed on.
            l1_2.b(
                onClick = {
                    val searchQuery = viewModel.screenRepository.searchQuery().value as String
                    openNewTask(
                        navController = navController,
                        context = context,
                        searchQuery = searchQuery,
                        sectionId = section.id
                    )
                },
                backgroundColor = buttonColor,
                contentColor = contentColor,
                elevation = elevation,
                content = TasksScreenSingletons.lambda1
            )
        }
    }
}
