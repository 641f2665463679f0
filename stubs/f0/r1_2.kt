// Bridge: f0.r1_2.b is the obfuscated name of Compose Material's ListItem(Modifier, icon,
// secondaryText, singleLineSecondaryText, overlineText, trailing, text) in the decompiled code; it
// hands on to androidx.compose.material.ListItem with the same parameters.
package f0

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object r1_2 {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(
        modifier: Modifier = Modifier,
        icon: @Composable (() -> Unit)? = null,
        secondaryText: @Composable (() -> Unit)? = null,
        singleLineSecondaryText: Boolean = true,
        overlineText: @Composable (() -> Unit)? = null,
        trailing: @Composable (() -> Unit)? = null,
        text: @Composable () -> Unit,
    ) = ListItem(modifier, icon, secondaryText, singleLineSecondaryText, overlineText, trailing, text)
}
