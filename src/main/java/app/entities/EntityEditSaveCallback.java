/*
 * One-argument callback given to the entity edit screen. It receives the edited Entity, hands it
 * to MainViewModel as a custom entity, and then pops the back stack.
 */
package app.entities;

import app.main.MainViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Entity;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class EntityEditSaveCallback extends Lambda implements Function1 {
    final MainViewModel $viewModel;
    final NavHostController $navController;

    EntityEditSaveCallback(MainViewModel mainViewModel, NavHostController navController) {
        super(1);
        this.$viewModel = mainViewModel;
        this.$navController = navController;
    }

    public final void saveEntity(Entity it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // qm.h_2.v applied to the gId picks the branch: true calls createCustomEntity and false
        // calls updateCustomEntity. Both branches then pop the back stack. A null Entity throws at
        // the check above before either branch runs.
        if (qm.h_2.v(it.getGId())) {
            this.$viewModel.createCustomEntity(it);
            this.$navController.popBackStack();
        } else {
            this.$viewModel.updateCustomEntity(it);
            this.$navController.popBackStack();
        }
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        saveEntity((Entity) obj);
        return Unit.INSTANCE;
    }
}
