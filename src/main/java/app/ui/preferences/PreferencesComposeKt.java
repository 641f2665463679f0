/*
 * Builds the preferences screen with Jetpack Compose and shows a currency picker dialog. BuildBody
 * resolves the MainViewModel, from Koin when none is passed, finds the hosting activity, and hands
 * a top-bar lambda and a content lambda to j2_2.a. The content lambda calls BuildPreferencesBody,
 * which lays out a scrolling column of rows and, when two feature checks pass, calls
 * ModuleCallRecorder. Row click lambdas capture the view model and activity, then open a
 * SettingsCategory screen, set the view model's trial state, or open the currency dialog. Each
 * composable registers a restart lambda that calls it again with the arguments it captured.
 */
package app.ui.preferences;

import app.preferences.AccountRepository;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.components.ComponentsKt;

import kotlin.Unit;

import org.koin.core.context.GlobalContext;

import com.afollestad.materialdialogs.MaterialDialog;

import app.ui.dialogs.DialogScreens;

import org.koin.androidx.viewmodel.GetViewModelKt;

import filledicons.CurrencyIcon;
import filledicons.DebugIcon;
import filledicons.EntitiesIcon;
import filledicons.GestureIcon;
import filledicons.InterfaceIcon;
import filledicons.OfferIcon;
import filledicons.RecordToggleIcon;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import c1.l1_2;

import androidx.compose.material.icons.Icons;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;

import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;

import app.main.MainViewModel;

import kotlin.jvm.JvmClassMappingKt;

import f0.j_2;
import f0.j2_2;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesComposeActivity;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.reflect.KClass;

import app.res.ids.DrawableRes;
import app.res.ids.StringRes;

import u1.i_2;
import resources.VectorResources;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import l0.c3_2;
import l0.p3_2;

import org.koin.core.scope.Scope;

import app.settings2.SettingsCategory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import theme.AppColorScheme;
import theme.ThemeColors;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import l2.h_2;

import app.storage.ViewUtilsKt;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class PreferencesComposeKt {
    /**
     * i carries the change flags for the view model, and i2 is the default mask. Bit value 1 in i2
     * means the caller omitted the view model, so it is resolved here. The restart lambda captures
     * the resolved instance, not the argument, so later recompositions reuse it.
     */
    public static final void BuildBody(MainViewModel resolveViewModel, Composer composer, final int i, final int i2) {
        MainViewModel viewModel;
        int flags = i;
        // Every start call below has a matching end. This restart group is closed by
        // endRestartGroup after both the skip path and the render path.
        Composer composerResult = composer.startRestartGroup(1187171277);
        // With the view model defaulted, its change slot is marked 2 (unchanged), so the skip test
        // below can pass when nothing else changed.
        if ((i2 & 1) != 0) {
            flags = i | 2;
        }
        // The body is skipped only when the view model was defaulted and the flags show no change.
        // A view model supplied by the caller always goes through the body.
        if ((i2 & 1) == 1 && (flags & 11) == 2 && composerResult.getSkipping()) {
            composerResult.skipToGroupEnd();
            viewModel = resolveViewModel;
        } else {
            // Default computation sits between startDefaults and endDefaults so the composer can
            // skip it on a restart while defaults are still valid.
            composerResult.startDefaults();
            MainViewModel resolvedViewModel;
            // BuildBodyRestart sets bit 0 of i. Unless the composer has marked defaults invalid,
            // the argument passed back in is reused instead of being resolved again; that argument
            // is the view model resolved earlier. Its three change bits are then cleared, since
            // -15 equals ~14.
            if ((i & 1) != 0 && !composerResult.getDefaultsInvalid()) {
                composerResult.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    flags &= -15;
                }
                resolvedViewModel = resolveViewModel;
            } else if ((i2 & 1) != 0) {
                // No view model passed: resolve it through the Koin root scope
                composerResult.startReplaceableGroup(1509148312);
                // Resolution needs a ViewModelStoreOwner in the composition. Without one the
                // screen fails with IllegalStateException rather than running with no view model.
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerResult, 8);
                if (storeOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                // The factory comes from Koin's global root scope, so the global Koin context must
                // already be started when this screen composes.
                Scope koinScope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                composerResult.startReplaceableGroup(-3686552);
                // Both keys are null and never change, so the lookup runs only when the remembered
                // slot is empty. After that the view model is read back from the slot.
                boolean invalid = composerResult.changed(null) | composerResult.changed(null);
                Object cached = composerResult.rememberedValue();
                if (invalid || cached == Composer.Companion.getEmpty()) {
                    KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
                    ViewModelProvider.Factory factory = GetViewModelKt.getViewModelFactory(storeOwner, viewModelClass, null, null, null, koinScope);
                    // ViewModelProvider returns the instance already held in the owner's
                    // ViewModelStore for this class and calls the Koin factory only when none
                    // exists. The view model therefore lives as long as the owner's store.
                    cached = new ViewModelProvider(storeOwner, factory).get(JvmClassMappingKt.getJavaClass(viewModelClass));
                    composerResult.updateRememberedValue(cached);
                }
                composerResult.endReplaceableGroup();
                // Throws if the lookup stored null, before the cast to MainViewModel.
                Intrinsics.checkNotNullExpressionValue(cached, "remember(qualifier, para\u2026).get(vmClazz.java)\n    }");
                ViewModel resolvedModel = (ViewModel) cached;
                composerResult.endReplaceableGroup();
                resolvedViewModel = (MainViewModel) resolvedModel;
                flags &= -15;
            } else {
                resolvedViewModel = resolveViewModel;
            }
            composerResult.endDefaults();
            // Tracing calls run only while a composition trace is being recorded. Each
            // traceEventStart is paired with a traceEventEnd at the end of the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1187171277, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody (PreferencesComposeActivity.kt:126)");
            }
            // findActivity may return null. FinishActivityAction and OpenEntities tolerate that,
            // but the trial dialog and several row actions assert a non-null activity and throw
            // without one.
            final Activity activity = ViewUtilsKt.findActivity((Context) composerResult.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            // The plain context is kept next to the activity because the currency dialog is built
            // from it, not from the activity.
            final Context context = (Context) composerResult.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            final class TopBar extends Lambda implements Function2 {
                public final void renderTopBar(Composer nextComposer, int mask) {
                    // Same skip rule as the navigation icon: unchanged inputs and a skipping
                    // composer reuse the bar from the previous composition.
                    if ((mask & 11) == 2 && nextComposer.getSkipping()) {
                        nextComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1369239256, mask, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous> (PreferencesComposeActivity.kt:132)");
                        }
                        long backgroundColor = AppColorScheme.Companion.color(AppColorScheme.TOP_BAR_BACKGROUND, nextComposer, 6);
                        float elevation = h_2.k(0);
                        PreferencesComposables composables = PreferencesComposables.INSTANCE;
                        // Title and actions come from PreferencesComposables. The navigation slot
                        // is a BuildBodyTopBar lambda holding the activity found above, and the
                        // background is AppColorScheme's TOP_BAR_BACKGROUND entry.
                        j_2.c(composables.getTitleLambda(), null, (Function2) ComposableLambdaKt.composableLambda(nextComposer, -1253293330, true, new BuildBodyTopBar(activity)), composables.getActionsLambda(), backgroundColor, 0L, elevation,
                                nextComposer, 1576326, 34);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                TopBar() {
                    super(2);
                }

                @Override
                public Object invoke(Object object1, Object object2) {
                    renderTopBar((Composer) object1, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda keeps the wrapper under this key, so recompositions update the same
            // lambda object instead of allocating a new one.
            ComposableLambda topBar = ComposableLambdaKt.composableLambda(composerResult, -1369239256, true, new TopBar());
            // Copied into a final local so Content can capture it.
            final MainViewModel screenViewModel = resolvedViewModel;
            final class Content extends Lambda implements Function3 {
                public final void renderContent(PaddingValues it, Composer nextComposer, int changedFlags) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // If the caller left the padding's three change bits at 0, the composer is
                    // asked, and the slot becomes 4 for changed or 2 for unchanged.
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= nextComposer.changed(it) ? 4 : 2;
                    }
                    // Content is skipped when the padding is unchanged and the composer may skip.
                    // The view model, activity and context are captured values, not parameters, so
                    // they take no part in this test.
                    if ((changedFlags & 0x5b) == 18 && nextComposer.getSkipping()) {
                        nextComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(822041551, changedFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildBody.<anonymous> (PreferencesComposeActivity.kt:167)");
                        }
                        // Only the padding's change bits are forwarded; the remaining flag bits
                        // passed to BuildPreferencesBody are fixed.
                        PreferencesComposeKt.BuildPreferencesBody(it, screenViewModel, activity, context, nextComposer, changedFlags & 0xe | 0x1240);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                Content() {
                    super(3);
                }

                @Override
                public Object invoke(Object object1, Object object2, Object object3) {
                    renderContent((PaddingValues) object1, (Composer) object2, ((Number) object3).intValue());
                    return Unit.INSTANCE;
                }
            }
            ComposableLambda content = ComposableLambdaKt.composableLambda(composerResult, 822041551, true, new Content());
            viewModel = screenViewModel;
            // topBar and content are handed to j2_2.a. Content receives the PaddingValues that it
            // passes on to BuildPreferencesBody.
            j2_2.a(null, null, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (kotlin.jvm.functions.Function3) content, composerResult, 384, 12582912, 131067);
            // The gated call-recorder rows set trialState to true when viewModel.isRecording() is
            // false. Whenever BuildBody composes with it true, it calls showNeedProTariffDialog,
            // and checkNotNull throws if no activity was found.
            if ((Boolean) viewModel.getTrialState().getValue()) {
                Intrinsics.checkNotNull(activity);
                DialogScreens.showNeedProTariffDialog(activity, viewModel, composerResult, 72);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Final copy for BuildBodyRestart: the argument on the skip path, otherwise the resolved
        // view model.
        final MainViewModel mainViewModel = viewModel;
        // endRestartGroup returns null when nothing in this group can be invalidated. Otherwise
        // the scope receives a lambda that runs BuildBody again.
        ScopeUpdateScope scopeUpdate = composerResult.endRestartGroup();
        if (scopeUpdate != null) {
            final class BuildBodyRestart extends Lambda implements Function2 {
                BuildBodyRestart() {
                    super(2);
                }

                public final void renderBuildBodyRetry(Composer nextComposer, int nextChanged) {
                    // Sets bit 0 of the flags, which the defaults block reads to reuse the passed
                    // view model instead of resolving again. i2 is passed unchanged, so the
                    // default mask still applies.
                    PreferencesComposeKt.BuildBody(mainViewModel, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }

                @Override
                public Object invoke(Object object1, Object object2) {
                    renderBuildBodyRetry((Composer) object1, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdate.updateScope(new BuildBodyRestart());
        }
    }

    /**
     * Renders the single entities-and-fields row. Only viewModel is null-checked; activity may be
     * null.
     */
    public static final void BuildEntityAndFieldsPreferences(final MainViewModel viewModel, final Activity activity, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer composer2 = composer.startRestartGroup(70359749);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(70359749, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildEntityAndFieldsPreferences (PreferencesComposeActivity.kt:251)");
        }
        final class OpenEntities extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                // With a null activity the click is ignored. Otherwise EntitiesComposeActivity is
                // started with an explicit Intent built from that activity.
                if (activity != null) {
                    activity.startActivity(new Intent(activity, EntitiesComposeActivity.class));
                }
            }

            OpenEntities() {
                super(0);
            }
        }
        // No summary is passed here (null third argument), unlike the currency row.
        ComponentsKt.prefItem(-1L, i_2.b(StringRes.entitiesAndFields, composer2, 0), null, EntitiesIcon.get(Icons.Filled.INSTANCE), 0L, 0L, 0L, false, false, false, false, null,
                false, false, null, new OpenEntities(), composer2, 6, 0, 32756);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope nullable = composer2.endRestartGroup();
        if (nullable != null) {
            final class EntityAndFieldsRestart extends Lambda implements Function2 {
                EntityAndFieldsRestart() {
                    super(2);
                }

                public final void renderBuildEntityAndFieldsPreferencesRetry(Composer nextComposer, int nextChanged) {
                    // Replays the captured view model and activity with bit 0 of the flags set.
                    PreferencesComposeKt.BuildEntityAndFieldsPreferences(viewModel, activity, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object object1, Object object2) {
                    renderBuildEntityAndFieldsPreferencesRetry((Composer) object1, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            nullable.updateScope(new EntityAndFieldsRestart());
        }
    }

    /**
     * Lays out the preferences column inside the padding given by the content lambda. In order: an
     * optional offer row, the currency row, the entities row, then the call-recorder module and
     * debug rows when both feature checks pass. The restart lambda passes the same four captured
     * arguments back.
     */
    public static final void BuildPreferencesBody(final PaddingValues paddingValues, final MainViewModel viewModel, final Activity activity, final Context context, Composer androidComposer, final int i) {
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Composer composer2 = androidComposer.startRestartGroup(-229292456);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-229292456, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.BuildPreferencesBody (PreferencesComposeActivity.kt:182)");
        }
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Modifiers apply in order: scroll, fill the available size, then padding. The padding
        // therefore sits inside the scrolling content. rememberScrollState(0) starts at the top
        // and keeps its position across recompositions.
        Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false), 1.0F), paddingValues);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        // Scrollable column holding all preference rows
        composer2.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 54);
        composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // A layout node is created only while inserting. On recomposition the existing node is
        // reused, and only the properties below that changed are written.
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        Composer composer = p3_2.a(composer2);
        p3_2.b(composer, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        p3_2.b(composer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered hash.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(compositeKeyHash);
            composer.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // The modifier chain is applied to the node before any children are emitted.
        materializer.invoke(SkippableUpdater.box(SkippableUpdater.of(composer2)), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        composer2.startReplaceableGroup(1931203339);
        // The offer row appears only when the navigator allows it. Its title and summary each
        // choose between two strings depending on viewModel.isRecording().
        if (viewModel.getAppNavigator().isOfferVisible()) {
            int titleRes;
            if (viewModel.isRecording()) {
                // Each branch opens its own replaceable group, closed right after the string is
                // read. Switching branches then replaces the slot contents instead of mismatching
                // them.
                composer2.startReplaceableGroup(1931203553);
                titleRes = StringRes.offerTitleActive;
            } else {
                composer2.startReplaceableGroup(1931203614);
                titleRes = StringRes.offerTitle;
            }
            String offerTitle = i_2.b(titleRes, composer2, 0);
            composer2.endReplaceableGroup();
            int summaryRes;
            if (viewModel.isRecording()) {
                composer2.startReplaceableGroup(1931203756);
                summaryRes = StringRes.offerSummaryActive;
            } else {
                composer2.startReplaceableGroup(1931203818);
                summaryRes = StringRes.offerSummary;
            }
            String offerSummary = i_2.b(summaryRes, composer2, 0);
            composer2.endReplaceableGroup();
            final class OpenOffer extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    MainViewModel viewModel2 = viewModel;
                    Activity it = activity;
                    // Clicking the offer row with no activity fails this not-null check.
                    Intrinsics.checkNotNull(it);
                    viewModel2.openScreen(it, SettingsCategory.OFFER);
                }

                OpenOffer() {
                    super(0);
                }
            }
            // The offer row is the only one given ThemeColors.getHighlightTint().
            ComponentsKt.prefItem(5L, offerTitle, offerSummary, OfferIcon.get(Icons.Filled.INSTANCE), 0L, ThemeColors.getHighlightTint(), 0L, false, false, false, false, null, false,
                    false, null, new OpenOffer(), composer2, 0, 0, 32720);
        }
        // Closes the offer group whether or not the row was shown, keeping starts and ends
        // balanced across both paths.
        composer2.endReplaceableGroup();
        String currencyTitle = i_2.b(StringRes.currency, composer2, 0);
        // The currency dialog writes the picked Currency back into currencyState, which is where
        // this summary is read from.
        String displayName = ((Currency) viewModel.getCurrencyState().getValue()).getDisplayName();
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        // The summary puts the display name first, then the code. For example, the euro in an
        // English locale gives Euro - EUR, while the dialog list uses the reverse order, EUR -
        // Euro.
        String currencySummary = StringsKt.capitalize(displayName) + " - " + ((Currency) viewModel.getCurrencyState().getValue()).getCurrencyCode();
        Icons.Filled filledIcons = Icons.Filled.INSTANCE;
        final class ShowCurrencyDialog extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                // Opens the dialog with the plain context captured from BuildBody, not the
                // activity.
                PreferencesComposeKt.openCurrencyDialog(context, viewModel);
            }

            ShowCurrencyDialog() {
                super(0);
            }
        }
        ComponentsKt.prefItem(-1L, currencyTitle, currencySummary, CurrencyIcon.get(filledIcons), 0L, 0L, 0L, false, false, false, false, null, false, false, null, new ShowCurrencyDialog(),
                composer2, 6, 0, 32752);
        // This is 1 only when isSelectedFeatureEnabled and isCallRecorderVisible are both true.
        // For example, a visible recorder with the feature disabled yields 0 and hides both the
        // module and the debug rows.
        int showCallRecorderModule = !viewModel.isSelectedFeatureEnabled() || !viewModel.getAppNavigator().isCallRecorderVisible() ? 0 : 1;
        // Computed before this row is emitted, but the entities row itself is always shown,
        // between the currency row and the optional module.
        BuildEntityAndFieldsPreferences(viewModel, activity, composer2, 72);
        composer2.startReplaceableGroup(-594588930);
        if (showCallRecorderModule != 0) {
            // All six flags are true and i2 is 0, so ModuleCallRecorder keeps every optional row.
            // A set bit in i2 from 4 through 128 would force the matching row off.
            ModuleCallRecorder(viewModel, activity, true, true, true, true, true, true, composer2, 14380488, 0);
            // The debug title and row are emitted only together with the call-recorder module.
            ComponentsKt.prefGroupTitle(i_2.b(StringRes.debugGroup, composer2, 0), 0.0F, 0.0F, 0.0F, 0.0F, composer2, 0, 30);
            final class OpenDebug extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    MainViewModel viewModel2 = viewModel;
                    Activity it = activity;
                    Intrinsics.checkNotNull(it);
                    viewModel2.openScreen(it, SettingsCategory.DEBUG);
                }

                OpenDebug() {
                    super(0);
                }
            }
            // The debug row opens its screen without the isRecording gate but still requires a
            // non-null activity.
            ComponentsKt.prefItem(113L, i_2.b(StringRes.debug, composer2, 0), null, DebugIcon.get(filledIcons), 0L, 0L, 0L, false, false, false, false, null,
                    false, false, null, new OpenDebug(), composer2, 0, 0, 32756);
        }
        // Groups close in reverse order of opening: the module group, the column content group,
        // the node, then the two layout groups. Reordering these would unbalance the composer's
        // groups.
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in BuildBody, a null scope means no restart lambda is needed.
        ScopeUpdateScope nullable = composer2.endRestartGroup();
        if (nullable != null) {
            final class PreferencesBodyRestart extends Lambda implements Function2 {
                PreferencesBodyRestart() {
                    super(2);
                }

                public final void renderBuildPreferencesScaffoldRetry(Composer nextComposer, int nextChanged) {
                    // Replays the padding, view model, activity and context captured from this
                    // call, with bit 0 of the flags set.
                    PreferencesComposeKt.BuildPreferencesBody(paddingValues, viewModel, activity, context, nextComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object object1, Object object2) {
                    renderBuildPreferencesScaffoldRetry((Composer) object1, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            nullable.updateScope(new PreferencesBodyRestart());
        }
    }

    /**
     * Emits the call-recorder group: a title, then rows for record toggle, recording rules,
     * storage rules, recording quality, notifications, user interface, gesture control and backup.
     * Six booleans select the optional rows; recording quality and user interface always appear.
     */
    private static final void ModuleCallRecorder(final MainViewModel viewModel, final Activity activity, final boolean showRecordToggle, final boolean showRecordingRules, final boolean showStorageRules, final boolean showNotifications, final boolean showUiOptions, final boolean showBackupItem, Composer composer, final int i, final int i2) {
        Composer composerResult = composer.startRestartGroup(-1867288504);
        // i2 can only turn rows off. For example, i2 = 4 | 32 hides the record-toggle and
        // notifications rows even when true was passed, while i2 = 0 keeps the arguments as given.
        final boolean z = (i2 & 4) != 0 ? false : showRecordToggle;
        final boolean z2 = (i2 & 8) != 0 ? false : showRecordingRules;
        final boolean z3 = (i2 & 16) != 0 ? false : showStorageRules;
        final boolean z4 = (i2 & 32) != 0 ? false : showNotifications;
        final boolean z5 = (i2 & 64) != 0 ? false : showUiOptions;
        final boolean z6 = (i2 & 128) != 0 ? false : showBackupItem;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1867288504, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.preferences.ModuleCallRecorder (PreferencesComposeActivity.kt:316)");
        }
        // Remembered with no keys, so the state built from isPlaybackEnabled is created only when
        // this slot is first composed. After that, only the toggle callbacks write it.
        composerResult.startReplaceableGroup(-492369756);
        Object obj = composerResult.rememberedValue();
        if (obj == Composer.Companion.getEmpty()) {
            obj = c3_2.j(viewModel.isPlaybackEnabled(), null, 2, null);
            composerResult.updateRememberedValue(obj);
        }
        composerResult.endReplaceableGroup();
        final MutableState playbackState = (MutableState) obj;
        // The group title is always emitted, even when every optional flag is false.
        ComponentsKt.prefGroupTitle(i_2.b(StringRes.callRecorderModule, composerResult, 0), 0.0F, 0.0F, 0.0F, 0.0F, composerResult, 0, 30);
        // Each optional row has a replaceable group opened before its if and closed after it, so
        // the group exists whether or not the row is shown.
        composerResult.startReplaceableGroup(-128938186);
        if (z) {
            String titleToggle = i_2.b(StringRes.recordCalls, composerResult, 0);
            ImageVector mic = RecordToggleIcon.get(Icons.Filled.INSTANCE);
            composerResult.startReplaceableGroup(-128937966);
            // Tint follows the remembered state: the active tint when true, otherwise l1_2.b.d().
            long tint = ((Boolean) playbackState.getValue()).booleanValue() ? ThemeColors.activeTint(composerResult, 0) : l1_2.b.d();
            composerResult.endReplaceableGroup();
            final class RecordToggleChanged extends Lambda implements Function1 {
                RecordToggleChanged() {
                    super(1);
                }

                public final void performAction(boolean isEnabled) {
                    // The remembered state takes whatever togglePlayback returns, so the value
                    // change and the row click both end in the state the view model reports.
                    playbackState.setValue(viewModel.togglePlayback());
                }

                @Override
                public Object invoke(Object object1) {
                    performAction((Boolean) object1);
                    return Unit.INSTANCE;
                }
            }
            final class RecordToggleClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    playbackState.setValue(viewModel.togglePlayback());
                }

                RecordToggleClick() {
                    super(0);
                }
            }
            // Only this row passes a Boolean value from playbackState and a Function1 callback
            // next to the click callback. Both callbacks update playbackState.
            ComponentsKt.prefItem(
                115L,
                titleToggle,
                null,
                mic,
                0L,
                tint,
                0L,
                false,
                false,
                false,
                false,
                null,
                true,
                (Boolean) playbackState.getValue(),
                new RecordToggleChanged(),
                new RecordToggleClick(),
                composerResult,
                0,
                384,
                4052);
        }
        composerResult.endReplaceableGroup();
        composerResult.startReplaceableGroup(-128937575);
        if (z2) {
            final class OpenRecordingRules extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    // When isRecording is false, the click only sets trialState to true, which
                    // makes BuildBody show the pro-tariff dialog the next time it composes. The
                    // same gate guards storage rules, notifications, gestures and backup.
                    if (!viewModel.isRecording()) {
                        viewModel.getTrialState().setValue(Boolean.TRUE);
                    } else {
                        MainViewModel mainVM = viewModel;
                        Activity safeActivity = activity;
                        Intrinsics.checkNotNull(safeActivity);
                        // Opening a screen needs a non-null activity; checkNotNull throws
                        // otherwise.
                        mainVM.openScreen(safeActivity, SettingsCategory.RECORDING_RULES);
                    }
                }

                OpenRecordingRules() {
                    super(0);
                }
            }
            // Every row behind the isRecording gate passes true as the eighth argument. The
            // ungated recording quality and user interface rows pass false.
            ComponentsKt.prefItem(
                106L,
                i_2.b(StringRes.recordingRules, composerResult, 0),
                null,
                VectorResources.vectorResource(ImageVector.Companion, DrawableRes.recordingRules, composerResult, 8),
                0L,
                0L,
                0L,
                true,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                new OpenRecordingRules(),
                composerResult,
                12582912,
                0,
                32628);
        }
        composerResult.endReplaceableGroup();
        composerResult.startReplaceableGroup(-128936900);
        if (z3) {
            final class OpenStorageRules extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    if (!viewModel.isRecording()) {
                        viewModel.getTrialState().setValue(Boolean.TRUE);
                    } else {
                        MainViewModel mainVM = viewModel;
                        Activity safeActivity = activity;
                        Intrinsics.checkNotNull(safeActivity);
                        mainVM.openScreen(safeActivity, SettingsCategory.STORAGE_RULES);
                    }
                }

                OpenStorageRules() {
                    super(0);
                }
            }
            ComponentsKt.prefItem(
                107L,
                i_2.b(StringRes.storageRules, composerResult, 0),
                null,
                VectorResources.vectorResource(ImageVector.Companion, DrawableRes.storageRules, composerResult, 8),
                0L,
                0L,
                0L,
                true,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                new OpenStorageRules(),
                composerResult,
                12582912,
                0,
                32628);
        }
        composerResult.endReplaceableGroup();
        // Recording quality is always shown and opens its screen without the isRecording gate.
        String recordingQualityTitle = i_2.b(StringRes.recordingQuality, composerResult, 0);
        ImageVector.Companion vectorCompanion = ImageVector.Companion;
        final class OpenRecordingQuality extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                MainViewModel mainVM = viewModel;
                Activity safeActivity = activity;
                Intrinsics.checkNotNull(safeActivity);
                mainVM.openScreen(safeActivity, SettingsCategory.RECORDING_QUALITY);
            }

            OpenRecordingQuality() {
                super(0);
            }
        }
        ComponentsKt.prefItem(
            108L,
            recordingQualityTitle,
            null,
            VectorResources.vectorResource(vectorCompanion, DrawableRes.recordingQuality, composerResult, 8),
            0L,
            0L,
            0L,
            false,
            false,
            false,
            false,
            null,
            false,
            false,
            null,
            new OpenRecordingQuality(),
            composerResult,
            0,
            0,
            32756);
        composerResult.startReplaceableGroup(-128936014);
        if (z4) {
            final class OpenNotifications extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    if (!viewModel.isRecording()) {
                        viewModel.getTrialState().setValue(Boolean.TRUE);
                    } else {
                        MainViewModel mainVM = viewModel;
                        Activity safeActivity = activity;
                        Intrinsics.checkNotNull(safeActivity);
                        mainVM.openScreen(safeActivity, SettingsCategory.NOTIFICATION);
                    }
                }

                OpenNotifications() {
                    super(0);
                }
            }
            ComponentsKt.prefItem(
                110L,
                i_2.b(StringRes.notification, composerResult, 0),
                null,
                VectorResources.vectorResource(vectorCompanion, DrawableRes.notification, composerResult, 8),
                0L,
                0L,
                0L,
                true,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                new OpenNotifications(),
                composerResult,
                12582912,
                0,
                32628);
        }
        composerResult.endReplaceableGroup();
        // The user interface row is also ungated and always present.
        String uiTitle = i_2.b(StringRes.userInterface, composerResult, 0);
        Icons.Filled filledIcons = Icons.Filled.INSTANCE;
        final class OpenUi extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                performAction();
                return Unit.INSTANCE;
            }

            public final void performAction() {
                MainViewModel mainVM = viewModel;
                Activity safeActivity = activity;
                Intrinsics.checkNotNull(safeActivity);
                mainVM.openScreen(safeActivity, SettingsCategory.UI);
            }

            OpenUi() {
                super(0);
            }
        }
        ComponentsKt.prefItem(
            111L,
            uiTitle,
            null,
            InterfaceIcon.get(filledIcons),
            0L,
            0L,
            0L,
            false,
            false,
            false,
            false,
            null,
            false,
            false,
            null,
            new OpenUi(),
            composerResult,
            0,
            0,
            32756);
        composerResult.startReplaceableGroup(-128935193);
        if (z5) {
            final class OpenGestures extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    if (!viewModel.isRecording()) {
                        viewModel.getTrialState().setValue(Boolean.TRUE);
                    } else {
                        MainViewModel mainVM = viewModel;
                        Activity safeActivity = activity;
                        Intrinsics.checkNotNull(safeActivity);
                        mainVM.openScreen(safeActivity, SettingsCategory.GESTURE_CONTROL);
                    }
                }

                OpenGestures() {
                    super(0);
                }
            }
            ComponentsKt.prefItem(
                112L,
                i_2.b(StringRes.gestureControl, composerResult, 0),
                null,
                GestureIcon.get(filledIcons),
                0L,
                0L,
                0L,
                true,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                new OpenGestures(),
                composerResult,
                12582912,
                0,
                32628);
        }
        composerResult.endReplaceableGroup();
        // The backup row, last in the group, is shown only when z6 is true.
        if (z6) {
            final class OpenBackup extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    performAction();
                    return Unit.INSTANCE;
                }

                public final void performAction() {
                    if (!viewModel.isRecording()) {
                        viewModel.getTrialState().setValue(Boolean.TRUE);
                    } else {
                        MainViewModel mainVM = viewModel;
                        Activity safeActivity = activity;
                        Intrinsics.checkNotNull(safeActivity);
                        mainVM.openScreen(safeActivity, SettingsCategory.BACKUP_RESTORE);
                    }
                }

                OpenBackup() {
                    super(0);
                }
            }
            ComponentsKt.prefItem(
                114L,
                i_2.b(StringRes.backupRestore, composerResult, 0),
                null,
                VectorResources.vectorResource(vectorCompanion, DrawableRes.backupRestore, composerResult, 8),
                0L,
                0L,
                0L,
                true,
                false,
                false,
                false,
                null,
                false,
                false,
                null,
                new OpenBackup(),
                composerResult,
                12582912,
                0,
                32628);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerResult.endRestartGroup();
        if (endRestartGroup != null) {
            final class ModuleCallRecorderRestart extends Lambda implements Function2 {
                ModuleCallRecorderRestart() {
                    super(2);
                }

                public final void renderModuleCallRecorderRetry(Composer nextComposer, int nextChanged) {
                    // Re-enters through showModuleCallRecorder with the already resolved flags and
                    // the original i2. Because i2 can only force flags to false, applying it again
                    // gives the same six values.
                    PreferencesComposeKt.showModuleCallRecorder(
                        viewModel,
                        activity,
                        z,
                        z2,
                        z3,
                        z4,
                        z5,
                        z6,
                        nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1),
                        i2);
                }

                @Override
                public Object invoke(Object object1, Object object2) {
                    renderModuleCallRecorderRetry((Composer) object1, ((Number) object2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ModuleCallRecorderRestart());
        }
    }

    /**
     * Builds a single-choice MaterialDialog over viewModel.getCurrencies(). The picked currency's
     * code is saved to the AccountRepository, and the Currency is pushed into currencyState, which
     * the currency row reads.
     */
    private static final void showCurrencyDialog(Context context, final MainViewModel viewModel) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid
        // currency code, so no dialog is shown in that case.
        Currency currencyAccount = Currency.getInstance(viewModel.getAccountRepository().getCurrencyCode());
        // Labels are added in the same order as currencies, so a label's position is also its
        // index into currencies.
        List items = new ArrayList<>();
        final List<Currency> currencies = viewModel.getCurrencies();
        int index = 0;
        int selectedIndex = 0;
        for (Currency currency : currencies) {
            String currencyCode = currency.getCurrencyCode();
            String displayName = currency.getDisplayName();
            Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
            items.add(currencyCode + " - " + StringsKt.capitalize(displayName));
            // Preselects the entry whose code matches the account's currency. With no match it
            // stays 0, and with duplicates the last match wins; for example, USD, EUR, GBP with
            // account EUR gives selectedIndex 1.
            if (currencyAccount.getCurrencyCode().equals(currency.getCurrencyCode())) {
                selectedIndex = index;
            }
            index++;
        }
        // Built on the plain context passed in and shown as soon as the list is attached.
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(StringRes.currency, null);
        final class CurrencySelected extends Lambda implements Function3 {
            /**
             * which indexes the same currencies list the labels were built from, so both must keep
             * the same order and length.
             */
            public final void performAction(MaterialDialog materialDialog, int which, CharSequence charSequence) {
                Intrinsics.checkNotNullParameter(materialDialog, "materialDialog");
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                Currency currency2 = currencies.get(which);
                AccountRepository accountRepository = viewModel.getAccountRepository();
                String currencyCode = currency2.getCurrencyCode();
                Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
                // Persists the code first, then updates the state that the preferences row shows.
                accountRepository.setCurrencyCode(currencyCode);
                viewModel.getCurrencyState().setValue(currency2);
            }

            CurrencySelected() {
                super(3);
            }

            @Override
            public Object invoke(Object object1, Object object2, Object object3) {
                performAction((MaterialDialog) object1, ((Number) object2).intValue(), (CharSequence) object3);
                return Unit.INSTANCE;
            }
        }
        DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, items, null, selectedIndex, true, -1, -1, new CurrencySelected());
        dialog.show();
    }

    /**
     * Public entry that ModuleCallRecorderRestart uses to re-enter the private ModuleCallRecorder
     * with unchanged arguments.
     */
    public static final void showModuleCallRecorder(MainViewModel viewModel, Activity activity, boolean showRecordToggle, boolean showRecordingRules, boolean showStorageRules, boolean showNotifications, boolean showUiOptions, boolean showBackupItem, Composer composer, int i, int i2) {
        ModuleCallRecorder(viewModel, activity, showRecordToggle, showRecordingRules, showStorageRules, showNotifications, showUiOptions, showBackupItem, composer, i, i2);
    }

    /**
     * Public wrapper through which ShowCurrencyDialog reaches the private dialog builder.
     */
    public static final void openCurrencyDialog(Context context, MainViewModel viewModel) {
        showCurrencyDialog(context, viewModel);
    }
}
