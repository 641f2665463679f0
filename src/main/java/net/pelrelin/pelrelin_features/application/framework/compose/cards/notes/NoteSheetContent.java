/*
 * Composable content of the "notes_screen" destination in NotesComposeActivity's nav graph. It is
 * called with the animation scope, the back-stack entry, the composer and the change flags. It
 * builds the notes screen from the activity's view model and nav controller, using a remembered
 * CloseAction as the close callback and a fresh NoteNavigateAction as the navigation callback.
 * Other screen settings are fixed, such as the SmallWithBackButton toolbar.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.NotesScreenKt;

import app.main.MainViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.animation.AnimatedContentScope;

import app.ui.components.ToolbarStyle;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

final class NoteSheetContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public final void Content(AnimatedContentScope composable, NavBackStackEntry entry, Composer composer, int i) {
        // The scope and entry are checked for null but are not used otherwise.
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(681628218, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity.BuildBody.<anonymous>.<anonymous> (NotesComposeActivity.kt:64)");
        }
        MainViewModel viewModel = NotesComposeActivity.viewModelOf(activity);
        // Rebuilt on every composition, unlike the close callback below, so it always holds the
        // current navController.
        Function0 noteNavigateAction = new NoteNavigateAction(activity, navController);

        Composer composer2 = composer;
        // The stored CloseAction is reused across recompositions. It is rebuilt only when the
        // activity argument has changed or nothing is stored yet; on the first composition,
        // rememberedValue returns the Empty marker.
        composer2.startReplaceableGroup(1157296644);
        boolean activityChanged = composer2.changed(activity);
        Object cachedAction = composer2.rememberedValue();
        if (activityChanged || cachedAction == Composer.Companion.getEmpty()) {
            cachedAction = new CloseAction(activity);
            composer2.updateRememberedValue(cachedAction);
        }
        // The replaceable group must close here, before the screen call, so that the groups it
        // opened stay balanced.
        composer2.endReplaceableGroup();
        final Function0 closeActionCallback = (Function0) cachedAction;

        // composer2 is only an alias; the original composer is what the screen call receives.
        NotesScreenKt.BuildNotesScreen(viewModel, navController, closeActionCallback, ToolbarStyle.SmallWithBackButton, true, false, false, noteNavigateAction, composer, 27720, 96);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    final NotesComposeActivity activity;
    final NavHostController navController;
    /**
     * Holds the i flags that renderContent supplied; Content does not read this field.
     */
    final int changed;

    NoteSheetContent(
            NotesComposeActivity notesComposeActivity,
            NavHostController navController,
            int i) {
        super(4);
        this.activity = notesComposeActivity;
        this.navController = navController;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Content((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

}
