/*
 * Emits the comment input for the profile screen. It reads the current TextFieldValue from a
 * shared MutableState through ProfileComposeKt.getLevelOf, pairs it with a fresh
 * CommentChangeHandler that writes edits back to the model and that same state, and passes both to
 * f2_2.a with a modifier, the comment label and KeyboardOptions. invoke unpacks a Composer and a
 * boxed int and hands them to content, which may skip its whole body and wraps the work in
 * optional trace events.
 */
package profile.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.KeyboardCapitalization;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Dp;

import f0.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class CommentFieldContent extends Lambda implements Function2 {
    final MutableState<TextFieldValue> state;
    final ProfileModel profileModel;

    /**
     * With mask 11, an int of 2 yields 2 and may skip when the composer is skipping, while 3
     * yields 3 and always runs the body.
     */
    public final void content(Composer composer, int i) {
        // inputs unchanged: skip this group
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end are both gated on isTraceInProgress, so each traced run records a matching
        // pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1109658769, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:210)");
        }
        Modifier modifier = androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0f, 1, null), l2.h_2.k(120));
        TextFieldValue levelOf = ProfileComposeKt.getLevelOf(state);
        KeyboardOptions keyboardOptions = c0.z_2.a(d2.u_2.a.c(), false, d2.v_2.a.h(), 0, 10, null);
        // A new handler is built on every run that is not skipped, capturing the current model and
        // state.
        f2_2.a(levelOf, new CommentChangeHandler(profileModel, state),
                modifier,
                false,
                false,
                null,
                ProfileComposeScreenKt.INSTANCE.getCommentLabel(),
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
                384,
                1044408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Arity 2 given to Lambda matches the two-argument invoke below.
     */
    CommentFieldContent(MutableState<TextFieldValue> state, ProfileModel profileModel) {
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
