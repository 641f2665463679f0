/*
 * Supplies the block behind lambda1, which passes three things to n1_2.b: the vector z_2.a returns
 * for Icons.Filled, a fixed description literal and the theme's icon tint.
 */
package app.ui.components;

import app.ui.theme.AppTheme;

import f0.n1_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import i0.z_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda1 extends Lambda implements Function2 {
    public static final Lambda1 instance = new Lambda1();

    public final void content(Composer composer, int i) {
        // Skip check: with i = 2, 2 & 11 gives 2, so a skipping composer reuses the previous
        // output; with i = 3 the result is 3, so the body runs.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1484481339, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-1.<anonymous> (Components.kt:215)");
        }
        // The tint is fetched through AppTheme.instance.iconTint, with the composer, on each run
        // that is not skipped.
        n1_2.b(z_2.a(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Localized description", null, AppTheme.instance.iconTint(composer, AppTheme.stability), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
