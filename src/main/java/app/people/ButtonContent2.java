/*
 * Composable body that emits an IconButton with ButtonClickEmpty2 as its click handler and the
 * buttonLambda3 wrapper, which holds IconTintContent, as its content. PersonEditComposables wraps
 * this singleton as buttonLambda4 under -1384570717, the same key it traces with.
 */
package app.people;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ButtonContent2 extends Lambda implements Function2 {

    public static final ButtonContent2 INSTANCE = new ButtonContent2();

    public final void invoke(Composer composer, int changed) {
        // Skips when the changed bits masked by 11 equal 2 and the composer may skip: changed 2
        // gives 2 and can skip, while changed 3 gives 3 and always renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    -1384570717,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-13.<anonymous> (PersonEditScreen.kt:239)"
            );
            // The content wrapper is read from PersonEditComposables on each composition rather
            // than held in this class.
            IconButtonKt.IconButton(
                    ButtonClickEmpty2.INSTANCE,
                    null,
                    false,
                    null,
                    PersonEditComposables.INSTANCE.getButtonLambda3(),
                    composer,
                    24582,
                    14
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    ButtonContent2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
