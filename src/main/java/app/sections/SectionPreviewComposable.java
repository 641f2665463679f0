/*
 * Stateless composable singleton that renders the section edit screen for a Section built entirely
 * from defaults. invoke casts its two arguments to a Composer and an int and delegates to render.
 * It needs no data of its own.
 */
package app.sections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.client.models.sections.Section;

final class SectionPreviewComposable extends Lambda implements Function2 {

    public static final SectionPreviewComposable instance = new SectionPreviewComposable();

    SectionPreviewComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        render((Composer) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int i) {
        // The body is skipped when the change bits equal 2 and the composer reports skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1729105657, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.sections.ComposableSingletons$SectionsScreenKt.lambda-3.<anonymous> (SectionsScreen.kt:193)");
            }
            // Every Section field takes its default (nulls and false), and the screen's second
            // argument is null.
            SectionsScreenKt.buildSectionEditScreen(new Section(null, null, null, null, false, null, null, 127, null), null, composer, 8, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

}
