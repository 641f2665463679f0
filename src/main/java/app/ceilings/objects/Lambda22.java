/*
 * Composes an IconButton with Lambda22Action.INSTANCE as its click handler and lambda21, the
 * tinted icon body, as its content. The content is obtained from
 * ObjectEditScreenSingletons.INSTANCE.getLambda21() inside render. As a result, a new value in the
 * static lambda21 field appears on the next run.
 */
package app.ceilings.objects;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda22 extends Lambda implements Function2 {
    public static final Lambda22 INSTANCE = new Lambda22();

    Lambda22() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // Skipping happens only when ($changed & 11) == 2 and getSkipping() is true. For example,
        // 0 & 11 = 0 composes the button.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-667918398, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-22.<anonymous> (ObjectEditScreen.kt:1031)");
            }
            // onClick on this shared handler is empty, so a press only returns Unit.
            final Function0 noArgFunction = Lambda22Action.INSTANCE;
            final Modifier modifier = null;
            final boolean enabled = false;
            final MutableInteractionSource interactionSource = null;
            // Fetched on every run so that it follows the current lambda21 field.
            final Function2 content =
                ObjectEditScreenSingletons.INSTANCE.getLambda21();
            IconButtonKt.IconButton(
                noArgFunction,
                modifier,
                enabled,
                interactionSource,
                content,
                $composer,
                24582,
                14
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
        // Throws for a null or non-Number second argument.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
