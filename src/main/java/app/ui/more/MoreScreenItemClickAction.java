package app.ui.more;

import app.functions.OneArgFunction;

import collections.q_2;
import collections.r_2;

import app.navigation.ScreenNavigator;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import ul.x_2;

import z3.y_2;

/* compiled from: MoreScreen.kt */
final class MoreScreenItemClickAction extends r_2 implements OneArgFunction {
    /**
     * Holds the controller that was captured when this composition ran.
     */
    final y_2 $navController;

    MoreScreenItemClickAction(y_2 navController) {
        super(1);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((MenuItem) obj);
        return x_2.a;
    }

    /**
     * The clicked item is ignored; every click opens the profile.
     */
    public final void onItemClick(MenuItem it) {
        q_2.i(it, "it");
        ScreenNavigator.INSTANCE.openProfile(this.$navController);
    }
}
