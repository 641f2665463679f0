/*
 * Click handler for the account MenuItemCard. invoke casts its argument to MenuItem and calls
 * onItemClick. onItemClick rejects a null item, then opens the profile screen with the captured
 * NavHostController; the item's content is never read.
 */
package app.ui.more;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.ScreenNavigator;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import kotlin.Unit;

import androidx.navigation.NavHostController;

/* compiled from: MoreScreen.kt */
final class MoreScreenItemClickAction extends Lambda implements Function1 {
    final NavHostController $navController;

    MoreScreenItemClickAction(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object obj) {
        onItemClick((MenuItem) obj);
        return Unit.INSTANCE;
    }

    public final void onItemClick(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScreenNavigator.INSTANCE.openProfile(this.$navController);
    }
}
