/*
 * One-argument callback given to the entity details screen. It receives an Entity and opens the
 * attribute editor route, passing "-1" as the attribute id and the entity's gId as the entity id.
 */
package app.entities;

import app.navigation.ExtraNavigationKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class EntityDetailsAddInstanceCallback extends Lambda implements Function1 {
    final NavHostController $navController;

    EntityDetailsAddInstanceCallback(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    public final void addInstance(Entity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Because "-1" is non-blank, buildAttributeEditScreen searches for it. Without a match, it
        // creates an Attribute attached to the entity id passed here.
        ExtraNavigationKt.openAttributeEdit(this.$navController, "-1", it.getGId());
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        addInstance((Entity) obj);
        return Unit.INSTANCE;
    }
}
