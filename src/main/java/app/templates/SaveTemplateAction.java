/*
 * Receives the edited Template from TemplateEditScreen and forwards it to MainViewModel. h_2.v,
 * applied to the template's gId, decides between createTemplate and editTemplate. Either branch
 * then pops one back stack entry, so the editor leaves only after the view model call has
 * returned.
 */
package app.templates;

import app.main.MainViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import qm.h_2;

import kotlin.Unit;

import androidx.navigation.NavHostController;

// Creates the template when it has no id yet, otherwise updates it, then navigates back.
final class SaveTemplateAction extends Lambda implements Function1 {
    final MainViewModel $viewModel;
    final NavHostController $navController;

    SaveTemplateAction(MainViewModel mainViewModel, NavHostController navController) {
        super(1);
        this.$viewModel = mainViewModel;
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Template) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Template it) {
        // Both branches end with the same popBackStack call, so leaving the editor does not depend
        // on which view model method ran. Only the create/edit choice differs between them.
        if (h_2.v(it.getGId())) {
            this.$viewModel.createTemplate(it);
            this.$navController.popBackStack();
        } else {
            this.$viewModel.editTemplate(it);
            this.$navController.popBackStack();
        }
    }
}
