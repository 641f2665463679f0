/*
 * Emits the email input for the profile screen from a PelreLinUser: the shown text is getEmail(),
 * or "" when the user or the email is null, and edits go to EmptyStringAction, which drops them.
 * The text, handler, modifier, a true flag in the fifth position, the email label and
 * KeyboardOptions are passed to f2_2.b. invoke unpacks the Composer and boxed int for content,
 * which can skip its body and is bracketed by optional trace events.
 */
package profile.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardType;

import f0.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;

final class EmailFieldContent extends Lambda implements Function2 {
    final PelreLinUser pelreLinUser;

    EmailFieldContent(PelreLinUser pelreLinUser) {
        super(2);
        this.pelreLinUser = pelreLinUser;
    }

    /**
     * The boxed int arrives as a Number and is unboxed with intValue before content runs.
     */
    @Override
    public Object invoke(Object composer, Object num) {
        content((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Returns early only when the int masked with 11 equals 2 (for example 2, not 3) and the
     * composer is skipping.
     */
    public final void content(Composer composer, int i) {
        // inputs unchanged: skip this group
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1466803101, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:150)");
        }
        Modifier modifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0f, 1, null);
        PelreLinUser user = pelreLinUser;
        // A missing user and a missing email both collapse to "" below, so f2_2.b is given a
        // non-null string.
        String email = user == null ? null : user.getEmail();
        if (email == null) {
            email = "";
        }
        KeyboardOptions keyboardOptions = c0.z_2.a(0, false, d2.v_2.a.c(), d2.o_2.b.d(), 3, null);
        f2_2.b(email, EmptyStringAction.INSTANCE,
                modifier,
                false,
                true,
                null,
                ProfileComposeScreenKt.INSTANCE.getEmailLabel(),
                null,
                null,
                null,
                false,
                null,
                keyboardOptions,
                null,
                false,
                0,
                0,
                null,
                null,
                null,
                composer,
                1597872,
                0,
                1044392);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
