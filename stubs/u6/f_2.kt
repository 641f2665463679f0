// Bridge: u6.f_2.a is the obfuscated name of Coil's rememberAsyncImagePainter(model, imageLoader,
// transform, onState, filterQuality) in the decompiled code (Coil is not served). The decompiled
// callers hand it a decoded Bitmap of a stored drawing: the painter draws that bitmap, remembered for
// the model (a model that is not a Bitmap, such as null for an unreadable file, draws nothing).
package u6

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

object f_2 {
    @Composable
    @JvmStatic
    @JvmName("a")
    fun a(
        model: Any?,
        imageLoader: Any? = null,
        transform: Any? = null,
        onState: Any? = null,
        filterQuality: Int = 0,
    ): Painter = remember(model) {
        if (model is Bitmap) BitmapPainter(model.asImageBitmap(), filterQuality = FilterQuality.Low)
        else ColorPainter(Color.Transparent)
    }
}
