/*
 * Emits the company input, whose text always comes from the ProfileModel's getCompany, or from the
 * empty string when the model or its company is null. Edits go to EmptyTextHandler, which ignores
 * them, so nothing here writes typed text back. The string, handler, modifier, company label and
 * KeyboardOptions go to f2_2.b. invoke unpacks a Composer and a boxed int for content, which may
 * skip its body and brackets it with optional tracing.
 */
package profile.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.KeyboardCapitalization;

import f0.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.pelrelin.vp.db.entity.ProfileModel;

final class CompanyFieldContent extends Lambda implements Function2 {

    final ProfileModel profileModel;

    /**
     * The early return needs both the masked int to equal 2 (as with 2, but not 3) and the
     * composer to report skipping.
     */
    public final void content(Composer composer, int i) {
        // inputs unchanged: skip this group
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1962202954, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:350)");
        }
        Modifier modifier = androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0f, 1, null);
        ProfileModel model = profileModel;
        // A null model and a null company both end as "", so f2_2.b never receives null here.
        String company = model == null ? null : model.getCompany();
        if (company == null) {
            company = "";
        }
        KeyboardOptions keyboardOptions = c0.z_2.a(d2.u_2.a.c(), false, 0, d2.o_2.b.d(), 6, null);
        f2_2.b(company,
                EmptyTextHandler.INSTANCE,
                modifier,
                false,
                false,
                null,
                ProfileComposeScreenKt.INSTANCE.getCompanyLabel(),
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
                1573296,
                384,
                1044408);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Only the model is captured; no MutableState is held because edits are never stored.
     */
    CompanyFieldContent(ProfileModel profileModel) {
        super(2);
        this.profileModel = profileModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
