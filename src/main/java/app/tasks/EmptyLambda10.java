/*
 * A stateless two-argument composable body that, unless skipped, only opens and closes a trace
 * section and emits nothing. One shared instance is wrapped by TaskEasyEditSingletons.lambda10
 * under the same integer key this body traces with.
 */
package app.tasks;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: TaskEasyEditScreen.kt */
final class EmptyLambda10 extends Lambda implements Function2 {
    public static final EmptyLambda10 instance = new EmptyLambda10();

    EmptyLambda10() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        // The call returns early when changed & 11 is 2 and the composer is skipping. For example,
        // changed 2 gives 2 and may skip, while changed 3 gives 3 and runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1406354371, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-10.<anonymous> (TaskEasyEditScreen.kt:459)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
