/*
 * Composes an IconButton with Lambda19Action.INSTANCE as its click handler and lambda18, the body
 * that shows "P", as its content. Content is fetched through
 * ObjectEditScreenSingletons.INSTANCE.getLambda18() each time render runs. As a result, the button
 * follows whatever the static lambda18 field holds at that moment.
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

final class Lambda19 extends Lambda implements Function2 {
    public static final Lambda19 INSTANCE = new Lambda19();

    Lambda19() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // $changed = 2 with getSkipping() true skips. Any value whose masked result differs from
        // 2, such as 1 & 11 = 1, composes the button.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(740292353, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-19.<anonymous> (ObjectEditScreen.kt:997)");
            }
            // The handler's onClick body is empty, so pressing the button only returns Unit.
            final Function0 noArgFunction = Lambda19Action.INSTANCE;
            final Modifier modifier = null;
            final boolean enabled = false;
            final MutableInteractionSource interactionSource = null;
            // Reading through the getter on each run means a reassigned lambda18 takes effect on
            // the next run.
            final Function2 content =
                ObjectEditScreenSingletons.INSTANCE.getLambda18();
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
        // Throws when the second argument is null or not a Number.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
