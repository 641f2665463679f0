// Bridge: FabPosition.b() in the decompiled Kotlin is the FabPosition companion's obfuscated getter b, End (see g1_2).
package f0

import androidx.compose.material.FabPosition

fun FabPosition.Companion.b(): FabPosition = FabPosition.End
