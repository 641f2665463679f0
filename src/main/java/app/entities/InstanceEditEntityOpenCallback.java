/*
 * One-argument callback given to the instance edit screen. It receives the Instance and opens the
 * entity details route for the instance's entityId.
 */
package app.entities;

import app.navigation.ExtraNavigationKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Instance;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class InstanceEditEntityOpenCallback extends Lambda implements Function1 {
    final NavHostController $navController;

    InstanceEditEntityOpenCallback(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    public final void openEntity(Instance it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // For a new instance opened without an entityId hint, this id is the "" set in
        // buildInstanceEditScreen.
        ExtraNavigationKt.openEntityDetails(this.$navController, it.getEntityId());
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        openEntity((Instance) obj);
        return Unit.INSTANCE;
    }
}
