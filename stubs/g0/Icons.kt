// Bridge: g0.Icons is the decompiled code's name for material-icons' Icons: b_2.a is the filled set and
// c_2.a the rounded set, the receivers the i0.* and j0.* icon getters take.
package g0

import androidx.compose.material.icons.Icons as RealIcons

object Icons {
    object b_2 {
        @JvmField
        val a: RealIcons.Filled = RealIcons.Filled
    }

    object c_2 {
        @JvmField
        val a: RealIcons.Rounded = RealIcons.Rounded
    }
}
