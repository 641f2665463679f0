/*
 * Builds a route from "template_actions_menu/" and the template's gId, and passes it with the
 * NavHostController to p_2.W. buildTemplatesScreen supplies it as every card's long-click handler,
 * so a long press reaches this after the haptic feedback.
 */
package app.templates;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import kotlin.Unit;

import z3.p_2;
import androidx.navigation.NavHostController;

// Navigates to the actions menu of the given template.
final class OpenTemplateActionsAction extends Lambda implements Function1 {
    final NavHostController $navController;

    public final void invoke(Template it) {
        // The id is appended with no separator handling, so a gId of "abc" gives
        // "template_actions_menu/abc" and an empty gId gives "template_actions_menu/".
        p_2.W($navController, "template_actions_menu/" + it.getGId(), null, null, 6, null);
    }

    OpenTemplateActionsAction(NavHostController navController) {
        super(1);
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Template) object);
        return Unit.INSTANCE;
    }
}
