package app.entities;

import app.navigation.ExtraNavigationKt;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;

import ul.x_2;

import z3.y_2;

/**
 * This opens the editor for an existing attribute with no owning entity hint.
 */
final class EntityDetailsAttributeOpenCallback extends r_2 implements l_2 {
    final y_2 $navController;

    EntityDetailsAttributeOpenCallback(y_2 navController) {
        super(1);
        this.$navController = navController;
    }

    public final void openAttributeDetails(Attribute it) {
        q_2.i(it, "it");
        // "-1" fills the entityId slot. It only matters if the attribute id is not found.
        ExtraNavigationKt.openAttributeEdit(this.$navController, it.getGId(), "-1");
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        openAttributeDetails((Attribute) obj);
        return x_2.a;
    }
}
