// Bridge: Z() is the obfuscated name of NavController.popBackStack() of androidx.navigation
// (navigation-runtime 2.8.5) in the decompiled code; the folders picker goes back through it.
package menu

import androidx.navigation.NavController

internal fun NavController.Z(): Boolean = popBackStack()
