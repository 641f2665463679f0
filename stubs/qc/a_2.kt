// Bridge: qc.a_2.a is the obfuscated name of accompanist-navigation-material's (0.34.0, served)
// ModalBottomSheetLayout(bottomSheetNavigator, modifier, sheetShape, sheetElevation, sheetBackgroundColor,
// sheetContentColor, scrimColor, content) in the decompiled code; it hands on with the library's defaults
// (the decompiled callers pass null for the object arguments whose default bit is set).
package qc

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout

object a_2 {
    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        bottomSheetNavigator: BottomSheetNavigator,
        modifier: Modifier? = Modifier,
        sheetShape: Shape? = MaterialTheme.shapes.large,
        sheetElevation: Dp = ModalBottomSheetDefaults.Elevation,
        sheetBackgroundColor: Color = MaterialTheme.colors.surface,
        sheetContentColor: Color = contentColorFor(sheetBackgroundColor),
        scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
        content: @Composable () -> Unit,
    ) = ModalBottomSheetLayout(
        bottomSheetNavigator, modifier ?: Modifier, sheetShape ?: MaterialTheme.shapes.large, sheetElevation,
        sheetBackgroundColor, sheetContentColor, scrimColor, content,
    )
}
