/*
 * Holds a composable block with a RowScope receiver that renders a text label inside a row. The
 * label is the StringRes.buttonLabel string, upper-cased with Locale.ROOT. TasksScreenSingletons
 * registers INSTANCE as lambda5 under key 841640886, the key traced here. Running the block calls
 * v3_2.b with the label, a modifier built by j_2.k, size t_2.d(16), FontWeight.Companion.f() and
 * the alignment from TextAlign.Companion.a().
 */
package app.tasks;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import f0.v3_2;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l2.h_2;
import l2.t_2;

import app.res.ids.StringRes;

/* compiled from: TasksScreen.kt */
final class TextButtonLabelLambda5 extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
    public static final TextButtonLabelLambda5 INSTANCE = new TextButtonLabelLambda5();

    TextButtonLabelLambda5() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(RowScope p0, Composer p1, Integer p2) {
        renderContent((RowScope) p0, (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(RowScope $this$TextButton, Composer $composer, int $changed) {
        // The receiver is null-checked before the skip test, so a null RowScope throws even when
        // rendering would be skipped.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The same receiver-block mask as lambda4 applies: ($changed & 81) == 16 with a skipping
        // composer skips. For example, $changed = 17 gives 17 and renders.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(841640886, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.tasks.ComposableSingletons$TasksScreenKt.lambda-5.<anonymous> (TasksScreen.kt:609)");
            }
            // h_2.k(0) is passed where the other padding slots keep their defaults through the
            // mask argument 1 and the null marker.
            Modifier modifier = j_2.k(Modifier.Companion, 0.0F, h_2.k(0), 1, null);
            FontWeight fontWeight = FontWeight.Companion.f();
            // Locale.ROOT makes the case mapping independent of the device's default locale. It is
            // read through the composer, so the resource is resolved during composition.
            String textStringResource = StringResources_androidKt.stringResource(StringRes.buttonLabel, $composer, 0).toUpperCase(Locale.ROOT);
            // toUpperCase never returns null here, so this check only guards the String type
            // expected by the Kotlin side.
            Intrinsics.checkNotNullExpressionValue(textStringResource, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            int textAlign = TextAlign.Companion.a();
            // TextAlign.g boxes the int alignment into the value class that v3_2.b expects. The
            // flags 199728, 0 and 130516 must keep their places in this argument list.
            v3_2.b(textStringResource, modifier, 0L, t_2.d(16), null, fontWeight, null, 0L, null, TextAlign.g(textAlign), 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130516);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
