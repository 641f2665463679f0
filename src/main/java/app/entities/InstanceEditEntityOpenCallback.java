package app.entities;

import app.navigation.ExtraNavigationKt;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Instance;

import ul.x_2;

import z3.y_2;

/**
 * This opens the details screen of the entity that the instance belongs to.
 */
final class InstanceEditEntityOpenCallback extends r_2 implements l_2 {
    final y_2 $navController;

    InstanceEditEntityOpenCallback(y_2 navController) {
        super(1);
        this.$navController = navController;
    }

    public final void openEntity(Instance it) {
        q_2.i(it, "it");
        // An instance created without an entity hint has "" as its entity id, and that value is
        // passed on as is.
        ExtraNavigationKt.openEntityDetails(this.$navController, it.getEntityId());
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        openEntity((Instance) obj);
        return x_2.a;
    }
}
