/*
 * Supplies the block behind lambda13, which emits nothing: past the skip check it only opens and
 * closes a trace section, so it fills its slot with empty content.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class Lambda13 extends Lambda implements Function2 {
    public static final Lambda13 instance = new Lambda13();

    /**
     * super(2) records an arity of two, matching invoke(Object, Object).
     */
    Lambda13() {
        super(2);
    }

    public final void content(Composer composer, int i) {
        // The skip check stays even in an empty body; a skipping composer just jumps to the group
        // end.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1375418803, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.general.ComposableSingletons$ComponentsKt.lambda-13.<anonymous> (Components.kt:1045)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        content((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
