/*
 * One-argument callback given to the attribute edit screen. It receives the edited Attribute,
 * hands it to MainViewModel, and then pops the back stack.
 */
package app.entities;

import app.main.MainViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import net.pelrelin.pelrelin_features.client.models.features.Attribute;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class AttributeEditSaveCallback extends Lambda implements Function1 {
    final MainViewModel $viewModel;
    final NavHostController $navController;

    AttributeEditSaveCallback(MainViewModel mainViewModel, NavHostController navController) {
        // Arity 1 matches the single Attribute that invoke receives and casts.
        super(1);
        this.$viewModel = mainViewModel;
        this.$navController = navController;
    }

    public final void saveAttribute(Attribute it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // qm.h_2.v applied to the gId picks the branch: true calls createAttribute and false calls
        // updateAttribute. Both branches then pop the back stack. A null Attribute throws at the
        // check above before either branch runs.
        if (qm.h_2.v(it.getGId())) {
            this.$viewModel.createAttribute(it);
            this.$navController.popBackStack();
        } else {
            this.$viewModel.updateAttribute(it);
            this.$navController.popBackStack();
        }
    }

    @Override // gm.l_2
    public Object invoke(Object obj) {
        saveAttribute((Attribute) obj);
        return Unit.INSTANCE;
    }
}
