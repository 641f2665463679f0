package profile.compose;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.t_2;
import androidx.compose.foundation.u_2;

import d2.k0_2;

import f0.r1_2;
import f0.w_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import l0.m2_2;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.pelrelin.vp.db.entity.ProfileModel;

import p1.i0_2;

import r1.g_2;

import app.res.ids.StringRes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import u.l0_2;

import androidx.compose.ui.res.StringResources_androidKt;

import ui.CommonComposables;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

/**
 * Composable body for the whole profile screen. It shows a scrollable column with an email card,
 * followed by the profile section. The profile section appears only when a model exists.
 */
final class ProfileScreenContent extends Lambda implements Function2 {
    final u_2 val$scrollState;
    final ProfileModel val$model;
    final boolean val$showAdvanced;
    final int val$changed;
    final boolean val$showExtra;
    final PelreLinUser val$user;
    final MutableState<k0_2> val$nameState;
    final MutableState<k0_2> val$commentState;
    final MutableState<k0_2> val$numberState;
    final MutableState<k0_2> val$mailState;
    final MutableState<k0_2> val$countryState;
    final MutableState<k0_2> val$regionState;
    final MutableState<k0_2> val$cityState;
    final MutableState<k0_2> val$streetState;
    final MutableState<k0_2> val$houseState;
    final MutableState<k0_2> val$roomState;
    final MutableState<k0_2> val$levelState;
    final Function1<ProfileModel, Unit> val$callback;

    ProfileScreenContent(u_2 $scrollState, ProfileModel $model, boolean $showAdvanced, int $changed, boolean $showExtra, PelreLinUser $user, MutableState<k0_2> mutableState, MutableState<k0_2> mutableState2, MutableState<k0_2> mutableState3, MutableState<k0_2> mutableState4, MutableState<k0_2> mutableState5, MutableState<k0_2> mutableState6, MutableState<k0_2> mutableState7, MutableState<k0_2> mutableState8, MutableState<k0_2> mutableState9, MutableState<k0_2> mutableState10, MutableState<k0_2> mutableState11, Function1<? super ProfileModel, Unit> oneArgFunction) {
        super(2);
        this.val$scrollState = $scrollState;
        this.val$model = $model;
        this.val$showAdvanced = $showAdvanced;
        this.val$changed = $changed;
        this.val$showExtra = $showExtra;
        this.val$user = $user;
        this.val$nameState = mutableState;
        this.val$commentState = mutableState2;
        this.val$numberState = mutableState3;
        this.val$mailState = mutableState4;
        this.val$countryState = mutableState5;
        this.val$regionState = mutableState6;
        this.val$cityState = mutableState7;
        this.val$streetState = mutableState8;
        this.val$houseState = mutableState9;
        this.val$roomState = mutableState10;
        this.val$levelState = mutableState11;
        this.val$callback = (Function1<ProfileModel, Unit>) oneArgFunction;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        renderContent((l0.l_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(l0.l_2 composer, int changed) {
        // When no inputs changed and skipping is allowed, the whole screen body is left as it was.
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.J();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1567638339, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:133)");
            }
            x0.b_2.b_3 alignment = x0.b_2.a.e();
            Modifier.a_2 companion = Modifier.Companion;
            Modifier fillModifier = m_2.f(companion, 0.0F, 1, null);
            float f = 16;
            // The column fills the screen with 16 dp vertical padding. It scrolls with the shared
            // scroll state.
            Modifier columnModifier = t_2.f(j_2.k(fillModifier, 0.0F, l2.h_2.k(f), 1, null), this.val$scrollState, false, null, false, 14, null);
            u.a_2.l_2 verticalArrangement = u.a_2.a.g();
            ProfileModel profileModel = this.val$model;
            boolean showAdvanced = this.val$showAdvanced;
            int parentChanged = this.val$changed;
            boolean showExtra = this.val$showExtra;
            PelreLinUser pelreLinUser = this.val$user;
            MutableState<k0_2> nameState = this.val$nameState;
            MutableState<k0_2> commentState = this.val$commentState;
            MutableState<k0_2> numberState = this.val$numberState;
            MutableState<k0_2> mailState = this.val$mailState;
            MutableState<k0_2> countryState = this.val$countryState;
            MutableState<k0_2> regionState = this.val$regionState;
            MutableState<k0_2> cityState = this.val$cityState;
            MutableState<k0_2> streetState = this.val$streetState;
            MutableState<k0_2> houseState = this.val$houseState;
            MutableState<k0_2> roomState = this.val$roomState;
            MutableState<k0_2> levelState = this.val$levelState;
            Function1<ProfileModel, Unit> callback = this.val$callback;

            // Scrollable column of the whole screen
            composer.y(-483455358);
            i0_2 columnMeasurePolicy = u.h_2.a(verticalArrangement, alignment, composer, 54);
            composer.y(-1323940314);
            int keyHash = l0.j_2.a(composer, 0);
            CompositionLocalMap localMap = composer.o();
            g_2.a_2 nodeCompanion = g_2.n;
            kotlin.jvm.functions.Function0<g_2> factory = nodeCompanion.a();
            Function3<m2_2<g_2>, l0.l_2, Integer, Unit> columnContent = p1.x_2.a(columnModifier);
            if (!(composer.k() instanceof Applier)) {
                l0.j_2.c();
            }
            composer.F();
            if (composer.f()) {
                composer.r(factory);
            } else {
                composer.p();
            }
            l0.l_2 updater = p3_2.a(composer);
            p3_2.b(updater, columnMeasurePolicy, nodeCompanion.c());
            p3_2.b(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.f() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.A(), keyHash)) {
                updater.s(keyHash);
                updater.z(keyHash, setKeyHash);
            }
            columnContent.x0(m2_2.a(m2_2.b(composer)), composer, 0);
            composer.y(2058660585);
            u.j_2 columnScope = u.j_2.a;
            ProfileComposeScreenKt profileComposeScreenKt = ProfileComposeScreenKt.INSTANCE;
            r1_2.b(null, profileComposeScreenKt.getEmailTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1466803101, true, new EmailFieldContent(pelreLinUser)), composer, 1572912, 61);
            // This group wraps the optional section. Its end call follows the null check, so the
            // group stays balanced whether or not the model is null.
            composer.y(-1565546235);
            // With no profile loaded, only the email card is shown. No profile fields appear and
            // there is no save button.
            if (profileModel != null) {
                float spacing = 10;
                CommonComposables.Separator(l2.h_2.k(spacing), l2.h_2.k(3), 0.0F, 0L, composer, 54, 12);
                CommonComposables.SectionTitle(StringResources_androidKt.stringResource(StringRes.profile_section_title, composer, 0), 0L, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0, 62);
                // The conditional block sits in its own group so that toggling the flag does not
                // shift the slots of later fields.
                composer.y(-10013578);
                if (showAdvanced) {
                    // The parent change bits are shifted by 3 and masked with 0xe. This forwards
                    // the model parameter's change state to the child composable.
                    ProfileComposeKt.TypeProfileField(profileModel, composer, ProfileModel.$stable | parentChanged >> 3 & 0xe);
                    float k = l2.h_2.k(spacing);
                    CommonComposables.Separator(l2.h_2.k(spacing), k, 0.0F, 0L, composer, 54, 12);
                }
                composer.P();
                r1_2.b(null, profileComposeScreenKt.getNameTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1387345912, true, new NameFieldContent(nameState, profileModel)), composer, 1572912, 61);
                CommonComposables.Separator(0.0F, 0.0F, 0.0F, 0L, composer, 0, 15);
                r1_2.b(null, profileComposeScreenKt.getCommentTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1109658769, true, new CommentFieldContent(commentState, profileModel)), composer, 1572912, 61);
                CommonComposables.Separator(l2.h_2.k(spacing), l2.h_2.k(spacing), 0.0F, 0L, composer, 54, 12);
                r1_2.b(null, profileComposeScreenKt.getNumberTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -276728208, true, new NumberFieldContent(numberState, profileModel)), composer, 1572912, 61);
                CommonComposables.Separator(0.0F, 0.0F, 0.0F, 0L, composer, 0, 15);
                r1_2.b(null, profileComposeScreenKt.getMailTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 556202353, true, new MailFieldContent(mailState, profileModel)), composer, 1572912, 61);
                // The extra company field is grouped separately for the same slot-stability reason
                // as the block above.
                composer.y(-10005545);
                if (showExtra) {
                    CommonComposables.Separator(0.0F, 0.0F, 0.0F, 0L, composer, 0, 15);
                    r1_2.b(null, profileComposeScreenKt.getCompanyTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1962202954, true, new CompanyFieldContent(profileModel)), composer, 1572912, 61);
                }
                composer.P();
                CommonComposables.Separator(0.0F, 0.0F, 0.0F, 0L, composer, 0, 15);
                // Its restartable-group key matches the trace key inside the address section
                // content.
                r1_2.b(j_2.m(companion, 0.0F, l2.h_2.k(spacing), 0.0F, l2.h_2.k(spacing), 5, null), profileComposeScreenKt.getAddressTitle(), null, false, null, null,
                        (Function2) ComposableLambdaKt.composableLambda(composer, 1389132914, true,
                        new ProfileFieldsContent(countryState, profileModel, regionState, cityState, streetState, houseState, roomState, levelState)), composer, 1572918, 60);
                l0_2.a(j_2.k(companion, 0.0F, l2.h_2.k(f), 1, null), composer, 6);
                // The 75 dp bottom padding keeps the 45 dp-high full-width button clear of the
                // screen edge.
                float bottom = l2.h_2.k(75);
                Modifier buttonModifier = m_2.h(m_2.i(j_2.m(companion, l2.h_2.k(f), 0.0F, l2.h_2.k(f), bottom, 2, null), l2.h_2.k(45)), 0.0F, 1, null);
                w_2.a(new ModelCallbackAction(callback, profileModel), buttonModifier, false, null, null, null, null, null, null, profileComposeScreenKt.getButtonContent(), composer, 805306368, 508);
            }
            // These calls close the optional group, then the column's groups and node, in reverse
            // of the order they were opened.
            composer.P();
            composer.P();
            composer.t();
            composer.P();
            composer.P();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
