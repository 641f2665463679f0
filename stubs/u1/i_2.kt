// Bridge: u1.i_2 is the obfuscated name of Compose UI's StringResources_androidKt in the decompiled code: a is
// stringArrayResource(id), b stringResource(id) and c stringResource(id, formatArgs).
package u1

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource

object i_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(id: Int): Array<String> = stringArrayResource(id)

    @Composable
    @JvmStatic
    @JvmName("b")
    fun b(id: Int): String = stringResource(id)

    @Composable
    @JvmStatic
    @JvmName("c")
    fun c(id: Int, formatArgs: Array<Any>): String = stringResource(id, *formatArgs)
}
