/*
 * Emits the number input for the profile screen: it reads the current TextFieldValue from a shared
 * MutableState with ProfileComposeKt.getCommentOf and hands it to f2_2.a with a fresh
 * NumberChangeHandler, which writes edits to the model and back to that state, a modifier, the
 * number label and KeyboardOptions. invoke unpacks a Composer and a boxed int and forwards them to
 * content, which may skip all its work and wraps it in optional tracing.
 */
package profile.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;

import f0.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class NumberFieldContent extends Lambda implements Function2 {

    final MutableState<TextFieldValue> state;
    final ProfileModel profileModel;

    /**
     * The early return needs the int masked with 11 to equal 2 (true for 2, false for 3) and the
     * composer to be skipping.
     */
    public final void content(Composer composer, int i) {
        // inputs unchanged: skip this group
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Begin and end are both behind isTraceInProgress, so every recorded start has a matching
        // end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-276728208, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:239)");
        }
        Modifier modifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0f, 1, null);
        TextFieldValue commentOf = ProfileComposeKt.getCommentOf(state);
        KeyboardOptions keyboardOptions = c0.z_2.a(d2.u_2.a.c(), false, d2.v_2.a.g(), d2.o_2.b.d(), 2, null);
        // A fresh handler is created on each run that is not skipped, so it always holds the
        // current model and state.
        f2_2.a(commentOf, new NumberChangeHandler(profileModel, state),
                modifier,
                false,
                false,
                null,
                ProfileComposeScreenKt.INSTANCE.getNumberLabel(),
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
                1573248,
                0,
                1044408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Lambda gets arity 2 to match invoke(Object, Object).
     */
    NumberFieldContent(MutableState<TextFieldValue> state, ProfileModel profileModel) {
        super(2);
        this.state = state;
        this.profileModel = profileModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
