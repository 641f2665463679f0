/*
 * Renders the address inputs as a column with four entries (country, region, city, street)
 * followed by a row holding house, room and level. Each entry reads its current TextFieldValue
 * from its own MutableState through ProfileComposeKt. Each entry also gets a change handler built
 * from the shared ProfileModel and that same state, so an edit feeds the next read.
 * ProfileScreenContent creates this lambda under the key 1389132914 and passes the states in
 * constructor order. Every group and node opened for the column and the row must be closed in
 * exact reverse order at the end of renderFields.
 */
package profile.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.m_2;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.text.input.TextFieldValue;
import d2.o_2;
import d2.u_2;

import f0.f2_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import net.pelrelin.vp.db.entity.ProfileModel;

import p1.i0_2;

import r1.g_2;

import u.g0_2;
import u.h0_2;
import u.j0_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

final class ProfileFieldsContent extends Lambda implements Function2 {
    final MutableState<TextFieldValue> val$countryState;
    /**
     * May be null as far as this class is concerned; handlers such as SetHouseAction skip the
     * model write in that case. ProfileScreenContent, however, only builds this lambda inside its
     * non-null branch.
     */
    final ProfileModel val$model;
    final MutableState<TextFieldValue> val$regionState;
    final MutableState<TextFieldValue> val$cityState;
    final MutableState<TextFieldValue> val$streetState;
    final MutableState<TextFieldValue> val$houseState;
    final MutableState<TextFieldValue> val$roomState;
    final MutableState<TextFieldValue> val$levelState;

    /**
     * The argument order differs from the field order: the model comes second, right after the
     * country state, and the call in ProfileScreenContent follows that order.
     */
    ProfileFieldsContent(MutableState<TextFieldValue> mutableState, ProfileModel profileModel, MutableState<TextFieldValue> mutableState2, MutableState<TextFieldValue> mutableState3, MutableState<TextFieldValue> mutableState4, MutableState<TextFieldValue> mutableState5, MutableState<TextFieldValue> mutableState6, MutableState<TextFieldValue> mutableState7) {
        // The arity of 2 matches invoke, which takes the composer and the change flags.
        super(2);
        this.val$countryState = mutableState;
        this.val$model = profileModel;
        this.val$regionState = mutableState2;
        this.val$cityState = mutableState3;
        this.val$streetState = mutableState4;
        this.val$houseState = mutableState5;
        this.val$roomState = mutableState6;
        this.val$levelState = mutableState7;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        // The flags arrive boxed as a Number and are unboxed before rendering. The result is
        // always Unit.INSTANCE.
        renderFields((Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderFields(Composer composer, int changed) {
        // Skips the whole body when the masked flags equal 2 and the composer allows skipping. For
        // example, changed = 2 gives 2 & 0xb = 2 and skips, while changed = 3 gives 3 and renders
        // again.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active; the end call at the bottom is guarded by
            // the same check, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1389132914, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.profile.BuildProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileComposeScreen.kt:378)");
            }
            MutableState<TextFieldValue> countryState = this.val$countryState;
            ProfileModel model = this.val$model;
            MutableState<TextFieldValue> regionState = this.val$regionState;
            MutableState<TextFieldValue> cityState = this.val$cityState;
            MutableState<TextFieldValue> streetState = this.val$streetState;
            MutableState<TextFieldValue> houseState = this.val$houseState;
            MutableState<TextFieldValue> roomState = this.val$roomState;
            MutableState<TextFieldValue> levelState = this.val$levelState;

            // Column holding the address fields
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            u.a_2 arrangement = u.a_2.a;
            u.a_2.l_2 verticalArrangement = arrangement.g();
            x0.b_2.a_2 alignment = x0.b_2.a;
            // The measure policy is built from the vertical arrangement and alignment.i(), and is
            // written to the column node once that node exists.
            i0_2 columnMeasurePolicy = u.h_2.a(verticalArrangement, alignment.i(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the composition-local map are read before the node starts; both are
            // written into the node further down.
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            g_2.a_2 nodeCompanion = g_2.n;
            kotlin.jvm.functions.Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = p1.x_2.a(modifierCompanion);
            // A composer whose applier is not an Applier is reported through invalidApplier before
            // any node is started.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new node is created from columnFactory. On later passes
            // the existing node is reused, so the column keeps its node across recompositions.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = p3_2.a(composer);
            // The measure policy and the local map go through p3_2.b, each paired with its setter
            // taken from g_2.n.
            p3_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
            p3_2.b(columnUpdater, columnLocalMap, nodeCompanion.e());
            Function2 columnSetKeyHash = nodeCompanion.b();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value. For example, if 42 is remembered and columnKeyHash is 42 again on
            // recomposition, nothing is written.
            if (columnUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            // columnContent, derived from the plain Modifier.Companion, is invoked with the boxed
            // composer before any child is emitted.
            columnContent.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
            // This content group wraps the column's children and is closed just before the
            // column's endNode.
            composer.startReplaceableGroup(2058660585);
            u.j_2 columnScope = u.j_2.a;

            Modifier fullWidth = m_2.h(modifierCompanion, 0.0F, 1, null);
            float bottomPadding = 3;
            // The trailing 7 marks the first three float arguments as defaulted, so only the
            // fourth, the 3-unit bottomPadding value, is taken. Region, city and street repeat
            // this same shape.
            Modifier countryModifier = androidx.compose.foundation.layout.j_2.m(fullWidth, 0.0F, 0.0F, 0.0F, l2.h_2.k(bottomPadding), 7, null);
            // The value shown is read from countryState, and CountryChangeHandler receives both
            // the model and that state, so its writes reach this read on the next pass.
            TextFieldValue countryValue = ProfileComposeKt.getCountryOf(countryState);
            u_2.Companion capitalization = u_2.a;
            o_2.Companion imeAction = o_2.b;
            // The mask 6 defaults the second and third arguments, so these options set only a
            // capitalization and an IME action.
            KeyboardOptions countryOptions = c0.z_2.a(capitalization.d(), false, 0, imeAction.d(), 6, null);
            CountryChangeHandler countryChangeHandler = new CountryChangeHandler(model, countryState);
            ProfileComposeScreenKt profileComposeScreenKt = ProfileComposeScreenKt.INSTANCE;
            // Arguments passed: the current value, the change handler, the modifier, the country
            // label from ProfileComposeScreenKt and the keyboard options.
            f2_2.a(countryValue, countryChangeHandler, countryModifier, false, false, null, profileComposeScreenKt.getCountryLabel(), null, null, null, false, null, countryOptions, null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);

            // Region, city and street each rebuild the same modifier from Modifier.Companion
            // rather than reusing fullWidth.
            Modifier regionModifier = androidx.compose.foundation.layout.j_2.m(m_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, l2.h_2.k(bottomPadding), 7, null);
            TextFieldValue regionValue = ProfileComposeKt.getRegionOf(regionState);
            KeyboardOptions regionOptions = c0.z_2.a(capitalization.d(), false, 0, imeAction.d(), 6, null);
            // RegionChangeHandler gets the same model and region's own state; city and street
            // follow the same pairing below.
            f2_2.a(regionValue, new RegionChangeHandler(model, regionState), regionModifier, false, false, null, profileComposeScreenKt.getRegionLabel(), null, null, null, false, null, regionOptions, null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);

            Modifier cityModifier = androidx.compose.foundation.layout.j_2.m(m_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, l2.h_2.k(bottomPadding), 7, null);
            TextFieldValue cityValue = ProfileComposeKt.getCityOf(cityState);
            KeyboardOptions cityOptions = c0.z_2.a(capitalization.d(), false, 0, imeAction.d(), 6, null);
            f2_2.a(cityValue, new CityChangeHandler(model, cityState), cityModifier, false, false, null, profileComposeScreenKt.getCityLabel(), null, null, null, false, null, cityOptions, null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);

            Modifier streetModifier = androidx.compose.foundation.layout.j_2.m(m_2.h(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, l2.h_2.k(bottomPadding), 7, null);
            TextFieldValue streetValue = ProfileComposeKt.getStreetOf(streetState);
            KeyboardOptions streetOptions = c0.z_2.a(capitalization.d(), false, 0, imeAction.d(), 6, null);
            f2_2.a(streetValue, new StreetChangeHandler(model, streetState), streetModifier, false, false, null, profileComposeScreenKt.getStreetLabel(), null, null, null, false, null, streetOptions, null, false, 0, 0, null, null, null, composer, 1573248, 384, 1044408);

            // Row with house, room and level fields
            composer.startReplaceableGroup(693286680);
            i0_2 rowMeasurePolicy = g0_2.a(Arrangement.INSTANCE.getStart(), alignment.j(), composer, 0);
            // The node sequence repeats the column's: an applier check, creation on insert or
            // reuse otherwise, then the measure policy, the locals and the key hash.
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0<ComposeUiNode> rowFactory = nodeCompanion.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = p1.x_2.a(modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = p3_2.a(composer);
            p3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
            p3_2.b(rowUpdater, rowLocalMap, nodeCompanion.e());
            Function2 rowSetKeyHash = nodeCompanion.b();
            if (rowUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            // rowContent is invoked before the row's content group opens, just as columnContent is
            // for the column.
            rowContent.invoke(runtime.SkippableUpdater.box(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            j0_2 rowScope = j0_2.a;

            // House, room and level each take h0_2.a on rowScope with the same 1.0F. House adds no
            // further modifier, so it sits flush at the row's start.
            Modifier houseModifier = h0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            TextFieldValue houseValue = ProfileComposeKt.getHouseOf(houseState);
            KeyboardOptions houseOptions = c0.z_2.a(capitalization.d(), false, 0, imeAction.d(), 6, null);
            // SetHouseAction copies the text into the model when one is present, then stores the
            // full value in houseState.
            f2_2.a(houseValue, new SetHouseAction(model, houseState), houseModifier, false, false, null, profileComposeScreenKt.getHouseLabel(), null, null, null, false, null, houseOptions, null, false, 0, 0, null, null, null, composer, 1572864, 384, 1044408);

            Modifier roomWeight = h0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null);
            float startPadding = 10;
            // The mask 14 defaults the last three floats, so only the first one, the 10-unit
            // startPadding, is applied, separating room from house.
            Modifier roomModifier = androidx.compose.foundation.layout.j_2.m(roomWeight, l2.h_2.k(startPadding), 0.0F, 0.0F, 0.0F, 14, null);
            TextFieldValue roomValue = ProfileComposeKt.getRoomOf(roomState);
            int roomCapitalization = capitalization.d();
            int roomImeAction = imeAction.d();
            d2.v_2.Companion keyboardType = d2.v_2.a;
            int roomKeyboardType = keyboardType.d();
            // Room and level pass keyboardType.d() with mask 2 instead of 6. That mask defaults
            // only the second argument, so unlike the entries above these two get an explicit
            // keyboard type.
            KeyboardOptions roomOptions = c0.z_2.a(roomCapitalization, false, roomKeyboardType, roomImeAction, 2, null);
            // SetRoomAction updates the model's room and roomState in the same way SetHouseAction
            // handles the house.
            f2_2.a(roomValue, new SetRoomAction(model, roomState), roomModifier, false, false, null, profileComposeScreenKt.getRoomLabel(), null, null, null, false, null, roomOptions, null, false, 0, 0, null, null, null, composer, 1572864, 0, 1044408);

            // Level is built like room: an equal 1.0F share and the same 10-unit first value.
            Modifier levelModifier = androidx.compose.foundation.layout.j_2.m(h0_2.a(rowScope, modifierCompanion, 1.0F, false, 2, null), l2.h_2.k(startPadding), 0.0F, 0.0F, 0.0F, 14, null);
            TextFieldValue levelValue = ProfileComposeKt.getLevelOf(levelState);
            int levelCapitalization = capitalization.d();
            int levelImeAction = imeAction.d();
            int levelKeyboardType = keyboardType.d();
            KeyboardOptions levelOptions = c0.z_2.a(levelCapitalization, false, levelKeyboardType, levelImeAction, 2, null);
            // SetLevelAction writes the level text to the model and levelState.
            f2_2.a(levelValue, new SetLevelAction(model, levelState), levelModifier, false, false, null, profileComposeScreenKt.getLevelLabel(), null, null, null, false, null, levelOptions, null, false, 0, 0, null, null, null, composer, 1572864, 0, 1044408);

            // Closes in reverse order: the row's content group, the row node and the row's two
            // groups, then the column's content group, node and two groups. Dropping or reordering
            // any of these calls leaves the composer's groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Ends the trace only if one is running, matching the guarded start above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
