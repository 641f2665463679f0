/*
 * Draws the app bar's action area as one IconLongButton. A click opens preferences through
 * MoreScreenBackAction, a long click logs through MoreScreenLongClickAction, and the button's
 * content is the shared lambda1. MoreScreenKt wraps this class under key 1236789569, the same key
 * traced here.
 */
package app.ui.more;

import androidx.activity.ComponentActivity;

import app.components.IconLongButtonKt;

import app.functions.ThreeArgFunction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;

/* compiled from: MoreScreen.kt */
final class MoreScreenAppBarContent extends Lambda implements ThreeArgFunction {
    final ComponentActivity $activity;

    MoreScreenAppBarContent(ComponentActivity $activity2) {
        super(3);
        this.$activity = $activity2;
    }

    @Override
    public Object invoke3(Object p1, Object p2, Object p3) {
        // Unboxing the third argument to int makes Java pick the typed overload invoke(RowScope,
        // Composer, int) rather than the boxed default invoke.
        invoke((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $this$BuildDesignAppBar, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$BuildDesignAppBar, "$this$BuildDesignAppBar");
        // Draws unless ($changed & 81) equals 16 and the composer can skip: $changed = 16 skips,
        // $changed = 0 gives 0 and draws.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1236789569, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous>.<anonymous> (MoreScreen.kt:49)");
            }
            IconLongButtonKt.IconLongButton(new MoreScreenBackAction(this.$activity), MoreScreenLongClickAction.INSTANCE, null, false, null, MoreScreenSingletons.INSTANCE.getLambda1(), $composer, 196656, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
