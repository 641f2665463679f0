// Bridge: u1.ColorResources_androidKt.a is the obfuscated name of Compose UI's colorResource(id) in the
// decompiled code, which Java can't name (it returns an inline class).
package u1

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

object ColorResources_androidKt {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(id: Int): Color = colorResource(id)
}
