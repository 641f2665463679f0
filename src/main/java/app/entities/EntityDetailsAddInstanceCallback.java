package app.entities;

import app.navigation.ExtraNavigationKt;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import ul.x_2;

import z3.y_2;

/**
 * This opens the attribute editor for a new attribute belonging to the given entity.
 */
final class EntityDetailsAddInstanceCallback extends r_2 implements l_2 {
    final y_2 $navController;

    EntityDetailsAddInstanceCallback(y_2 navController) {
        super(1);
        this.$navController = navController;
    }

    public final void addInstance(Entity it) {
        q_2.i(it, "it");
        // "-1" is passed as the attribute id, which matches no attribute, so the editor starts a
        // new one.
        ExtraNavigationKt.openAttributeEdit(this.$navController, "-1", it.getGId());
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        addInstance((Entity) obj);
        return x_2.a;
    }
}
