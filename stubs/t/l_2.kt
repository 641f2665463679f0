// Bridge: t.l_2.a() is the obfuscated name of Compose foundation's MutableInteractionSource() (t.m_2 is the
// interface) in the decompiled code; it hands on to the library's own.
package t

import androidx.compose.foundation.interaction.MutableInteractionSource

object l_2 {
    @JvmStatic
    fun a(): MutableInteractionSource = MutableInteractionSource()
}
