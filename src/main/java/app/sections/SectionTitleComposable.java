/*
 * Stateless composable singleton that draws the sections title string at 16 sp, in the base color
 * with its first color component set to 0.8. invoke casts the composer and flags, then calls
 * render, which reads the string resource through the composer so the text follows the current
 * locale.
 */
package app.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import app.res.ids.StringRes;

import graphics.Colors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.TextComponents;

final class SectionTitleComposable extends Lambda implements Function2 {

    public static final SectionTitleComposable instance = new SectionTitleComposable();

    SectionTitleComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // When the change bits equal 2 and the composer is skipping, render returns at once
        // without reading the resource.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-137858411, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.sections.ComposableSingletons$SectionsScreenKt.lambda-1.<anonymous> (SectionsScreen.kt:145)");
        }
        String title = StringResources_androidKt.stringResource(StringRes.sectionsTitle, composer, 0);
        long fontSize = TextUnitKt.getSp(16);
        // Only the first component of the copy is given explicitly, as 0.8; the other three keep
        // their defaults.
        long color = Colors.copy(Colors.Companion.getBaseColor(), 0.8f, 0.0f, 0.0f, 0.0f, 14, null);
        TextComponents.text(title, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
