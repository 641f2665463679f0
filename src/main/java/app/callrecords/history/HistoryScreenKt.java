/*
 * Compose UI for the call-history list. HistoryScreen hands a floating-button lambda and a body
 * lambda to f0.j2_2.a. The body shows an empty state when items is empty; otherwise it shows a
 * LazyColumn filled by HistoryListContent, which calls HistoryRow for each entry. HistoryRow
 * resolves its defaults, optionally wraps the row in f0.x_2.a with a border and rounded shape, and
 * calls HistoryRowInternal, which builds the click handlers and the icon and text slots. Each
 * composable opens a restart group and, when the runtime returns a scope, registers a lambda that
 * calls it again with the resolved arguments.
 */
package app.callrecords.history;

import android.content.Context;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.FloatingActionButtonDefaults;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import components.BaseComposablesKt;

import androidx.compose.material.icons.rounded.CallKt;
import j0.r0_2;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.calllog.CallLogItem;

import app.res.ids.StringRes;

import theme.AppColors;
import theme.AppTypography;
import theme.ThemeColors;

import util.DateUtils;

/**
 * Static holder for the history composables; it keeps no state of its own.
 */
public final class HistoryScreenKt {
    /**
     * Renders the whole history screen. Bits of defaults select fallbacks: 2 forces showDividers
     * to false, 0x20 does the same for largeText, 0x40 for showFab and 0x80 for cardStyle. For
     * example, defaults 0xA2 leaves only showFab as passed. items and the three callbacks must be
     * non-null.
     */
    public static final void HistoryScreen(final List<CallLogItem> items, boolean showDividers,
            final Function1<? super CallLogItem, Unit> onClick, final Function1<? super CallLogItem, Unit> onCheck,
            final Function1<? super CallLogItem, Unit> onLongClick, boolean largeText, boolean showFab,
            boolean cardStyle, Composer composer, final int changed, final int defaults) {
        // These checks run before the restart group opens, so a null argument throws without
        // leaving a group unbalanced.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onCheck, "onCheck");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        // This group must be closed by endRestartGroup further down; the early return happens only
        // after that call.
        Composer restartComposer = composer.startRestartGroup(-1189766342);
        final boolean dividers = (defaults & 2) != 0 ? false : showDividers;
        final boolean large = (defaults & 0x20) != 0 ? false : largeText;
        // showFab is reassigned in place and then copied into the final fabVisible, which the
        // floating-button lambda and the restart lambda capture.
        if ((defaults & 0x40) != 0) {
            showFab = false;
        }
        final boolean card = (defaults & 0x80) != 0 ? false : cardStyle;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1189766342, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryScreen (HistoryScreen.kt:54)");
        }
        // The context is read once per composition of HistoryScreen and captured by each
        // ShowMessageAction built in the floating-button lambda.
        final Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final boolean fabVisible = showFab;
        ComposableLambda fab = ComposableLambdaKt.composableLambda(restartComposer, -56460430, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer flags) {
                // Skips when the flags show nothing changed and the composer allows skipping; the
                // other slot lambdas in this file use the same test.
                if ((flags & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-56460430, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryScreen.<anonymous> (HistoryScreen.kt:59)");
                    }
                    // With fabVisible false the slot emits nothing, but the trace start and end
                    // around it still pair up.
                    if (fabVisible) {
                        // The FloatingActionButtonElevation is rebuilt from the two l2.h_2.k
                        // values on each composition of this lambda.
                        FloatingActionButtonElevation elevation = f0.j1_2.a.a(l2.h_2.k(0), l2.h_2.k(6), 0.0f, 0.0f, composer2, FloatingActionButtonDefaults.$stable << 12 | 0x36, 12);
                        long background = AppColors.INSTANCE.fabBackground(composer2, 6);
                        long contentColor = c1.l1_2.b.i();
                        // A new ShowMessageAction holding the captured context is the first
                        // argument, so a click reaches BrowserLauncher.showMessage; the button
                        // content comes from HistoryScreenSingletons.fabContent.
                        f0.l1_2.b(new ShowMessageAction(context), null, null, null, background, contentColor, elevation, HistoryScreenSingletons.INSTANCE.fabContent(), composer2, 12779520, 14);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // fab goes in as the sixth argument, and the body lambda, which receives PaddingValues,
        // goes near the end.
        f0.j2_2.a(null, null, null, null, null, (Function2) fab, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -389906116, true, new Function3<PaddingValues, Composer, Integer, Unit>() {
            @Override
            public Unit invoke(PaddingValues it, Composer composer2, Integer flags) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Same skip rule as the floating-button lambda, using the mask for this
                // three-argument form.
                if ((flags & 0x51) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-389906116, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryScreen.<anonymous> (HistoryScreen.kt:73)");
                    }
                    // An empty list shows EmptyState with the historyEmpty string instead of a
                    // list. The two branches use different replaceable-group keys, so switching
                    // between them replaces the content rather than reusing slot data.
                    if (items.isEmpty()) {
                        composer2.startReplaceableGroup(46392802);
                        BaseComposablesKt.EmptyState(r0_2.a(Icons.Rounded.INSTANCE), StringResources_androidKt.stringResource(StringRes.historyEmpty, composer2, 0), null, null, composer2, 0, 12);
                        composer2.endReplaceableGroup();
                    } else {
                        composer2.startReplaceableGroup(46392938);
                        // HistoryListContent receives the resolved flags plus HistoryScreen's raw
                        // changed value, which each row later reshapes for HistoryRow.
                        LazyDslKt.LazyColumn(androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.m_2.d(Modifier.Companion, 0.0f, 1, null), 0.0f, l2.h_2.k(0), 1, null), null,
                                androidx.compose.foundation.layout.j_2.e(0.0f, 0.0f, 0.0f, l2.h_2.k(20), 7, null), false, null, null, null, false,
                                new HistoryListContent(items, onClick, onCheck, onLongClick, large, card, changed, dividers), composer2, 390, 250);
                        composer2.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }), restartComposer, 196608, 12582912, 131039);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means the runtime has nothing to recompose here, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda calls HistoryScreen with the already-resolved values and the same
        // defaults. Re-applying the defaults gives the same result; for example, bit 2 again
        // yields dividers false. changed | 1 is passed through updateChangedFlags.
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer flags) {
                HistoryScreenKt.HistoryScreen(items, dividers, onClick, onCheck, onLongClick, large, fabVisible, card, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Renders one history entry. Bits 2, 4 and 8 of defaults swap the click, check and long-click
     * callbacks for the shared no-op instances; bits 16, 32, 64 and 128 force showSubtitle,
     * showDetails, largeText and asCard to false. The list passes defaults 48, which keeps its
     * callbacks and clears subtitle and details. Only historyItem is null-checked.
     */
    public static final void HistoryRow(final CallLogItem historyItem, Function1<? super CallLogItem, Unit> onClick, Function1<? super CallLogItem, Unit> onCheck, Function1<? super CallLogItem, Unit> onLongClick, boolean showSubtitle, boolean showDetails, boolean largeText, boolean asCard, Composer composer, final int changed, final int defaults) {
        // The resolved copies are final so that the card slot lambda and the restart lambda can
        // capture them.
        final Function1<? super CallLogItem, Unit> longClickAction;
        final Function1<? super CallLogItem, Unit> checkAction;
        final Function1<? super CallLogItem, Unit> clickAction;
        final boolean subtitleShown;
        final boolean detailsShown;
        final boolean large;
        final boolean card;
        Intrinsics.checkNotNullParameter(historyItem, "historyItem");
        Composer restartComposer = composer.startRestartGroup(532554251);
        // A set bit replaces the argument even when a non-null callback was passed; with defaults
        // 0 every argument is used as given.
        if ((defaults & 2) != 0) {
            clickAction = DefaultItemClick.INSTANCE;
        } else {
            clickAction = onClick;
        }
        if ((defaults & 4) != 0) {
            checkAction = DefaultItemCheck.INSTANCE;
        } else {
            checkAction = onCheck;
        }
        if ((defaults & 8) != 0) {
            longClickAction = DefaultItemLongClick.INSTANCE;
        } else {
            longClickAction = onLongClick;
        }
        if ((defaults & 16) != 0) {
            subtitleShown = false;
        } else {
            subtitleShown = showSubtitle;
        }
        if ((defaults & 32) != 0) {
            detailsShown = false;
        } else {
            detailsShown = showDetails;
        }
        if ((defaults & 64) != 0) {
            large = false;
        } else {
            large = largeText;
        }
        if ((defaults & 128) != 0) {
            card = false;
        } else {
            card = asCard;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(532554251, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryRow (HistoryScreen.kt:110)");
        }
        // The CompositionLocal itself is passed down, not its value; HistoryRowInternal reads the
        // Context from it only when a date has to be formatted.
        final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        // Haptic feedback is read here and handed to HistoryRowInternal for its long-click
        // handler.
        final HapticFeedback hapticFeedback = restartComposer.consume(CompositionLocalsKt.getLocalHapticFeedback());
        // Card style wraps the row in f0.x_2.a with cardModifier, a RoundedCornerShape from
        // b0.RoundedCornerShapeKt.c, a border built by r.j_2.a from AppColors.cardBorder, and the
        // elevation value. Without card style the row is composed directly. Separate group keys
        // keep the two layouts' slot data apart.
        if (card) {
            restartComposer.startReplaceableGroup(-960057060);
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.j_2.l(companion, l2.h_2.k(8), l2.h_2.k(4), l2.h_2.k(8), l2.h_2.k(4)), 0.0f, 1, null);
            RoundedCornerShape shape = b0.RoundedCornerShapeKt.c(l2.h_2.k(8));
            float elevation = l2.h_2.k(0);
            f0.x_2.a(cardModifier, shape, 0L, 0L, r.j_2.a(l2.h_2.k(1), AppColors.INSTANCE.cardBorder(restartComposer, 6)), elevation, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1888646323, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer flags) {
                    if ((flags & 0xb) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1888646323, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryRow.<anonymous> (HistoryScreen.kt:127)");
                        }
                        // Both branches pass the same flag expression; with changed 0 it evaluates
                        // to 0x240, because that constant is always OR-ed in.
                        HistoryScreenKt.HistoryRowInternalForward(clickAction, historyItem, hapticFeedback, longClickAction, large, subtitleShown, detailsShown, localContext, composer2,
                                changed >> 3 & 0xe | 0x240 | changed & 0x1c00 | changed >> 6 & 0xe000 | changed << 3 & 0x70000 | changed << 3 & 0x380000);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }), restartComposer, 1769472, 12);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(-960056341);
            // shifted is changed << 3, the same shift the card branch writes inline.
            int shifted = changed << 3;
            HistoryRowInternal(clickAction, historyItem, hapticFeedback, longClickAction, large, subtitleShown, detailsShown, localContext, restartComposer,
                    changed >> 3 & 0xe | 0x240 | changed & 0x1c00 | changed >> 6 & 0xe000 | 0x70000 & shifted | shifted & 0x380000);
            restartComposer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // As in HistoryScreen, the restart lambda calls HistoryRow again with the resolved values
        // and the original defaults, so callbacks replaced by no-op instances stay replaced.
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer flags) {
                HistoryScreenKt.HistoryRow(historyItem, clickAction, checkAction, longClickAction, subtitleShown, detailsShown, large, card, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Builds the row itself: a modifier carrying the click and long-click handlers, an icon slot
     * and a text slot, all handed to f0.r1_2.b. Every handler captures item, so each row reports
     * its own entry to the callbacks. changed is used only for tracing and for the restart call.
     */
    private static final void HistoryRowInternal(final Function1<? super CallLogItem, Unit> onClick, final CallLogItem item, final HapticFeedback hapticFeedback, final Function1<? super CallLogItem, Unit> onLongClick, final boolean largeText, final boolean showSubtitle, final boolean showDetails, final ProvidableCompositionLocal<Context> localContext, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(1706951936);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1706951936, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryRowInternal (HistoryScreen.kt:165)");
        }
        // Long click calls i1.a_2.a with the haptic feedback object before handing item to
        // onLongClick; a new lambda is built on every run of this method.
        Function0<Unit> longClickAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                i1.a_2.a(hapticFeedback, i1.b_2.a.a());
                onLongClick.invoke(item);
                return Unit.INSTANCE;
            }
        };
        // The long-click and click lambdas are handed to androidx.compose.foundation.e_2.i on top
        // of the padding and size modifiers; a plain click passes item to onClick.
        Modifier rowModifier = androidx.compose.foundation.e_2.i(androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.m_2.h(Modifier.Companion, 0.0f, 1, null), l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null), false, null, null, null, longClickAction, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                onClick.invoke(item);
                return Unit.INSTANCE;
            }
        }, 47, null);
        // Icon slot: an IconButton whose onClick is HistoryRowNoOpAction and whose content is a
        // HistoryRowIcon for this item, wrapped under the key HistoryRowIcon traces with.
        ComposableLambda icon = ComposableLambdaKt.composableLambda(restartComposer, 648985345, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer flags) {
                if ((flags & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(648985345, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryRowInternal.<anonymous> (HistoryScreen.kt:188)");
                    }
                    Modifier iconModifier = androidx.compose.foundation.layout.j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
                    IconButtonKt.IconButton(HistoryRowNoOpAction.INSTANCE, iconModifier, false, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 1400409829, true, new HistoryRowIcon(item)), composer2, 24630, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // Text slot: a Column holding the title, the optional subtitle and details, the
        // description and, when a date exists, a row with a call-type icon and the formatted date.
        ComposableLambda text = ComposableLambdaKt.composableLambda(restartComposer, 1113177244, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer flags) {
                if ((flags & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1113177244, flags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.HistoryRowInternal.<anonymous> (HistoryScreen.kt:199)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = androidx.compose.foundation.layout.j_2.m(companion, 0.0f, l2.h_2.k(6), 0.0f, l2.h_2.k(7), 5, null);
                    // Inlined Column: measure policy, layout node and its content
                    composer2.startReplaceableGroup(-483455358);
                    // Every group and node opened from here down is closed in reverse order at the
                    // end of this lambda; adding a start without its matching end corrupts the
                    // composition's slot data.
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    // The composite key hash and the current locals are taken before the node
                    // starts so that they can be stored on it.
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = node.getConstructor();
                    // modifierMaterializerOf turns the column modifier into the updater step
                    // invoked after the node is set up.
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = l0.p3_2.a(composer2);
                    l0.p3_2.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    l0.p3_2.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, which avoids a redundant update on every recomposition.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    // The column modifier is materialized on the node before any child content is
                    // emitted.
                    columnContent.invoke(runtime.SkippableUpdater.box(runtime.SkippableUpdater.of(composer2)), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    composer2.startReplaceableGroup(1435316779);
                    CharSequence title = item.getTitle();
                    String titleText;
                    // A null or empty title falls back to the historyNoTitle string; otherwise
                    // getTitle is read again and checked non-null.
                    if (title == null || title.length() == 0) {
                        titleText = StringResources_androidKt.stringResource(StringRes.historyNoTitle, composer2, 0);
                    } else {
                        titleText = item.getTitle();
                        Intrinsics.checkNotNull(titleText);
                    }
                    composer2.endReplaceableGroup();
                    // overflows.b() supplies the overflow value used by every text in this column.
                    i2.u_2.Companion overflows = i2.u_2.a;
                    int titleOverflow = overflows.b();
                    float noPadding = 0;
                    Modifier titleModifier = androidx.compose.foundation.layout.j_2.m(companion, 0.0f, l2.h_2.k(noPadding), 0.0f, l2.h_2.k(noPadding), 5, null);
                    TextStyle titleStyle;
                    // Large text selects titleLarge and otherwise title; each branch opens its own
                    // group key.
                    if (largeText) {
                        composer2.startReplaceableGroup(1435317612);
                        titleStyle = AppTypography.INSTANCE.titleLarge(composer2, 6);
                    } else {
                        composer2.startReplaceableGroup(1435317646);
                        titleStyle = AppTypography.INSTANCE.title(composer2, 6);
                    }
                    composer2.endReplaceableGroup();
                    // The title text goes to f0.v3_2.b with titleModifier, titleOverflow and the
                    // chosen style; the later texts go through the same function.
                    f0.v3_2.b(titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 4, 0, null, titleStyle, composer2, 48, 3120, 55292);
                    composer2.startReplaceableGroup(1435317693);
                    // The subtitle draws only when showSubtitle is set and getSubtitle is non-null
                    // and non-empty; the value is read again for display.
                    if (showSubtitle) {
                        CharSequence subtitle = item.getSubtitle();
                        if (subtitle != null) {
                            if (subtitle.length() > 0) {
                                String subtitleValue = item.getSubtitle();
                                String subtitleText = subtitleValue == null ? "" : subtitleValue;
                                int overflow = overflows.b();
                                int align = i2.j_2.b.f();
                                f0.v3_2.b(subtitleText, androidx.compose.foundation.layout.j_2.m(companion, 0.0f, l2.h_2.k(2), 0.0f, 0.0f, 13, null), 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, i2.j_2.g(align), 0L, overflow, false, 4, 0, null, null, composer2, 3120, 3120, 120308);
                            }
                        }
                    }
                    composer2.endReplaceableGroup();
                    composer2.startReplaceableGroup(1435318871);
                    // Details follow the same rules as the subtitle, gated by showDetails.
                    if (showDetails) {
                        CharSequence details = item.getDetails();
                        if (details != null) {
                            if (details.length() > 0) {
                                String detailsValue = item.getDetails();
                                String detailsText = detailsValue == null ? "" : detailsValue;
                                int overflow = overflows.b();
                                int align = i2.j_2.b.f();
                                f0.v3_2.b(detailsText, androidx.compose.foundation.layout.j_2.m(companion, 0.0f, l2.h_2.k(2), 0.0f, 0.0f, 13, null), 0L, TextUnitKt.getSp(14), null, null, null, 0L, null, i2.j_2.g(align), 0L, overflow, false, 4, 0, null, null, composer2, 3120, 3120, 120308);
                            }
                        }
                    }
                    composer2.endReplaceableGroup();
                    // The description has no flag: it draws whenever it is non-empty, in the
                    // secondary text color, at 14 sp for large text and 12 sp otherwise.
                    CharSequence description = item.getDescription();
                    composer2.startReplaceableGroup(1435320058);
                    if (description != null) {
                        if (description.length() > 0) {
                            String descriptionValue = item.getDescription();
                            String descriptionText = descriptionValue == null ? "" : descriptionValue;
                            int overflow = overflows.b();
                            int align = i2.j_2.b.f();
                            long descriptionColor = ThemeColors.secondaryText(composer2, 0);
                            f0.v3_2.b(descriptionText, androidx.compose.foundation.layout.j_2.m(companion, 0.0f, l2.h_2.k(2), 0.0f, 0.0f, 13, null), descriptionColor, largeText ? TextUnitKt.getSp(14) : TextUnitKt.getSp(12), null, null, null, 0L, null, i2.j_2.g(align), 0L, overflow, false, 2, 0, null, null, composer2, 48, 3120, 120304);
                        }
                    }
                    composer2.endReplaceableGroup();
                    Date date = item.getDate();
                    // This group opens whether or not a date exists, so the group structure is the
                    // same in both cases.
                    composer2.startReplaceableGroup(1076489809);
                    if (date != null) {
                        Icons.Rounded filled = Icons.Rounded.INSTANCE;
                        ImageVector typeIcon = CallKt.getCall(filled);
                        long iconColor = ThemeColors.secondaryText(composer2, 0);
                        // type picks the icon and color. 1 uses h0.f_2.a with incomingColor, 2
                        // uses h0.e_2.a with outgoingColor, and 4 uses j0.p_2.a with
                        // voicemailColor. Any other value, including null, keeps the rounded call
                        // icon and the secondary text color, and the h0.d_2.a call on that path
                        // does not change them.
                        Integer type = item.getType();
                        if (type == null || type.intValue() != 1) {
                            if (type == null || type.intValue() != 2) {
                                if (type == null || type.intValue() != 4) {
                                    h0.d_2.a(Icons.INSTANCE.getDefault());
                                } else {
                                    typeIcon = j0.p_2.a(filled);
                                    iconColor = ThemeColors.voicemailColor();
                                }
                            } else {
                                typeIcon = h0.e_2.a(Icons.INSTANCE.getDefault());
                                iconColor = ThemeColors.outgoingColor();
                            }
                        } else {
                            typeIcon = h0.f_2.a(Icons.INSTANCE.getDefault());
                            iconColor = ThemeColors.incomingColor();
                        }
                        float rowSpacing = 2;
                        Modifier rowModifier = androidx.compose.foundation.layout.j_2.m(companion, 0.0f, l2.h_2.k(rowSpacing), 0.0f, 0.0f, 13, null);
                        Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                        // Inlined Row holding the type icon and the formatted date
                        composer2.startReplaceableGroup(693286680);
                        // The row's children are centered vertically and start at the start edge;
                        // the node handling that follows repeats the Column's pattern.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), rowAlignment, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> rowFactory = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(rowFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer rowUpdater = l0.p3_2.a(composer2);
                        l0.p3_2.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                        l0.p3_2.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, setRowKeyHash);
                        }
                        rowContent.invoke(runtime.SkippableUpdater.box(runtime.SkippableUpdater.of(composer2)), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        f0.n1_2.b(typeIcon, "", androidx.compose.foundation.layout.j_2.m(androidx.compose.foundation.layout.m_2.r(companion, l2.h_2.k(18)), l2.h_2.k(noPadding), 0.0f, l2.h_2.k(rowSpacing), 0.0f, 10, null), iconColor, composer2, 432, 0);
                        // getDate is read again, and the LocalContext value is consumed only here,
                        // inside its own group, then passed to DateUtils.formatDate with both
                        // flags true.
                        Date itemDate = item.getDate();
                        composer2.startReplaceableGroup(-128649106);
                        String formatted;
                        if (itemDate == null) {
                            formatted = null;
                        } else {
                            formatted = DateUtils.formatDate(itemDate, composer2.consume(localContext), true, true);
                        }
                        composer2.endReplaceableGroup();
                        // The date text uses the same size rule and color source as the
                        // description.
                        String dateText = formatted == null ? "" : formatted;
                        int overflow = overflows.b();
                        int align = i2.j_2.b.f();
                        long dateColor = ThemeColors.secondaryText(composer2, 0);
                        f0.v3_2.b(dateText, androidx.compose.foundation.layout.j_2.m(companion, 0.0f, l2.h_2.k(noPadding), 0.0f, 0.0f, 13, null), dateColor, largeText ? TextUnitKt.getSp(14) : TextUnitKt.getSp(12), null, null, null, 0L, null, i2.j_2.g(align), 0L, overflow, false, 1, 0, null, null, composer2, 48, 3120, 120304);
                        // Closes the row's content group, its node and its outer groups in reverse
                        // order of opening.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                    }
                    // Closes the date group, then the column's content group, its node and its
                    // outer groups.
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        });
        // The row modifier, the icon slot and the text slot are handed to f0.r1_2.b.
        f0.r1_2.b(rowModifier, (Function2) icon, null, false, null, null, (Function2) text, restartComposer, 1572912, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart lambda runs this method again through HistoryRowInternalForward with the
        // same captured arguments and changed | 1.
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer flags) {
                HistoryScreenKt.HistoryRowInternalForward(onClick, item, hapticFeedback, onLongClick, largeText, showSubtitle, showDetails, localContext, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Public static pass-through to the private HistoryRowInternal, called from HistoryRow's card
     * slot lambda and from HistoryRowInternal's restart lambda.
     */
    public static final void HistoryRowInternalForward(Function1 onClick, CallLogItem item, HapticFeedback hapticFeedback, Function1 onLongClick, boolean largeText, boolean showSubtitle, boolean showDetails, ProvidableCompositionLocal localContext, Composer composer, int changed) {
        HistoryRowInternal(onClick, item, hapticFeedback, onLongClick, largeText, showSubtitle, showDetails, localContext, composer, changed);
    }
}
