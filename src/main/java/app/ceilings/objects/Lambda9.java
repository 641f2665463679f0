/*
 * Composes an IconButton with Lambda9Action.INSTANCE as its click handler and lambda8, the tinted
 * icon body, as its content. The content comes from
 * ObjectEditScreenSingletons.INSTANCE.getLambda8() on each run of render. Because of that,
 * replacing the static lambda8 field changes the button's content on the next run.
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

final class Lambda9 extends Lambda implements Function2 {
    public static final Lambda9 INSTANCE = new Lambda9();

    public final void render(Composer $composer, int $changed) {
        // Skipping needs ($changed & 11) == 2 with getSkipping() true. For example, 3 & 11 = 3
        // always composes the button.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1363525223, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-9.<anonymous> (ObjectEditScreen.kt:800)");
            }
            // This handler's onClick is empty, so a press only returns Unit.
            final Function0 noArgFunction = Lambda9Action.INSTANCE;
            final Modifier modifier = null;
            final boolean enabled = false;
            final MutableInteractionSource interactionSource = null;
            // Read through the getter each run, so it follows the current lambda8 field.
            final Function2 content =
                ObjectEditScreenSingletons.INSTANCE.getLambda8();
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

    Lambda9() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A null or non-Number second argument throws before render.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
