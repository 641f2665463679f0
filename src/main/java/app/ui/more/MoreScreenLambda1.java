/*
 * Supplies the content of the IconLongButton in MoreScreenAppBarContent: one call to n1_2.b with
 * an icon from l2_2.a, a fixed description and DesignTheme's icon tint. It captures nothing, so a
 * single INSTANCE serves every call, and MoreScreenSingletons wraps it under key 140291688, the
 * key traced here.
 */
package app.ui.more;

import kotlin.jvm.functions.Function2;

import f0.n1_2;

import kotlin.jvm.internal.Lambda;

import j0.l2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.DesignTheme;

import kotlin.Unit;

/* compiled from: MoreScreen.kt */
final class MoreScreenLambda1 extends Lambda implements Function2 {
    public static final MoreScreenLambda1 INSTANCE = new MoreScreenLambda1();

    MoreScreenLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Skips when the masked flags equal 2 and the composer allows it: i = 2 gives 2 & 11 = 2
        // and skips, i = 3 gives 3 and draws.
        if ((i & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(140291688, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.ComposableSingletons$MoreScreenKt.lambda-1.<anonymous> (MoreScreen.kt:59)");
        }
        n1_2.b(l2_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE), "Localized description", null, DesignTheme.INSTANCE.getIconTint(composer, DesignTheme.$stable), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
