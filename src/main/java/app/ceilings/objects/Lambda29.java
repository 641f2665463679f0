/*
 * Shows a text label. stringResource resolves StringRes.lambda29Title against the current
 * composer, and the result goes to v3_2.b with null, zero or false for all other arguments.
 * ObjectEditScreenSingletons keeps the wrapped INSTANCE as lambda29. Compose calls invoke, which
 * casts the composer, unboxes the flags and runs render. The resource is resolved again on every
 * run since nothing is stored.
 */
package app.ceilings.objects;

import f0.v3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.res.ids.StringRes;

final class Lambda29 extends Lambda implements Function2 {
    /**
     * The shared instance wrapped as lambda29, with the key that render also passes to
     * traceEventStart.
     */
    public static final Lambda29 INSTANCE = new Lambda29();

    Lambda29() {
        // Arity 2 for the Kotlin Lambda base, matching invoke's two parameters.
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // $changed = 6 gives 6 & 11 = 2, so a skipping composer skips. $changed = 3 gives 3 & 11 =
        // 3, so the label is always produced.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1671129719, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-29.<anonymous> (ObjectEditScreen.kt:1096)");
            }
            // The composer parameter keeps this lookup inside the composable body; caching it in a
            // field would bypass composition.
            String label = StringResources_androidKt.stringResource(
                StringRes.lambda29Title,
                $composer,
                0
            );
            Modifier modifier = null;
            long color = 0L;
            long fontSize = 0L;
            FontStyle fontStyle = null;
            FontWeight fontWeight = null;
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
            // Arguments bind to v3_2.b by position, so each value must stay in its slot when the
            // list is edited.
            v3_2.b(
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
                0,
                0,
                131070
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
        // Throws when the flag argument is null or not a Number.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
