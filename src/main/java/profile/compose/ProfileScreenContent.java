/*
 * Renders the whole profile screen inside one scrollable column. The email section comes first and
 * is always shown. Only when the model is non-null does the column also hold a section title, the
 * name, comment, number and mail sections, an optional type field, an optional company section,
 * the address section and a button. showAdvanced and showExtra decide whether the type field and
 * the company section appear. Each section's body is a separate composable lambda built from a
 * small content class that captures the states and model it needs. The button runs
 * ModelCallbackAction, which hands the model to the captured callback.
 */
package profile.compose;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.t_2;
import androidx.compose.foundation.ScrollState;

import androidx.compose.ui.text.input.TextFieldValue;

import f0.r1_2;
import f0.w_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import net.pelrelin.pelrelin_features.auth.PelreLinUser;
import net.pelrelin.vp.db.entity.ProfileModel;

import p1.i0_2;

import r1.g_2;

import app.res.ids.StringRes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.res.StringResources_androidKt;

import ui.CommonComposables;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class ProfileScreenContent extends Lambda implements Function2 {
    final ScrollState val$scrollState;
    final ProfileModel val$model;
    /**
     * Controls whether TypeProfileField and the separator after it are emitted.
     */
    final boolean val$showAdvanced;
    /**
     * The enclosing call's change flags, used only to derive the flags passed to TypeProfileField.
     */
    final int val$changed;
    /**
     * Controls whether the company section and its preceding separator are emitted.
     */
    final boolean val$showExtra;
    final PelreLinUser val$user;
    final MutableState<TextFieldValue> val$nameState;
    final MutableState<TextFieldValue> val$commentState;
    final MutableState<TextFieldValue> val$numberState;
    final MutableState<TextFieldValue> val$mailState;
    final MutableState<TextFieldValue> val$countryState;
    final MutableState<TextFieldValue> val$regionState;
    final MutableState<TextFieldValue> val$cityState;
    final MutableState<TextFieldValue> val$streetState;
    final MutableState<TextFieldValue> val$houseState;
    final MutableState<TextFieldValue> val$roomState;
    final MutableState<TextFieldValue> val$levelState;
    /**
     * Called with the model when the button at the end of the column runs.
     */
    final Function1<ProfileModel, Unit> val$callback;

    /**
     * The eleven states arrive in the order name, comment, number, mail, country, region, city,
     * street, house, room, level. Swapping any two would wire a section to another section's
     * state.
     */
    ProfileScreenContent(ScrollState $scrollState, ProfileModel $model, boolean $showAdvanced, int $changed, boolean $showExtra, PelreLinUser $user, MutableState<TextFieldValue> mutableState, MutableState<TextFieldValue> mutableState2, MutableState<TextFieldValue> mutableState3, MutableState<TextFieldValue> mutableState4, MutableState<TextFieldValue> mutableState5, MutableState<TextFieldValue> mutableState6, MutableState<TextFieldValue> mutableState7, MutableState<TextFieldValue> mutableState8, MutableState<TextFieldValue> mutableState9, MutableState<TextFieldValue> mutableState10, MutableState<TextFieldValue> mutableState11, Function1<? super ProfileModel, Unit> oneArgFunction) {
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
        // The unchecked cast holds because a function that accepts any supertype of ProfileModel
        // also accepts a ProfileModel.
        this.val$callback = (Function1<ProfileModel, Unit>) oneArgFunction;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The change flags are unboxed from a Number, and the result is always Unit.INSTANCE.
        renderContent((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer composer, int changed) {
        // Skips rendering when the flags masked with 0xb equal 2 and the composer can skip. For
        // example, 2 skips while 3 renders again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key 1567638339 identifies this lambda in traces; the matching end call is at
                // the bottom.
                ComposerKt.traceEventStart(1567638339, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous> (ProfileComposeScreen.kt:133)");
            }
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = m_2.f(companion, 0.0F, 1, null);
            float f = 16;
            // j_2.k uses mask 1, which defaults its first float and keeps the 16. t_2.f uses mask
            // 14, which leaves only scrollState given. The scroll position therefore lives in the
            // caller's ScrollState rather than in this lambda.
            Modifier columnModifier = t_2.f(j_2.k(fillModifier, 0.0F, l2.h_2.k(f), 1, null), this.val$scrollState, false, null, false, 14, null);
            u.a_2.l_2 verticalArrangement = u.a_2.a.g();
            ProfileModel profileModel = this.val$model;
            boolean showAdvanced = this.val$showAdvanced;
            int parentChanged = this.val$changed;
            boolean showExtra = this.val$showExtra;
            PelreLinUser pelreLinUser = this.val$user;
            MutableState<TextFieldValue> nameState = this.val$nameState;
            MutableState<TextFieldValue> commentState = this.val$commentState;
            MutableState<TextFieldValue> numberState = this.val$numberState;
            MutableState<TextFieldValue> mailState = this.val$mailState;
            MutableState<TextFieldValue> countryState = this.val$countryState;
            MutableState<TextFieldValue> regionState = this.val$regionState;
            MutableState<TextFieldValue> cityState = this.val$cityState;
            MutableState<TextFieldValue> streetState = this.val$streetState;
            MutableState<TextFieldValue> houseState = this.val$houseState;
            MutableState<TextFieldValue> roomState = this.val$roomState;
            MutableState<TextFieldValue> levelState = this.val$levelState;
            Function1<ProfileModel, Unit> callback = this.val$callback;

            // Scrollable column of the whole screen
            composer.startReplaceableGroup(-483455358);
            i0_2 columnMeasurePolicy = u.h_2.a(verticalArrangement, alignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            g_2.a_2 nodeCompanion = g_2.n;
            kotlin.jvm.functions.Function0<ComposeUiNode> factory = nodeCompanion.a();
            // Unlike the address column, this content is derived from columnModifier, so the
            // scroll and spacing modifiers belong to this node.
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = p1.x_2.a(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created on the first composition and reused afterwards; the key hash below
            // is written only on insert or when it has changed.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = p3_2.a(composer);
            p3_2.b(updater, columnMeasurePolicy, nodeCompanion.c());
            p3_2.b(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            columnContent.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            u.j_2 columnScope = u.j_2.a;
            ProfileComposeScreenKt profileComposeScreenKt = ProfileComposeScreenKt.INSTANCE;
            // Emitted before the null check, so the email section appears even without a model;
            // its body, EmailFieldContent, captures only the user. The mask 61 marks every
            // argument except the title as defaulted.
            r1_2.b(null, profileComposeScreenKt.getEmailTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1466803101, true, new EmailFieldContent(pelreLinUser)), composer, 1572912, 61);
            // This group is opened whether or not profileModel is null, so the slot layout has the
            // same shape in both cases. It is closed right after the if block.
            composer.startReplaceableGroup(-1565546235);
            // Without a model, none of the editable sections and no button are emitted, which also
            // keeps ModelCallbackAction from ever receiving null from this screen.
            if (profileModel != null) {
                float spacing = 10;
                // The mask 12 defaults the third and fourth arguments, so only the two values 10
                // and 3 are set.
                CommonComposables.Separator(l2.h_2.k(spacing), l2.h_2.k(3), 0.0F, 0L, composer, 54, 12);
                CommonComposables.SectionTitle(StringResources_androidKt.stringResource(StringRes.profile_section_title, composer, 0), 0L, 0.0F, 0.0F, 0.0F, 0.0F, composer, 0, 62);
                // This group always wraps the conditional, so toggling showAdvanced changes only
                // the group's contents, not the groups around it.
                composer.startReplaceableGroup(-10013578);
                if (showAdvanced) {
                    // The parent's flags are shifted right by 3, masked with 0xe and OR'd with
                    // ProfileModel.$stable. For example, 48 >> 3 = 6 and 6 & 0xe = 6.
                    ProfileComposeKt.TypeProfileField(profileModel, composer, ProfileModel.$stable | parentChanged >> 3 & 0xe);
                    float k = l2.h_2.k(spacing);
                    CommonComposables.Separator(l2.h_2.k(spacing), k, 0.0F, 0L, composer, 54, 12);
                }
                composer.endReplaceableGroup();
                r1_2.b(null, profileComposeScreenKt.getNameTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1387345912, true, new NameFieldContent(nameState, profileModel)), composer, 1572912, 61);
                // The mask 15 marks all four leading arguments as defaulted.
                CommonComposables.Separator(0.0F, 0.0F, 0.0F, 0L, composer, 0, 15);
                // The comment, number and mail sections each capture their own state together with
                // the model. Their order here is their top-to-bottom order on screen.
                r1_2.b(null, profileComposeScreenKt.getCommentTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1109658769, true, new CommentFieldContent(commentState, profileModel)), composer, 1572912, 61);
                CommonComposables.Separator(l2.h_2.k(spacing), l2.h_2.k(spacing), 0.0F, 0L, composer, 54, 12);
                r1_2.b(null, profileComposeScreenKt.getNumberTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -276728208, true, new NumberFieldContent(numberState, profileModel)), composer, 1572912, 61);
                CommonComposables.Separator(0.0F, 0.0F, 0.0F, 0L, composer, 0, 15);
                r1_2.b(null, profileComposeScreenKt.getMailTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 556202353, true, new MailFieldContent(mailState, profileModel)), composer, 1572912, 61);
                // Like the group around the type field, this group is opened regardless of
                // showExtra.
                composer.startReplaceableGroup(-10005545);
                if (showExtra) {
                    CommonComposables.Separator(0.0F, 0.0F, 0.0F, 0L, composer, 0, 15);
                    // CompanyFieldContent receives only the model and no text state.
                    r1_2.b(null, profileComposeScreenKt.getCompanyTitle(), null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1962202954, true, new CompanyFieldContent(profileModel)), composer, 1572912, 61);
                }
                composer.endReplaceableGroup();
                CommonComposables.Separator(0.0F, 0.0F, 0.0F, 0L, composer, 0, 15);
                // A modifier is supplied here, so the mask is 60 rather than 61: bit 0, the
                // modifier's default bit, is cleared. That modifier uses mask 5, which defaults
                // its first and third floats and keeps the 10 in the second and fourth.
                r1_2.b(j_2.m(companion, 0.0F, l2.h_2.k(spacing), 0.0F, l2.h_2.k(spacing), 5, null), profileComposeScreenKt.getAddressTitle(), null, false, null, null,
                        (Function2) ComposableLambdaKt.composableLambda(composer, 1389132914, true,
                        new ProfileFieldsContent(countryState, profileModel, regionState, cityState, streetState, houseState, roomState, levelState)), composer, 1572918, 60);
                // Uses the same j_2.k call with 16 and mask 1 as the column's own modifier.
                SpacerKt.Spacer(j_2.k(companion, 0.0F, l2.h_2.k(f), 1, null), composer, 6);
                float bottom = l2.h_2.k(75);
                // The inner j_2.m uses mask 2, so 16, 16 and 75 fill its first, third and fourth
                // slots. Then m_2.i applies 45 and m_2.h fills in.
                Modifier buttonModifier = m_2.h(m_2.i(j_2.m(companion, l2.h_2.k(f), 0.0F, l2.h_2.k(f), bottom, 2, null), l2.h_2.k(45)), 0.0F, 1, null);
                // A new ModelCallbackAction is built on each pass and captures the current
                // callback and model.
                w_2.a(new ModelCallbackAction(callback, profileModel), buttonModifier, false, null, null, null, null, null, null, profileComposeScreenKt.getButtonContent(), composer, 805306368, 508);
            }
            // Closes the group opened before the null check, then the content group, the column
            // node and the two outer groups, in reverse order of opening.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace only while one is active, matching the guarded start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
