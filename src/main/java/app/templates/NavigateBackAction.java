package app.templates;

import app.navigation.ExtraNavigationKt;

import app.functions.a_2;

import collections.r_2;

import ul.x_2;

import z3.y_2;

// Opens the template editor for a new template.
final class NavigateBackAction extends r_2 implements a_2 {
    final y_2 $navController;

    @Override
    public Object invoke() {
        perform();
        return x_2.a;
    }

    public final void perform() {
        // "-1" matches no template, so the edit destination creates an empty template.
        ExtraNavigationKt.openTemplateEdit($navController, "-1");
    }

    NavigateBackAction(y_2 navController) {
        super(0);
        this.$navController = navController;
    }
}
