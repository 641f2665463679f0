/*
 * Shows a text label: stringResource resolves StringRes.lambda7Title through the current composer,
 * and v3_2.b receives the string with null, zero or false in every other position. The one
 * INSTANCE is wrapped as lambda7 in ObjectEditScreenSingletons. Compose reaches render through
 * invoke, which casts the composer and unboxes the flags. The lookup repeats on every run because
 * nothing is cached.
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

final class Lambda7 extends Lambda implements Function2 {
    /**
     * lambda7 wraps this shared object, keyed with the number that render also traces under.
     */
    public static final Lambda7 INSTANCE = new Lambda7();

    Lambda7() {
        // Arity 2, matching the two-argument invoke.
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // $changed = 6 gives 6 & 11 = 2, so a skipping composer skips. $changed = 9 gives 9 & 11 =
        // 9, so the label is produced.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(495594387, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-7.<anonymous> (ObjectEditScreen.kt:789)");
            }
            // The lookup consumes the composer, so it belongs in composition and not in a static
            // field.
            String label = StringResources_androidKt.stringResource(
                StringRes.lambda7Title,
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
            // Only the position of each value in this list decides which parameter of v3_2.b it
            // fills.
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
        // A null second argument throws at intValue, before render.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
