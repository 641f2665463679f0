// Bridge: Color.i() in the decompiled Kotlin is the Color companion's obfuscated getter i, White (see l1_2).
package c1

import androidx.compose.ui.graphics.Color

fun Color.Companion.i(): Color = Color.White
