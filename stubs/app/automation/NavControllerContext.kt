// Bridge: A() is the obfuscated name of NavController.getContext() of androidx.navigation
// (navigation-runtime 2.8.5) in the decompiled code; ActionRouter reads the context it opens the
// edit screens with through it.
package app.automation

import android.content.Context
import androidx.navigation.NavController

internal fun NavController.A(): Context = context
