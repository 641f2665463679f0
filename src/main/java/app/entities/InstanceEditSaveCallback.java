/*
 * One-argument callback given to the instance edit screen. It receives the edited Instance, hands
 * it to MainViewModel, and then pops the back stack.
 */
package app.entities;

import app.main.MainViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.features.Instance;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class InstanceEditSaveCallback extends Lambda implements Function1 {
    final MainViewModel $viewModel;
    final NavHostController $navController;

    InstanceEditSaveCallback(MainViewModel mainViewModel, NavHostController navController) {
        super(1);
        this.$viewModel = mainViewModel;
        this.$navController = navController;
    }

    public final void saveInstance(Instance it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // qm.h_2.v applied to the gId picks the branch: true calls createInstance and false calls
        // updateInstance. Both branches then pop the back stack. A null Instance throws at the
        // check above before either branch runs.
        if (qm.h_2.v(it.getGId())) {
            this.$viewModel.createInstance(it);
            this.$navController.popBackStack();
        } else {
            this.$viewModel.updateInstance(it);
            this.$navController.popBackStack();
        }
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        saveInstance((Instance) obj);
        return Unit.INSTANCE;
    }
}
