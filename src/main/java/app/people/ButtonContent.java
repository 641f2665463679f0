/*
 * Composable body that emits an IconButton with ButtonClickEmpty as its click handler and the
 * iconLambda2 wrapper, which holds IconTintContent4, as its content. PersonEditComposables wraps
 * this singleton as buttonTextLambda under 1644325794, the same key it traces with.
 */
package app.people;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ButtonContent extends Lambda
        implements Function2 {

    public static final ButtonContent INSTANCE = new ButtonContent();

    public final void invoke(Composer composer, int changed) {
        // Skips when the changed bits masked by 11 equal 2 and the composer may skip: changed 2
        // gives 2 and can skip, while changed 3 gives 3 and always renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    1644325794,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-10.<anonymous> (PersonEditScreen.kt:214)"
            );
            // The content wrapper is read from PersonEditComposables on each composition rather
            // than held in this class.
            IconButtonKt.IconButton(
                    ButtonClickEmpty.INSTANCE,
                    null,
                    false,
                    null,
                    PersonEditComposables.INSTANCE.getIconLambda2(),
                    composer,
                    24582,
                    14
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    ButtonContent() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
