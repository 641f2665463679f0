package app.entities;

import app.main.MainViewModel;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import ul.x_2;

import z3.y_2;

/**
 * The save action for the entity editor. It creates or updates the custom entity depending on the
 * GId, then navigates back.
 */
final class EntityEditSaveCallback extends r_2 implements l_2 {
    final MainViewModel $viewModel;
    final y_2 $navController;

    EntityEditSaveCallback(MainViewModel mainViewModel, y_2 navController) {
        super(1);
        this.$viewModel = mainViewModel;
        this.$navController = navController;
    }

    public final void saveEntity(Entity it) {
        q_2.i(it, "it");
        // A blank GId marks an entity that has never been saved.
        if (qm.h_2.v(it.getGId())) {
            this.$viewModel.createCustomEntity(it);
            this.$navController.Z();
        } else {
            this.$viewModel.updateCustomEntity(it);
            this.$navController.Z();
        }
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        saveEntity((Entity) obj);
        return x_2.a;
    }
}
