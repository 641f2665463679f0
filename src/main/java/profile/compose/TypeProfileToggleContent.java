package profile.compose;

import androidx.compose.foundation.e_2;

import app.functions.NoArgFunction;
import app.functions.TwoArgFunction;

import collections.KotlinLambda;

import core.Unit;

import graphics.ImageVector;

import material.IconComposable;

import runtime.ComposeTracing;
import runtime.Composer;
import runtime.MutableState;

import ui.Modifier;

final class TypeProfileToggleContent extends KotlinLambda implements TwoArgFunction {
    final ImageVector imageVector;
    final MutableState<Boolean> flagState;

    public final void drawContent(Composer composer, int changed) {
        // When the change bits show no new input and the composer allows skipping, the icon from
        // the last composition is kept and nothing below runs.
        if ((changed & 11) == 2 && composer.j()) {
            composer.J();
            return;
        }
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(-739759952, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.TypeProfileField.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:567)");
        }
        ImageVector imageVector = this.imageVector;
        Modifier.Companion companion = Modifier.b;
        MutableState<Boolean> flagState = this.flagState;
        // The group opened here must be closed by the end call below, before the icon is emitted,
        // or the slot table goes out of step.
        composer.y(1157296644);
        boolean stateChanged = composer.Q(flagState);
        // The click action is remembered until the state object changes.
        Object onClick = composer.A();
        // A new toggle action is built when the state object changed or nothing has been stored
        // yet, so one state object keeps one action.
        if (stateChanged || onClick == Composer.a.a()) {
            onClick = new ToggleFlagNestedAction(flagState);
            composer.s(onClick);
        }
        composer.P();
        // The icon has no content description. The whole icon is the click target, and tapping it
        // runs the remembered toggle action.
        IconComposable.icon(imageVector, null, e_2.e(companion, false, null, null, (NoArgFunction) onClick, 7, null), 0L, composer, 48, 8);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
    }

    TypeProfileToggleContent(ImageVector imageVector, MutableState<Boolean> flagState) {
        super(2);
        this.imageVector = imageVector;
        this.flagState = flagState;
    }

    @Override // app.functions.TwoArgFunction
    public Object invoke(Object obj, Object obj2) {
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
