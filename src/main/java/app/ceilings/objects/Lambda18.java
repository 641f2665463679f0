/*
 * Produces the single-letter label "P" through TextKt.b, with color, size and weight from
 * Color.Companion.d(), TextUnitKt.d(20) and FontWeight.Companion.d(), and null or zero for the
 * rest. Lambda19 shows it, through getLambda18, as the content of an IconButton. Lambda15 sets the
 * same style values for "S", so changing the look of one button leaves the other unchanged unless
 * both are edited.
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

final class Lambda18 extends Lambda implements Function2 {
    /**
     * The shared instance behind lambda18, under the key that render gives to traceEventStart.
     */
    public static final Lambda18 INSTANCE = new Lambda18();

    Lambda18() {
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // A skip needs both conditions: the masked flags equal 2 and getSkipping() is true. For
        // example, 7 & 11 = 3 runs the body regardless of skipping.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-683291491, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-18.<anonymous> (ObjectEditScreen.kt:999)");
            }
            // A fixed literal; it does not pass through stringResource like the v3_2.b labels do.
            String label = "P";
            Modifier modifier = null;
            long color = Color.Companion.d();
            // Evaluated afresh on each run, with 20 as the only value set here.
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
            // The positional order of this list is what binds values to TextKt.b parameters; the
            // local names do not.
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
        // The cast and the unboxing throw when given a non-Composer, or a null or non-Number flag
        // value.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
