// Stand-in for material-icons-extended's Icons.Filled.VisibilityOff (the extended icon set is not
// served): a plain solid shape (the lens of Visibility crossed by a bar) of the same 24dp size.
@file:JvmName("VisibilityOffKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var visibilityOffIcon: ImageVector? = null

val Icons.Filled.VisibilityOff: ImageVector
    get() = visibilityOffIcon ?: materialIcon(name = "Filled.VisibilityOff") {
        materialPath {
            moveTo(2f, 4f)
            lineTo(3.5f, 2.5f)
            lineTo(21.5f, 20.5f)
            lineTo(20f, 22f)
            close()
        }
    }.also { visibilityOffIcon = it }
