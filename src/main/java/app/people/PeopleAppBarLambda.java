/*
 * Composable content taking a RowScope receiver, wrapped by PeopleScreenComposables as
 * peopleAppBarLambda. Apart from the null check, the skip check and tracing, its body emits
 * nothing, so the row it fills gets no children.
 */
package app.people;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

final class PeopleAppBarLambda extends Lambda implements Function3 {

    public static final PeopleAppBarLambda INSTANCE = new PeopleAppBarLambda();

    PeopleAppBarLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        // Three-argument adapter: the receiver, the composer and the boxed change flags are cast
        // and unboxed before Content is called.
        Content((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(RowScope BuildDesignAppBar, Composer composer, int changed) {
        // The receiver must be non-null; this check throws before anything is composed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BuildDesignAppBar, "$this$BuildDesignAppBar");
        // Nothing changed and the composer may skip: leave this group as it is
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Tracing runs only while a trace is recording, keyed like the peopleAppBarLambda
            // wrapper.
            ComposerKt.traceEventStart(-1797189804, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.people.ComposableSingletons$PeopleScreenKt.lambda-1.<anonymous> (PeopleScreen.kt:173)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
