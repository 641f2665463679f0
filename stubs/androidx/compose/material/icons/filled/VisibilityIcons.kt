// Stand-in: Icons.Filled.Visibility and Icons.Filled.VisibilityOff of material-icons-extended,
// which the build does not serve (it serves material-icons-core). Drawn as an eye, and an eye
// crossed out, with the core icons' builder.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes

private const val EYE = "M12,4.5C7,4.5 2.73,7.61 1,12c1.73,4.39 6,7.5 11,7.5s9.27,-3.11 11,-7.5" +
    "c-1.73,-4.39 -6,-7.5 -11,-7.5zM12,17c-2.76,0 -5,-2.24 -5,-5s2.24,-5 5,-5 5,2.24 5,5" +
    " -2.24,5 -5,5zM12,9c-1.66,0 -3,1.34 -3,3s1.34,3 3,3 3,-1.34 3,-3 -1.34,-3 -3,-3z"
private const val SLASH = "M2,4.27L3.28,3 21,20.73 19.73,22z"

private var visibility: ImageVector? = null
private var visibilityOff: ImageVector? = null

val Icons.Filled.Visibility: ImageVector
    get() = visibility ?: materialIcon(name = "Filled.Visibility") {
        addPath(pathData = addPathNodes(EYE), fill = SolidColor(Color.Black))
    }.also { visibility = it }

val Icons.Filled.VisibilityOff: ImageVector
    get() = visibilityOff ?: materialIcon(name = "Filled.VisibilityOff") {
        addPath(pathData = addPathNodes(EYE), fill = SolidColor(Color.Black))
        addPath(pathData = addPathNodes(SLASH), fill = SolidColor(Color.Black))
    }.also { visibilityOff = it }
