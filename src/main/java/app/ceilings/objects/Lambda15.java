/*
 * Produces the single-letter label "S" through TextKt.b. Color, size and weight come from
 * Color.Companion.d(), TextUnitKt.d(20) and FontWeight.Companion.d(), and the other arguments are
 * null or zero. Lambda16 shows it, via getLambda15, as the content of an IconButton. Lambda18
 * passes the same style values with the letter "P", so the two stay alike only if both are edited
 * together.
 */
package app.ceilings.objects;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class Lambda15 extends Lambda implements Function2 {
    /**
     * The shared instance wrapped as lambda15, keyed like the trace call in render.
     */
    public static final Lambda15 INSTANCE = new Lambda15();

    Lambda15() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // The body runs when ($changed & 11) != 2 or the composer is not skipping. For example, 9
        // & 11 = 9 runs it, while 2 & 11 = 2 with skipping on jumps to the group end.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-561813146, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-15.<anonymous> (ObjectEditScreen.kt:967)");
            }
            // A literal, not a string resource, unlike the labels drawn through v3_2.b.
            String label = "S";
            Modifier modifier = null;
            long color = Color.Companion.d();
            // This is evaluated on every run of the body; only the argument 20 is chosen here.
            long fontSize = TextUnitKt.d(20);
            FontStyle fontStyle = null;
            FontWeight fontWeight = FontWeight.Companion.d();
            FontFamily fontFamily = null;
            long letterSpacing = 0L;
            TextDecoration textDecoration = null;
            TextAlign textAlign = null;
            long lineHeight = 0L;
            int overflow = 0;
            boolean softWrap = false;
            int maxLines = 0;
            int minLines = 0;
            Function1 onTextLayout = null;
            TextStyle style = null;
            // The arguments are positional, so only the order of this list decides which value
            // fills which parameter of TextKt.b.
            TextKt.b(
                label,
                modifier,
                color,
                fontSize,
                fontStyle,
                fontWeight,
                fontFamily,
                letterSpacing,
                textDecoration,
                textAlign,
                lineHeight,
                overflow,
                softWrap,
                maxLines,
                minLines,
                onTextLayout,
                style,
                $composer,
                200070,
                0,
                131026
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The first argument must be a Composer and the second a Number, or a cast exception ends
        // the call.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
