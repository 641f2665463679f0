package app.templates;

import app.main.MainViewModel;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import qm.h_2;

import ul.x_2;

import z3.y_2;

// Creates the template when it has no id yet, otherwise updates it, then navigates back.
final class SaveTemplateAction extends r_2 implements l_2 {
    final MainViewModel $viewModel;
    final y_2 $navController;

    SaveTemplateAction(MainViewModel mainViewModel, y_2 navController) {
        super(1);
        this.$viewModel = mainViewModel;
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Template) object);
        return x_2.a;
    }

    public final void invoke(Template it) {
        // A blank id marks a template that is not stored yet. Both branches pop back one entry
        // after saving, and a failure inside the view model call skips the navigation.
        if (h_2.v(it.getGId())) {
            this.$viewModel.createTemplate(it);
            this.$navController.Z();
        } else {
            this.$viewModel.editTemplate(it);
            this.$navController.Z();
        }
    }
}
