/*
 * Draws one icon: j_2.a is applied to the default icon set from Icons.INSTANCE.getDefault(), and
 * the resulting vector goes to IconKt.b with no content description, modifier or tint. The single
 * INSTANCE is wrapped as lambda2 in ObjectEditScreenSingletons, under the key also passed to
 * traceEventStart, and invoke forwards to render.
 */
package app.ceilings.objects;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import h0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda2 extends Lambda implements Function2 {
    public static final Lambda2 INSTANCE = new Lambda2();

    Lambda2() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // With $changed = 6, 6 & 11 = 2, so a skipping composer calls skipToGroupEnd. With
        // $changed = 1, the icon is drawn.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(921558921, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-2.<anonymous> (ObjectEditScreen.kt:488)");
            }
            final ImageVector imageVector = j_2.a(Icons.INSTANCE.getDefault());
            final String contentDescription = null;
            final Modifier modifier = null;
            final long tint = 0L;
            IconKt.b(
                imageVector,
                contentDescription,
                modifier,
                tint,
                $composer,
                48,
                12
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
        // A non-Composer first argument, or a null second argument, throws before render runs.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
