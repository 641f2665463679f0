/*
 * Renders a centered column holding two price fields side by side and a button that creates a
 * measurement for the order from the entered price range. Each price is a MutableState inside a
 * Ref.ObjectRef. The fields are built from the current element when the column composes, while the
 * button handler reads each element's text only when clicked. On click, the view model first
 * decides whether a measurement may be added. If it may, the measurement is created and the screen
 * is popped; if not, only the sync flag is raised.
 */
package ceilings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import net.pelrelin.vp.model.view.OrderView
import androidx.compose.ui.text.input.TextFieldValue
import f0.r1_2
import j0.f0_2
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.main.MainViewModel
import app.res.ids.StringRes
import components.emptyDivider
import components.buttonWithIcon

/**
 * The focus requester goes only to the "from" field. The two refs are read through element on
 * every composition and every click, so whichever state an element points to at that moment is the
 * one used.
 */
class CeilingsRectangularContent(
    private val state: FocusRequester,
    private val priceFrom: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val priceTo: Ref.ObjectRef<MutableState<TextFieldValue>>,
    private val viewModel: MainViewModel,
    private val order: OrderView,
    private val navController: NavHostController,
) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            emptyDivider(thickness = 6.dp)
            // Both children get weight 1f, so they split the row width equally, and the 20 dp
            // bottom padding separates the fields from the button.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 0.dp, bottom = 20.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                r1_2.b(Modifier.weight(1f)) {
                    BuildPriceField(state, priceFrom.element).buildPriceField()
                }
                r1_2.b(Modifier.weight(1f)) {
                    BuildPriceFieldStandalone(priceTo.element).buildPriceFieldStandalone()
                }
            }
            buttonWithIcon(stringResource(StringRes.buildCeiling).uppercase(),
                f0_2.a(g0.a_2.c_2.a), {
                    // Text that does not parse as a number counts as zero. The value is then
                    // rounded, so "12.5" becomes 13 and "abc" or "NaN" becomes 0.
                    val from: Int = (priceFrom.element.value.text.toDoubleOrNull()?.takeUnless { it.isNaN() } ?: 0.0).roundToInt()
                    val to: Int = (priceTo.element.value.text.toDoubleOrNull()?.takeUnless { it.isNaN() } ?: 0.0).roundToInt()
                    // When adding is refused, nothing is created and the screen stays open;
                    // syncState is set to true instead.
                    if (!viewModel.canAddMeasurement(order.id)) {
                        viewModel.syncState.value = true
                    } else {
                        // The order id is passed here as a string, though canAddMeasurement gets
                        // the id itself. The rounded from and to values go in unchecked, so for
                        // example from 13 and to 0 are sent as given.
                        viewModel.createMeasurement(
                            order.id.toString(), navController, true,
                            from, to, false)
                        // Runs only after createMeasurement has returned, and only in the branch
                        // where adding was allowed.
                        navController.popBackStack()
                    }
                })
            emptyDivider(thickness = 6.dp)
        }
    }
}
