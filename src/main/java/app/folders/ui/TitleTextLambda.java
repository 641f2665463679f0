/*
 * Shows the folders label resource at 16 sp, in a dimmed form of the l1_2.b.d() color.
 * FoldersScreenLambdas registers this block under key 1178117643.
 */
package app.folders.ui;

import c1.l1_2;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import app.res.ids.StringRes;

import androidx.compose.ui.res.StringResources_androidKt;

final class TitleTextLambda extends Lambda implements Function2 {
    public static final TitleTextLambda INSTANCE = new TitleTextLambda();

    TitleTextLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1178117643, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.folders.ComposableSingletons$FoldersScreenKt.lambda-1.<anonymous> (FoldersScreen.kt:201)");
        }
        String text = StringResources_androidKt.stringResource(StringRes.foldersLabel, composer, 0);
        // getSp packs 16 sp into a long TextUnit, which is why fontSize is declared as long.
        long fontSize = TextUnitKt.getSp(16);
        // Text drawn with the base color at 80% alpha
        v3_2.b(text, null, l1_2.r(l1_2.b.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
