/*
 * Supplies the block behind lambda2, which passes three things to n1_2.b: the vector o1_2.a
 * returns for Icons.Rounded, a description loaded from StringRes.iconDescription and the theme
 * icon tint.
 */
package app.ui.components;

import app.res.ids.StringRes;
import app.ui.theme.AppTheme;

import f0.n1_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import j0.o1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;

final class Lambda2 extends Lambda implements Function2 {
    public static final Lambda2 instance = new Lambda2();

    public final void content(Composer composer, int i) {
        // The same skip check as the other two-argument blocks: masked flags equal to 2 plus a
        // skipping composer means n1_2.b is not called again.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1829216962, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-2.<anonymous> (Components.kt:233)");
        }
        // Unlike Lambda1, this block uses the Rounded set and takes the description from a string
        // resource, so the text follows the current resource configuration rather than a fixed
        // literal.
        ImageVector icon = o1_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE);
        long tint = AppTheme.instance.iconTint(composer, AppTheme.stability);
        n1_2.b(icon, StringResources_androidKt.stringResource(StringRes.iconDescription, composer, 0), null, tint, composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    Lambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
