package app.entities;

import app.main.MainViewModel;

import app.functions.l_2;

import collections.q_2;
import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.features.Instance;

import ul.x_2;

import z3.y_2;

/**
 * The save action for the instance editor. It creates or updates depending on the GId, then
 * navigates back.
 */
final class InstanceEditSaveCallback extends r_2 implements l_2 {
    final MainViewModel $viewModel;
    final y_2 $navController;

    InstanceEditSaveCallback(MainViewModel mainViewModel, y_2 navController) {
        super(1);
        this.$viewModel = mainViewModel;
        this.$navController = navController;
    }

    public final void saveInstance(Instance it) {
        q_2.i(it, "it");
        // A blank GId marks an instance that has never been saved.
        if (qm.h_2.v(it.getGId())) {
            this.$viewModel.createInstance(it);
            this.$navController.Z();
        } else {
            this.$viewModel.updateInstance(it);
            this.$navController.Z();
        }
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        saveInstance((Instance) obj);
        return x_2.a;
    }
}
