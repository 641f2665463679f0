/*
 * Emits the back icon button: IconButtonKt.IconButton receives the caller's onBack as the click
 * action and the back icon as content, with bits from the stored flags folded into the first int
 * passed after the composer.
 */
package profile.compose;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ProfileBackButtonContent extends Lambda implements Function2 {
    final Function0<Unit> onBack;
    final int flags;

    /**
     * flags is kept only to derive the int passed to IconButton in content.
     */
    ProfileBackButtonContent(Function0<Unit> onBack, int flags) {
        super(2);
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips only when the int masked with 11 equals 2 and the composer is skipping; 3 masks to 3
     * and runs.
     */
    public final void content(Composer composer, int i) {
        // inputs unchanged: skip this group
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1657522050, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:102)");
        }
        // The expression parses as ((flags >> 6) & 14) | 24576: flags 896 gives 14 | 24576 =
        // 24590, and flags 0 gives 24576.
        IconButtonKt.IconButton(onBack, null, false, null, ProfileComposeScreenKt.INSTANCE.getBackIcon(), composer, (flags >> 6) & 14 | 24576, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
