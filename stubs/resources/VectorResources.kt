// Bridge: resources.VectorResources is the decompiled code's name for Compose's vector drawable
// reader (androidx.compose.ui.res.VectorResources_androidKt); vectorResource(ImageVector.Companion,
// id) hands on to ImageVector.vectorResource(id).
package resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

object VectorResources {
    @Composable
    @JvmStatic
    fun vectorResource(companion: ImageVector.Companion, id: Int): ImageVector = companion.vectorResource(id)
}
