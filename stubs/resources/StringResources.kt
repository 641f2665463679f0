// Bridge: resources.StringResources is the decompiled code's name for Compose's string resource
// reader (androidx.compose.ui.res.StringResources_androidKt); stringResource(id) hands on to it.
package resources

import androidx.compose.runtime.Composable

object StringResources {
    @Composable
    @JvmStatic
    fun stringResource(id: Int): String = androidx.compose.ui.res.stringResource(id)
}
