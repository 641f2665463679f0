/*
 * Draws one icon: the vector returned by j2_2.a(Icons.c_2.a) goes to IconKt.b along with the
 * composer, a null modifier and a zero tint. ObjectEditScreenSingletons wraps the single INSTANCE
 * as lambda1, under the same key this class passes to traceEventStart. Compose then calls invoke,
 * which unboxes the arguments and runs render.
 */
package app.ceilings.objects;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import j0.j2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda1 extends Lambda implements Function2 {
    public static final Lambda1 INSTANCE = new Lambda1();

    Lambda1() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // The body runs unless ($changed & 11) == 2 and the composer is skipping. For example,
        // $changed = 2 with skipping on jumps to the group end, while $changed = 0 always draws.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1101750574, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-1.<anonymous> (ObjectEditScreen.kt:326)");
            }
            final ImageVector imageVector = j2_2.a(Icons.c_2.a);
            // This is an empty string here, while the other icon bodies pass null.
            final String contentDescription = "";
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
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
