/*
 * Renders a text button's row content as one label looked up from the StringRes.text_button_label
 * string resource. Compose reaches the shared instance through invoke, which unboxes the arguments
 * into content, and ComposableSingletons wraps it under the same key content passes to
 * traceEventStart.
 */
package app.entities;

import app.res.ids.StringRes;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import f0.v3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextButtonLambda extends Lambda implements Function3 {
    /**
     * Holds no per-call state, so one shared object serves every caller.
     */
    public static final TextButtonLambda instance = new TextButtonLambda();

    public final void content(RowScope $this$TextButton, Composer composer, int changed) {
        // Throws if the row scope is null, before the skip test. Skipping needs changed & 0x51 to
        // equal 16: changed = 16 gives 16 and may skip, while changed = 80 gives 80 and runs the
        // body.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skip when nothing changed and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The start and end trace calls bracket the label call, and both are left out when
                // no trace is active.
                ComposerKt.traceEventStart(-901285778, changed, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.ComposableSingletons$InstancesScreenKt.lambda-5.<anonymous> (InstancesScreen.kt:224)");
            }
            // The resolved label string is the first argument to v3_2.b, along with the composer;
            // the other arguments are the same fixed literals the button lambda uses.
            v3_2.b(StringResources_androidKt.stringResource(StringRes.text_button_label, composer, 0), null, 0L, 0L,
                    null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    TextButtonLambda() {
        // Arity 3 matches the scope, composer and changed arguments.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // A wrong argument type fails with ClassCastException; returning Unit lets this object act
        // as a Kotlin Function3.
        content((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
