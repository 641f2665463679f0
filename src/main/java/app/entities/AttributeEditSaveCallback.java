package app.entities;

import app.main.MainViewModel;

import collections.q_2;
import collections.r_2;

import app.functions.l_2;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;

import ul.x_2;

import z3.y_2;

/**
 * The save action for the attribute editor. It creates or updates depending on the GId, then
 * leaves the screen.
 */
final class AttributeEditSaveCallback extends r_2 implements l_2 {
    final MainViewModel $viewModel;
    final y_2 $navController;

    AttributeEditSaveCallback(MainViewModel mainViewModel, y_2 navController) {
        super(1);
        this.$viewModel = mainViewModel;
        this.$navController = navController;
    }

    public final void saveAttribute(Attribute it) {
        q_2.i(it, "it");
        // A blank GId marks an attribute that has never been saved.
        if (qm.h_2.v(it.getGId())) {
            this.$viewModel.createAttribute(it);
            this.$navController.Z();
        } else {
            this.$viewModel.updateAttribute(it);
            this.$navController.Z();
        }
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        saveAttribute((Attribute) obj);
        return x_2.a;
    }
}
