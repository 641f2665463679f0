package app.templates;

import app.functions.l_2;

import collections.r_2;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import ul.x_2;

import z3.p_2;
import z3.y_2;

// Navigates to the actions menu of the given template.
final class OpenTemplateActionsAction extends r_2 implements l_2 {
    final y_2 $navController;

    public final void invoke(Template it) {
        // The template's id is appended to the route as is. An empty id gives the route
        // "template_actions_menu/".
        p_2.W($navController, "template_actions_menu/" + it.getGId(), null, null, 6, null);
    }

    OpenTemplateActionsAction(y_2 navController) {
        super(1);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Template) object);
        return x_2.a;
    }
}
