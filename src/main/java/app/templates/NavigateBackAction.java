/*
 * Wraps a NavHostController in a no-argument Kotlin function: invoking it calls
 * ExtraNavigationKt.openTemplateEdit with that controller and the id "-1", then returns Unit.
 */
package app.templates;

import app.navigation.ExtraNavigationKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

// Opens the template editor for a new template.
final class NavigateBackAction extends Lambda implements Function0 {
    final NavHostController $navController;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // "-1" is not blank, so if it arrives as templateId, the edit destination searches the
        // template list for it and opens a new Template when no gId matches.
        ExtraNavigationKt.openTemplateEdit($navController, "-1");
    }

    NavigateBackAction(NavHostController navController) {
        super(0);
        this.$navController = navController;
    }
}
