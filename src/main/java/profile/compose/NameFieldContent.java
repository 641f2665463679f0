/*
 * Emits the name input: it reads the current TextFieldValue from a shared MutableState with
 * ProfileComposeKt.getNameOf and passes it to f2_2.a along with a fresh NameChangeHandler, which
 * updates the model and that same state, plus a modifier, the name label and KeyboardOptions.
 * invoke unpacks a Composer and a boxed int and calls content, which may skip its body and
 * brackets its work with optional trace events.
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
import androidx.compose.ui.text.input.TextFieldValue;

import f0.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class NameFieldContent extends Lambda implements Function2 {
    final MutableState<TextFieldValue> state;
    final ProfileModel profileModel;

    /**
     * Masking with 11 decides skipping: an int of 2 gives 2 and can skip if the composer is
     * skipping, while 3 gives 3 and runs.
     */
    public final void content(Composer composer, int i) {
        // inputs unchanged: skip this group
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end share the isTraceInProgress guard, keeping trace events paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1387345912, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:184)");
        }
        Modifier modifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0f, 1, null);
        TextFieldValue nameOf = ProfileComposeKt.getNameOf(state);
        KeyboardOptions keyboardOptions = c0.z_2.a(d2.u_2.a.d(), false, 0, d2.o_2.b.d(), 6, null);
        // A new NameChangeHandler is made on every run that is not skipped, bound to the current
        // model and state.
        f2_2.a(nameOf, new NameChangeHandler(profileModel, state),
                modifier,
                false,
                false,
                null,
                ProfileComposeScreenKt.INSTANCE.getNameLabel(),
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
     * Arity 2 passed to Lambda matches the two-argument invoke.
     */
    NameFieldContent(MutableState<TextFieldValue> state, ProfileModel profileModel) {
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
