/*
 * Shows a text label. stringResource turns StringRes.lambda14Title into a string with the current
 * composer, and v3_2.b receives it along with null, zero or false for every remaining argument.
 * The single INSTANCE is wrapped as lambda14 in ObjectEditScreenSingletons. Compose invokes it
 * through invoke, which casts the composer, unboxes the flags and runs render. Each run resolves
 * the string afresh because nothing is stored.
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

final class Lambda14 extends Lambda implements Function2 {
    /**
     * lambda14 wraps this shared object, keyed with the number that render also passes to
     * traceEventStart.
     */
    public static final Lambda14 INSTANCE = new Lambda14();

    Lambda14() {
        // Arity 2 matches the two parameters that invoke accepts.
        super(2);
    }

    public final void render(Composer $composer, int $changed) {
        // $changed = 6 gives 6 & 11 = 2, so skipping is possible if the composer allows it.
        // $changed = 8 gives 8 & 11 = 8, so the label is always produced.
        if ((($changed & 11) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1818405406, $changed, -1, 
                    "net.pelrelin.pelrelin_features.application.framework.compose.cards.ceilings.objects.ComposableSingletons$ObjectEditScreenKt.lambda-14.<anonymous> (ObjectEditScreen.kt:905)");
            }
            // This must run inside composition because it consumes the composer; moving it to a
            // static would lose that.
            String label = StringResources_androidKt.stringResource(
                StringRes.lambda14Title,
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
            // The call binds by position, so the local names above carry no meaning to v3_2.b.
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
        // A null second argument fails at Number.intValue with an exception.
        render(
            (Composer) composer,
            ((Number) changed).intValue()
        );
        return Unit.INSTANCE;
    }
}
