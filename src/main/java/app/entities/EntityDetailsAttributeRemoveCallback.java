/*
 * One-argument callback given to the entity details screen as its fourth handler. It receives an
 * Attribute and opens the attribute actions menu for its gId through ExtraNavigationKt.
 */
package app.entities;

import app.navigation.ExtraNavigationKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class EntityDetailsAttributeRemoveCallback extends Lambda implements Function1 {
    final NavHostController $navController;

    EntityDetailsAttributeRemoveCallback(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    public final void removeAttribute(Attribute it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No view model is captured, so this callback changes no data itself and only navigates.
        ExtraNavigationKt.openAttributeActionsMenu(this.$navController, it.getGId());
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        removeAttribute((Attribute) obj);
        return Unit.INSTANCE;
    }
}
