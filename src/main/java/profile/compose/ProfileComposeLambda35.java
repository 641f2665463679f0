/*
 * Renders BuildProfileScreen with sample data. Each time the body runs it fills a new ProfileModel
 * with fixed sample values, builds a PelreLinUser from AppPreferences over the current local
 * Context, and passes both to ProfileComposeKt.BuildProfileScreen, leaving the other four
 * parameters null. ProfileComposeScreenKt keeps it in the lambda35 field.
 */
package profile.compose;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.pelrelin.vp.db.entity.ProfileModel;

import kotlin.Unit;

/* compiled from: ProfileComposeScreen.kt */
final class ProfileComposeLambda35 extends Lambda implements Function2 {

    public static final ProfileComposeLambda35 INSTANCE = new ProfileComposeLambda35();

    ProfileComposeLambda35() {
        super(2);
    }

    public final void compose(Composer $composer, int $changed) {
        // The whole preview is skipped only when the Composer is skipping and $changed & 11 equals
        // 2. Otherwise every object below is built again.
        if ((($changed & 11) ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1197590868, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.ComposableSingletons$ProfileComposeScreenKt.lambda-35.<anonymous> (ProfileComposeScreen.kt:627)");
            }
            // The model is not remembered, so any change made to it inside BuildProfileScreen is
            // lost when this body runs again.
            ProfileModel profile = new ProfileModel();
            profile.setName("Иван Петров");
            profile.setAdsBody("Ну типа описание профиля и т.д.");
            profile.setMail("ivan.petrov@mail.example");
            profile.setNumber("+70000000000");
            // AppPreferences and PelreLinUser are built from the current local context on each
            // pass.
            Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            AppPreferences pref = new AppPreferences(context);
            PelreLinUser pelreLinUser = new PelreLinUser(pref);
            // The flag packs PelreLinUser.$stable in the low bits and ProfileModel.$stable shifted
            // by 3 for the second argument. The last argument, 60, marks the four nulls as
            // defaulted.
            ProfileComposeKt.BuildProfileScreen(pelreLinUser, profile, null, null, null, null, $composer, PelreLinUser.$stable | (ProfileModel.$stable << 3), 60);
            // The closing trace call has its own guard, independent of the one at the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxes the flag and returns Unit for Function2.
        compose((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
