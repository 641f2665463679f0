// Bridge: g0.a_2 is the obfuscated name of material-icons' Icons in the decompiled code; c_2.a is
// the instance of the icon set that the j0.* icon getters take as their receiver, the rounded set
// (the j0 getters named by their icons are rounded ones).
package g0

import androidx.compose.material.icons.Icons

object a_2 {
    /** a_3.a: the set the h0.* icon getters take as their receiver (taken as Icons.Filled). */
    object a_3 {
        @JvmField
        val a: Icons.Filled = Icons.Filled
    }

    object c_2 {
        @JvmField
        val a: Icons.Rounded = Icons.Rounded
    }
}
