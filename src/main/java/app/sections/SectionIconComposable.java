/*
 * Stateless composable singleton that draws an icon from the style set with the theme's icon tint
 * and a 0 dp padding modifier. invoke adapts the generic two-argument function call to render and
 * returns Unit. The tint is read through the composer, so it follows the current theme.
 */
package app.sections;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import icons.IconSets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.IconComponents;

import theme.ThemeColors;

import vectors.IconVectors;

final class SectionIconComposable extends Lambda implements Function2 {

    public static final SectionIconComposable instance = new SectionIconComposable();

    SectionIconComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // When the low change bits equal 2 and the composer allows skipping, the whole group is
        // skipped and nothing is redrawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1615143853, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.sections.ComposableSingletons$SectionsScreenKt.lambda-2.<anonymous> (SectionsScreen.kt:170)");
            }
            // Only the first padding value is passed explicitly, as 0 dp; the others take their
            // defaults.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, Dp.constructorImpl(0), 0.0f, 0.0f, 0.0f, 14, null);
            IconComponents.icon(IconVectors.getIcon(IconSets.Style.INSTANCE), "", modifier, ThemeColors.getIconTint(composer, 0), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
