/*
 * Composes an IconButton showing the navigation icon from NotificationsComposables, whose click
 * runs the screen's onBack through a remembered NavigationCallbackWrapper. The whole body is
 * skipped when the changed flags masked by 11 equal 2 and the composer is skipping.
 */
package notifications;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class NotificationsBarContent extends Lambda implements Function2 {
    final Function0<Unit> $onBack;
    final int $dirty;

    NotificationsBarContent(Function0<Unit> $receiver, int $captured) {
        super(2);
        this.$onBack = $receiver;
        this.$dirty = $captured;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(541434052, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.notifications.NotificationsScreen.<anonymous>.<anonymous> (NotificationsScreen.kt:85)");
            }

            $composer.startReplaceableGroup(1157296644);
            final Function0<Unit> onBack = this.$onBack;
            // The wrapper is rebuilt only when onBack differs from the last composition or nothing
            // is remembered yet. Otherwise the same instance is reused, so IconButton sees a
            // stable click handler.
            boolean invalid$iv = $composer.changed(onBack);
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new NavigationCallbackWrapper(onBack);
                $composer.updateRememberedValue(it$iv);
            }

            $composer.endReplaceableGroup();
            IconButtonKt.IconButton((Function0) it$iv, null, false, null, NotificationsComposables.INSTANCE.getNavigationIcon(), $composer, 24576, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

    }
}
