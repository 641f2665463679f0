// Bridge: z3.p_2.W is the obfuscated name of NavController.navigate$default(route, navOptions,
// navigatorExtras) of androidx.navigation (navigation-runtime 2.8.5) in the decompiled code; the
// mask's bits 2 and 4 leave navOptions and navigatorExtras at their default, null.
package z3;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

public final class p_2 {
    private p_2() {
    }

    public static void W(NavController navController, String route, NavOptions navOptions, Navigator.Extras extras, int mask, Object marker) {
        navController.navigate(route, (mask & 2) != 0 ? null : navOptions, (mask & 4) != 0 ? null : extras);
    }
}
