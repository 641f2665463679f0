/*
 * Draws a tinted icon: c0_2.a(Icons.b_2.a) supplies the vector and Color.Companion.d() the tint,
 * and IconKt.b receives them with a null content description and modifier. Wrapped as lambda3, it
 * is the content of the IconButton composed by Lambda4, which fetches it through getLambda3 each
 * time that button's body runs.
 */
package app.ceilings.objects;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

import i0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda3 extends Lambda implements Function2 {
    public static final Lambda3 INSTANCE = new Lambda3();

    Lambda3() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // $changed = 3 gives 3 & 11 = 3, so the icon is drawn even if the composer could skip.
        // $changed = 2 with skipping on goes to skipToGroupEnd.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-578289589, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-3.<anonymous> (ObjectEditScreen.kt:687)");
            }
            final ImageVector imageVector = c0_2.a(Icons.b_2.a);
            final String contentDescription = null;
            final Modifier modifier = null;
            // The tint is recomputed on every run of the body; no field caches it.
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
        // A non-Composer first argument, or a null second argument, throws before render.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
