/*
 * Passes a fixed title to v3_2.b at 18 sp, with the same l1_2.b.d() color adjusted by 0.8f that
 * the description and hint bodies use, and serves as TaskEasyEditSingletons.lambda4. Unlike those
 * bodies, the text is a string literal rather than a StringRes lookup, so it never goes through
 * i_2.b.
 */
package app.tasks;

import c1.l1_2;

import f0.v3_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

/* compiled from: TaskEasyEditScreen.kt */
final class TaskTitleLambda extends Lambda implements Function2 {
    public static final TaskTitleLambda instance = new TaskTitleLambda();

    TaskTitleLambda() {
        super(2);
    }

    public final void render(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-12741541, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TaskEasyEditScreenKt.lambda-4.<anonymous> (TaskEasyEditScreen.kt:228)");
        }
        // TextUnitKt.getSp(18) produces an 18 sp unit, where the other text bodies pass t_2.d(16)
        // in the same position.
        long fontSize = TextUnitKt.getSp(18);
        // The first trailing int here is 3462, compared with 3456 in the description and hint
        // bodies, which fill the same color and size positions.
        v3_2.b("Новая задача", null, l1_2.r(l1_2.b.d(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058);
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
