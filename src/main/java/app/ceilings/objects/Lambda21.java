/*
 * Draws a tinted icon, with the vector from f0_2.a(Icons.b_2.a) and the tint from
 * Color.Companion.d(), through IconKt.b with a null content description and modifier. Wrapped as
 * lambda21, it is the content of the IconButton composed by Lambda22, which reads it through
 * getLambda21 on each run.
 */
package app.ceilings.objects;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import i0.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda21 extends Lambda implements Function2 {
    public static final Lambda21 INSTANCE = new Lambda21();

    Lambda21() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // $changed = 3 gives 3 & 11 = 3, so the icon is drawn whatever getSkipping() returns.
        // $changed = 2 lets a skipping composer skip.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2091502242, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-21.<anonymous> (ObjectEditScreen.kt:1032)");
            }
            final ImageVector imageVector = f0_2.a(Icons.b_2.a);
            final String contentDescription = null;
            final Modifier modifier = null;
            // Computed again on each run; no field holds the colour.
            final long tint = Color.Companion.d();
            IconKt.b(
                imageVector,
                contentDescription,
                modifier,
                tint,
                $composer,
                3120,
                4
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Wrong argument types throw before render runs.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
