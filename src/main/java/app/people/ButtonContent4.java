/*
 * Composable body that emits an IconButton with ButtonClickEmpty4 as its click handler and the
 * switchIconLambda wrapper, which holds IconTintContent3, as its content. PersonEditComposables
 * wraps this singleton as buttonLambda2 under 378255009, the same key it traces with.
 */
package app.people;

import androidx.compose.material.IconButtonKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class ButtonContent4 extends Lambda implements Function2 {

    public static final ButtonContent4 INSTANCE = new ButtonContent4();

    public final void invoke(Composer composer, int changed) {
        // Skips when the changed bits masked by 11 equal 2 and the composer may skip: changed 2
        // gives 2 and can skip, while changed 3 gives 3 and always renders.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                    378255009,
                    changed,
                    -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PersonEditScreenKt.lambda-7.<anonymous> (PersonEditScreen.kt:188)"
            );
            // The content wrapper is read from PersonEditComposables on each composition rather
            // than held in this class.
            IconButtonKt.IconButton(
                    ButtonClickEmpty4.INSTANCE,
                    null,
                    false,
                    null,
                    PersonEditComposables.INSTANCE.getSwitchIconLambda(),
                    composer,
                    24582,
                    14
            );
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    ButtonContent4() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
