package ceilings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.res.ids.StringRes
import ui.estimates.edit.EstimateEditScreenKt

/**
 * The shared composable lambdas of the ceilings screens, each built once: the labels and leading
 * texts of the two side price fields (AB and BC) and the empty actions slot of the objects list.
 */
object CeilingsComposables {
    private val iconLambda1: @Composable () -> Unit = { Text(stringResource(StringRes.SIDE_AB_LABEL)) }
    private val abLabelLambda: @Composable () -> Unit = {
        EstimateEditScreenKt.LeadingTextForRoomParameters("AB =", currentComposer, 6)
    }
    private val iconLambda2: @Composable () -> Unit = { Text(stringResource(StringRes.SIDE_BC_LABEL)) }
    private val bcLabelLambda: @Composable () -> Unit = {
        EstimateEditScreenKt.LeadingTextForRoomParameters("BC =", currentComposer, 6)
    }
    // The BC leading text sits in an icon button that does nothing when tapped.
    private val buttonLambda: @Composable () -> Unit = { IconButton(onClick = {}) { bcLabelLambda() } }

    /** The objects list's toolbar actions: none. */
    val scaffoldSlotLambda: @Composable RowScope.() -> Unit = {}

    fun getIconLambda1(): @Composable () -> Unit = iconLambda1
    fun getAbLabelLambda(): @Composable () -> Unit = abLabelLambda
    fun getIconLambda2(): @Composable () -> Unit = iconLambda2
    fun getButtonLambda(): @Composable () -> Unit = buttonLambda
}
