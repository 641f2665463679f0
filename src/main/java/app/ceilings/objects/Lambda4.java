/*
 * Composes an IconButton whose click handler is Lambda4Action.INSTANCE and whose content is
 * lambda3, the tinted icon body. The content is read through
 * ObjectEditScreenSingletons.INSTANCE.getLambda3() inside render. As a result, a reassigned
 * lambda3 field shows up on the next run of this body.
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

final class Lambda4 extends Lambda implements Function2 {
    public static final Lambda4 INSTANCE = new Lambda4();

    public final void render(Composer $composer, int $changed) {
        // The button is skipped only when ($changed & 11) == 2 and getSkipping() is true. For
        // example, 10 & 11 = 10 composes it.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1940103343, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-4.<anonymous> (ObjectEditScreen.kt:686)");
            }
            // The shared action's onClick is empty, so a press returns Unit without further work.
            final Function0 noArgFunction = Lambda4Action.INSTANCE;
            final Modifier modifier = null;
            final boolean enabled = false;
            final MutableInteractionSource interactionSource = null;
            // The getter runs on each run, so the content follows the current lambda3 field.
            final Function2 content =
                ObjectEditScreenSingletons.INSTANCE.getLambda3();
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

    Lambda4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Throws on a non-Composer first argument or a null second argument.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
