// Stand-in for material-icons-extended's Icons.Filled.Visibility (the extended icon set is not
// served): a plain solid shape (an eye-like lens) of the same 24dp size.
@file:JvmName("VisibilityKt")

package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var visibilityIcon: ImageVector? = null

val Icons.Filled.Visibility: ImageVector
    get() = visibilityIcon ?: materialIcon(name = "Filled.Visibility") {
        materialPath {
            moveTo(1f, 12f)
            lineTo(12f, 4.5f)
            lineTo(23f, 12f)
            lineTo(12f, 19.5f)
            close()
        }
    }.also { visibilityIcon = it }
