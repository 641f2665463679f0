// Bridge: resources.ColorResources.colorResource is the decompiled code's name for Compose's
// androidx.compose.ui.res.colorResource(id), which Java can't name (its Color result is mangled).
package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource as composeColorResource

object ColorResources {
    @Composable
    @JvmStatic
    @JvmName("colorResource")
    fun colorResource(id: Int): Color = composeColorResource(id)
}
