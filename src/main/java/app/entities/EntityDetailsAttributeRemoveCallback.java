package app.entities;

import app.navigation.ExtraNavigationKt;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;

import ul.x_2;

import z3.y_2;

/**
 * Despite the name, this does not remove the attribute directly. It opens the attribute's actions
 * menu.
 */
final class EntityDetailsAttributeRemoveCallback extends r_2 implements l_2 {
    final y_2 $navController;

    EntityDetailsAttributeRemoveCallback(y_2 navController) {
        super(1);
        this.$navController = navController;
    }

    public final void removeAttribute(Attribute it) {
        q_2.i(it, "it");
        // Any removal happens through the menu destination, keyed by the attribute's GId.
        ExtraNavigationKt.openAttributeActionsMenu(this.$navController, it.getGId());
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        removeAttribute((Attribute) obj);
        return x_2.a;
    }
}
