/*
 * A back action that pops one entry from the captured controller's back stack on each invocation.
 * The conversations route passes it as onBack, and the screen forwards it to the app bar's
 * trailing action.
 */
package conversations;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class PopBackStackAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final NavHostController $navController;

    PopBackStackAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }

    public final void invokeBody() {
        $navController.popBackStack();
    }

    @Override
    public final Object invoke() {
        invokeBody();
        return Unit.INSTANCE;
    }
}
