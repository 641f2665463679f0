package app.uibuilder;

import f0.IconKt;

import g0.Icons;

import h0.c_2;

import app.functions.Function2;

import collections.Lambda;

import l0.Composer;
import l0.ComposerKt;

import ul.Unit;

final class ComposableLambda4 extends Lambda implements Function2 {
    public static final ComposableLambda4 INSTANCE = new ComposableLambda4();

    ComposableLambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(40642575, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.uibuilder.ComposableSingletons$UiBuilderActivityKt.lambda-4.<anonymous> (UiBuilderActivity.kt:83)");
            }
            // Mask 12 defaults modifier and tint; 48 marks the null description as static.
            IconKt.b(c_2.a(Icons.a_3.a), null, null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
