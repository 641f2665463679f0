/*
 * Draws the "people_screen" destination of the people graph. Content takes the MainViewModel from
 * the activity and remembers a FinishActivityAction keyed on that activity. It then calls
 * BuildPeopleScreen with a small toolbar with a back button, the people title and that callback.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.people;

import androidx.compose.animation.AnimatedContentScope;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.people.PeopleScreenKt;

import app.res.ids.StringRes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.components.ToolbarStyle;

import app.main.MainViewModel;

final class PeopleScreenContent extends Lambda<Unit> implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final PeopleComposeActivity activity;
    private final NavHostController navController;

    // Captured recomposition flags of the enclosing body; not read here.
    private final int changed;

    public final void Content(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the composableLambdaInstance key used when the route was
            // registered.
            ComposerKt.traceEventStart(1252265839, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.PeopleComposeActivity.BuildBody.<anonymous>.<anonymous> (PeopleComposeActivity.kt:65)");
        }

        MainViewModel viewModel = PeopleComposeActivity.viewModelOf(this.activity);
        ToolbarStyle toolbarStyle = ToolbarStyle.SmallWithBackButton;
        int titleRes = StringRes.peopleTitle;
        NavHostController navController = this.navController;
        PeopleComposeActivity activity = this.activity;
        // This replaceable group holds the remembered callback, so its slot stays stable across
        // recompositions.
        $composer.startReplaceableGroup(1157296644);
        // True when the activity differs from the one seen in the last composition, which forces a
        // new callback even if one is stored.
        boolean invalid = $composer.changed(activity);
        Object remembered = $composer.rememberedValue();
        // Example: the first composition finds Empty and creates the action. Later recompositions
        // with the same activity reuse the stored instance, so BuildPeopleScreen gets the same
        // callback object.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            Object created = new FinishActivityAction(this.activity);
            $composer.updateRememberedValue(created);
            remembered = created;
        }
        $composer.endReplaceableGroup();
        // The cast holds because only FinishActivityAction instances are stored in this slot.
        PeopleScreenKt.BuildPeopleScreen(viewModel, navController, null, null, null, toolbarStyle, true, (Function0<Unit>) remembered, true, true, titleRes, false, null, $composer, 907739208, 0, 6172);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    PeopleScreenContent(PeopleComposeActivity activity, NavHostController navController, int changed) {
        super(4);
        this.activity = activity;
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        // Unboxes $changed, so a null Integer would throw NullPointerException.
        Content($this$composable, it, $composer, $changed);
        return Unit.INSTANCE;
    }

}
