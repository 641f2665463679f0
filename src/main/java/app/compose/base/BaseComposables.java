/*
 * Builds the shared Compose list screens and rows. buildBaseListScreen puts a title bar and a body
 * into f0.j2_2.a, and the body shows either the empty-state content or buildBaseList.
 * buildBaseList fills a LazyColumn with an optional sticky header and one itemContent call per
 * list entry. buildBaseRow draws a single BaseItem either inside a bordered card or bare, and both
 * paths reach buildBaseRowInternal, which builds a ListItem with an optional icon, a title, a
 * description and click handlers. Each function reads a defaults bitmask to pick omitted
 * arguments, opens a restart group, and on exit registers a lambda that calls it again with the
 * resolved values.
 */
package app.compose.base;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;

import b0.g_2;

import f0.g1_2;
import f0.i_2;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import f0.v3_2;

import i2.u_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;


import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;


import androidx.compose.ui.Modifier;

import app.ui.components.ComponentsKt;
import app.ui.components.ToolbarStyle;
import app.ui.theme.AppColors;
import app.ui.theme.AppTheme;

public final class BaseComposables {
    /**
     * The bit with value 2 to the n in defaults marks parameter n as omitted: onItemClick is 2,
     * showDividers 4, modifier 8, reverseLayout 16, bottomPadding 32 and header 64. For example,
     * defaults = 66 gives a no-op click handler and no sticky header, and every other argument is
     * used as passed. list and itemContent are null-checked first, so a null for either throws
     * before anything is composed.
     */
    public static final <TItem> void buildBaseList(final List<? extends TItem> list, Function1<? super TItem, Unit> onItemClick, boolean showDividers, Modifier modifier, boolean reverseLayout, boolean bottomPadding, Function2<? super Composer, ? super Integer, Unit> header, final Function3<? super TItem, ? super Composer, ? super Integer, Unit> itemContent, Composer parentComposer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        // This restart group is closed by the endRestartGroup call below. The trace start and end
        // calls in between only run while a trace is in progress.
        Composer composer = parentComposer.startRestartGroup(-2051524483);
        final Function1 onItemClickValue = (defaults & 2) != 0 ? NoOpItemClick.instance : onItemClick;
        final boolean showDividersValue = (defaults & 4) != 0 ? false : showDividers;
        final Modifier modifierValue = (defaults & 8) != 0 ? Modifier.Companion : modifier;
        final boolean reverseLayoutValue = (defaults & 16) != 0 ? false : reverseLayout;
        // bottomPadding is the only flag here whose default is true, so leaving it out turns on
        // the 110 bottom padding further down.
        final boolean bottomPaddingValue = (defaults & 32) != 0 ? true : bottomPadding;
        final Function2 headerValue = (defaults & 64) != 0 ? null : header;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2051524483, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseList (BaseScreen.kt:104)");
        }
        // The caller's modifier is appended with then after the base modifier built here, so
        // whatever the caller passes is added on top of that base.
        Modifier listModifier = j_2.k(Modifier.Companion, 0.0f, l2.h_2.k(0), 1, null).then(modifierValue);
        // This is the LazyColumn content. It registers the sticky header only when one was given,
        // then registers list.size() items drawn by ItemRowContent. Every captured value is an
        // already-resolved default, so each rebuild of the lazy content makes the same choices as
        // this composition.
        final class ListContent extends Lambda implements Function1 {
            ListContent() {
                super(1);
            }

            public final void buildItems(androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn) {
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                Function2<Composer, Integer, Unit> stickyHeader = headerValue;
                // A null header skips the stickyHeader call entirely, so the first lazy item is
                // the first list entry.
                if (stickyHeader != null) {
                    $this$LazyColumn.stickyHeader(null, null, (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(389730150, true, new StickyHeaderContent(stickyHeader, changed)));
                }
                List<? extends TItem> items = list;
                Function3<? super TItem, ? super Composer, ? super Integer, Unit> content = itemContent;
                int changedFlags = changed;
                boolean dividers = showDividersValue;
                // The key is null, so rows are identified by their index. The same list is passed
                // twice to ItemRowContent: once to fetch each row's entry and once to bound where
                // dividers go.
                $this$LazyColumn.items(items.size(), null, new ItemLookup(items),
                        (Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemRowContent(items, content, changedFlags, dividers, items)));
            }

            @Override
            public Object invoke(Object obj) {
                buildItems((androidx.compose.foundation.lazy.LazyListScope) obj);
                return Unit.INSTANCE;
            }
        }
        // Bottom content padding keeps the last rows clear of overlaying controls
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(listModifier, null, j_2.e(0.0f, 0.0f, 0.0f, l2.h_2.k(bottomPaddingValue ? 110 : 0), 7, null), reverseLayoutValue, null, null, null, false, new ListContent(), composer, changed >> 3 & 0x1c00, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime has no scope to restart, and in that case
        // no recompose lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Recompose re-runs buildBaseList with the values resolved above and the original
        // defaults, so omitted parameters resolve the same way again. changed | 1 sets the low
        // flag bit, which the runtime treats as a forced recomposition, and updateChangedFlags
        // adapts the flags for the restart.
        final class Recompose extends Lambda implements Function2 {
            Recompose() {
                super(2);
            }

            public final void recompose(Composer nextComposer, int force) {
                BaseComposables.buildBaseList(list, onItemClickValue, showDividersValue, modifierValue, reverseLayoutValue, bottomPaddingValue, headerValue, itemContent, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                recompose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new Recompose());
    }

    /**
     * Parameter n takes its default when the bit with value 2 to the n is set in defaults. The
     * bits are: toolbarStyle 4, showDividers 8, onToolbarAction 64, onNavigationClick 128, actions
     * 256, floatingButton 512, emptyContent 1024, showToolbarNavigation 2048, showToolbarSearch
     * 4096, searchText 8192, elevation 16384, fabPosition 32768, onSearchChange 65536 and header
     * 131072. title, list, scaffoldState, onItemClick and itemContent have no default path and are
     * null-checked. Change flags for the earlier parameters arrive in changed and those for the
     * later ones in changed1.
     */
    public static final <TItem> void buildBaseListScreen(final String title, final List<? extends TItem> list, ToolbarStyle toolbarStyle, boolean showDividers, final ScaffoldState scaffoldState, final Function1<? super TItem, Unit> onItemClick, Function0<Unit> onToolbarAction, Function0<Unit> onNavigationClick, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, Function2<? super Composer, ? super Integer, Unit> floatingButton, Function2<? super Composer, ? super Integer, Unit> emptyContent, boolean showToolbarNavigation, boolean showToolbarSearch, String searchText, float elevation, int fabPosition, Function2<? super String, ? super Boolean, Unit> onSearchChange, Function2<? super Composer, ? super Integer, Unit> header, final Function3<? super TItem, ? super Composer, ? super Integer, Unit> itemContent, Composer parentComposer, final int changed, final int changed1, final int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        Composer composer = parentComposer.startRestartGroup(1700888780);
        final ToolbarStyle toolbarStyleValue = (defaults & 4) != 0 ? ToolbarStyle.LargeSimple : toolbarStyle;
        final boolean showDividersValue = (defaults & 8) != 0 ? false : showDividers;
        final Function0 onToolbarActionValue = (defaults & 64) != 0 ? null : onToolbarAction;
        final Function0 onNavigationClickValue = (defaults & 128) != 0 ? null : onNavigationClick;
        // The actions, floating button and empty content defaults are shared ComposableSingletons
        // lambdas rather than null, so an omitted slot still has a lambda to invoke.
        final Function3 actionsValue = (defaults & 256) != 0 ? ComposableSingletons.INSTANCE.getLambda1() : actions;
        final Function2 floatingButtonValue = (defaults & 512) != 0 ? ComposableSingletons.INSTANCE.getLambda2() : floatingButton;
        final Function2 emptyContentValue = (defaults & 1024) != 0 ? ComposableSingletons.INSTANCE.getLambda3() : emptyContent;
        final boolean showToolbarNavigationValue = (defaults & 2048) != 0 ? true : showToolbarNavigation;
        final boolean showToolbarSearchValue = (defaults & 4096) != 0 ? false : showToolbarSearch;
        final String searchTextValue = (defaults & 8192) != 0 ? "" : searchText;
        final float elevationValue;
        int changedDefaults;
        // When elevation is omitted, its value comes from i_2.a.c() and the 0xe000 bits of
        // changed1 are cleared, so the forwarded flags no longer carry the caller's information
        // for that slot. The fabPosition branch below does the same with the 0x70000 bits.
        if ((defaults & 16384) != 0) {
            elevationValue = i_2.a.c();
            changedDefaults = changed1 & ~0xe000;
        } else {
            elevationValue = elevation;
            changedDefaults = changed1;
        }
        final int fabPositionValue;
        if ((32768 & defaults) != 0) {
            fabPositionValue = g1_2.b.b();
            changedDefaults &= ~0x70000;
        } else {
            fabPositionValue = fabPosition;
        }
        // changed1Value, not the raw changed1, feeds the app bar, the empty content and f0.j2_2.a.
        // Only the recompose lambda receives the raw changed1 together with defaults.
        final int changed1Value = changedDefaults;
        final Function2 onSearchChangeValue = (65536 & defaults) != 0 ? NoOpTextChange.instance : onSearchChange;
        final Function2 headerValue = (131072 & defaults) != 0 ? null : header;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1700888780, changed, changed1Value, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseListScreen (BaseScreen.kt:58)");
        }
        // TopBar draws the title bar through ComponentsKt.BuildDesignAppBar, using the resolved
        // style, title, handlers, search state and elevation. It composes unless its flags report
        // no change and the composer allows skipping, in which case it jumps to the end of its
        // group.
        final class TopBar extends Lambda implements Function2 {
            TopBar() {
                super(2);
            }

            public final void content(Composer barComposer, int barChanged) {
                if ((barChanged & 11) != 2 || !barComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1280563879, barChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseListScreen.<anonymous> (BaseScreen.kt:63)");
                    }
                    // The shifted masks move each caller flag slot into the position
                    // BuildDesignAppBar uses for the same argument. For example, title is the
                    // first parameter here but the second one there, so changed << 3 & 0x70 moves
                    // its bits up by three places.
                    ComponentsKt.BuildDesignAppBar(toolbarStyleValue, title, onNavigationClickValue, actionsValue, showToolbarNavigationValue, showToolbarSearchValue, searchTextValue, onSearchChangeValue, onToolbarActionValue, elevationValue, barComposer,
                            changed << 6 & 0xe000000 | (changed >> 6 & 0xe | changed << 3 & 0x70 | changed >> 15 & 0x380 | changed >> 15 & 0x1c00
                            | changed1Value << 9 & 0xe000 | changed1Value << 9 & 0x70000 | 0x380000 & changed1Value << 9 | 0x1c00000 & changed1Value << 3)
                            | 0x70000000 & changed1Value << 15, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    barComposer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // composableLambda keeps this lambda in the composition under key 1280563879, so the same
        // TopBar instance is reused across recompositions.
        androidx.compose.runtime.internal.ComposableLambda topBar = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 1280563879, true, new TopBar());
        // ListBody is the body content. It receives the padding values, checks them for null, and
        // chooses between the empty-state lambda and the list.
        final class ListBody extends Lambda implements Function3 {
            ListBody() {
                super(3);
            }

            public final void content(PaddingValues it, Composer bodyComposer, int bodyChanged) {
                Intrinsics.checkNotNullParameter(it, "it");
                if ((bodyChanged & 81) != 16 || !bodyComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(565566414, bodyChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseListScreen.<anonymous> (BaseScreen.kt:78)");
                    }
                    // Each branch sits in its own replaceable group with a different key. Moving
                    // between an empty and a non-empty list therefore replaces the whole branch
                    // instead of matching its slots against the other branch.
                    if (list.isEmpty()) {
                        bodyComposer.startReplaceableGroup(-1123617908);
                        // Only the lowest slot of changed1Value (the 0xe bits) is passed on to
                        // emptyContent.
                        emptyContentValue.invoke(bodyComposer, changed1Value & 0xe);
                        bodyComposer.endReplaceableGroup();
                    } else {
                        bodyComposer.startReplaceableGroup(-1123617864);
                        // The defaults value 56 is 8 + 16 + 32, so buildBaseList replaces the
                        // null, false and false given here with Modifier.Companion, reverseLayout
                        // false and bottomPadding true. The list therefore still gets its 110
                        // bottom padding. onItemClick, showDividers and header are passed through
                        // as given.
                        BaseComposables.buildBaseList(list, onItemClick, showDividersValue, null, false, false, headerValue, itemContent, bodyComposer,
                                changed >> 3 & 0x380 | (changed >> 12 & 0x70 | 8) | changed1Value >> 3 & 0x380000 | changed1Value >> 3 & 0x1c00000, 56);
                        bodyComposer.endReplaceableGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    bodyComposer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                content((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            }
        }
        // This call hands scaffoldState, the top bar, the floating button, the FAB position and
        // the body lambda to f0.j2_2.a. The body lambda is kept under key 565566414, so the same
        // instance survives recomposition.
        f0.j2_2.a(null, scaffoldState, (Function2) topBar, null, null, floatingButtonValue, fabPositionValue, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                (Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 565566414, true, new ListBody()), composer,
                changed >> 9 & 0x70 | 0x180 | changed >> 12 & 0x70000 | changed1Value << 3 & 0x380000, 12582912, 130969);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart call reuses the resolved values and both raw flag words with the same
        // defaults, so every omitted argument is resolved again in the same way.
        final class Recompose extends Lambda implements Function2 {
            Recompose() {
                super(2);
            }

            public final void recompose(Composer nextComposer, int force) {
                BaseComposables.buildBaseListScreen(title, list, toolbarStyleValue, showDividersValue, scaffoldState, onItemClick, onToolbarActionValue, onNavigationClickValue, actionsValue, floatingButtonValue, emptyContentValue, showToolbarNavigationValue, showToolbarSearchValue, searchTextValue, elevationValue, fabPositionValue, onSearchChangeValue, headerValue, itemContent, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                recompose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new Recompose());
    }

    /**
     * Builds one row for item: an icon slot when showIcon is true, a text column with the title
     * and an optional description, and click and long-click handlers bound to this item. It is
     * reached directly from buildBaseRow on the bare path, and through buildBaseRowContent inside
     * the card on the elevated path.
     */
    private static final <TItem extends BaseItem> void buildBaseRowInternal(final boolean showIcon, final TItem item, final Function1<? super TItem, Unit> onClick, final androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback, final Function1<? super TItem, Unit> onLongClick, Composer parentComposer, final int changed) {
        Composer composer = parentComposer.startRestartGroup(1542542352);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1542542352, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal (BaseScreen.kt:169)");
        }
        // When showIcon is false, both this expression and the icon choice below yield null, so
        // ListItem gets no icon. When it is true, the IconContent lambda is chosen and
        // getLambda4() goes unused.
        Function2 defaultIcon = showIcon ? ComposableSingletons.INSTANCE.getLambda4() : null;
        // IconContent wraps BaseItemIconContent in an IconButton whose onClick is NoOpAction, so
        // pressing the icon calls neither onClick nor onLongClick.
        final class IconContent extends Lambda implements Function2 {
            IconContent() {
                super(2);
            }

            public final void content(Composer iconComposer, int iconChanged) {
                if ((iconChanged & 11) != 2 || !iconComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-516452547, iconChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal.<anonymous> (BaseScreen.kt:177)");
                    }
                    Modifier iconModifier = j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0f, 0.0f, 0.0f, 14, null);
                    androidx.compose.material.IconButtonKt.IconButton(NoOpAction.instance, iconModifier, false, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(iconComposer, -1452411359, true, new BaseItemIconContent(item)), iconComposer, 24630, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    iconComposer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        Function2 icon = showIcon ? androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -516452547, true, new IconContent()) : defaultIcon;
        // On a long press, LongClick passes hapticFeedback to i1.a_2.a first and only then calls
        // onLongClick with this row's item.
        final class LongClick extends Lambda implements Function0 {
            LongClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                i1.a_2.a(hapticFeedback, i1.b_2.a.a());
                onLongClick.invoke(item);
            }
        }
        // Click calls onClick with the item captured when this row was composed.
        final class Click extends Lambda implements Function0 {
            Click() {
                super(0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }

            public final void perform() {
                onClick.invoke(item);
            }
        }
        // RowText emits a layout node by hand. It opens its groups, takes the top/start column
        // measure policy, creates the node on first insertion or reuses the existing one, and sets
        // the measure policy, composition locals and key hash. It then runs the modifier content
        // and the title and description texts, and closes every group in reverse order.
        final class RowText extends Lambda implements Function2 {
            RowText() {
                super(2);
            }

            public final void content(Composer rowComposer, int rowChanged) {
                if ((rowChanged & 11) != 2 || !rowComposer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(618078964, rowChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRowInternal.<anonymous> (BaseScreen.kt:211)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    float verticalPadding = 6;
                    Modifier columnModifier = j_2.m(companion, 0.0f, l2.h_2.k(verticalPadding), 0.0f, l2.h_2.k(verticalPadding), 5, null);
                    TItem rowItem = item;
                    rowComposer.startReplaceableGroup(-483455358);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), rowComposer, 0);
                    rowComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                    CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    Function0<androidx.compose.ui.node.ComposeUiNode> factory = nodeCompanion.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, Composer, Integer, Unit> skippableContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(columnModifier);
                    // invalidApplier is reached when the current applier is not an androidx
                    // Applier. The node operations that follow rely on a valid applier.
                    if (!(rowComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    rowComposer.startReusableNode();
                    // getInserting is true the first time this position is composed, so createNode
                    // builds a new node. On later passes useNode keeps the existing one.
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(factory);
                    } else {
                        rowComposer.useNode();
                    }
                    Composer updater = l0.p3_2.a(rowComposer);
                    l0.p3_2.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    l0.p3_2.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, so an unchanged hash skips the apply call during recomposition.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setKeyHash);
                    }
                    skippableContent.invoke(runtime.SkippableUpdater.box(runtime.SkippableUpdater.of(rowComposer)), rowComposer, 0);
                    rowComposer.startReplaceableGroup(2058660585);
                    androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    String title = rowItem.getTitle();
                    u_2.Companion overflowCompanion = u_2.a;
                    int titleOverflow = overflowCompanion.b();
                    i2.j_2.Companion textAlignCompanion = i2.j_2.b;
                    v3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, i2.j_2.g(textAlignCompanion.f()), 0L, titleOverflow, false, 2, 0, null, null, rowComposer, 0, 3120, 120318);
                    rowComposer.startReplaceableGroup(-1281115380);
                    // The description text appears only for a non-empty description. In that case
                    // its replaceable group stays empty, which keeps the group structure the same
                    // either way.
                    if (rowItem.getDescription().length() > 0) {
                        String description = rowItem.getDescription();
                        int descriptionOverflow = overflowCompanion.b();
                        int textAlign = textAlignCompanion.f();
                        Modifier descriptionModifier = j_2.m(companion, 0.0f, l2.h_2.k(2), 0.0f, 0.0f, 13, null);
                        // The description uses a 14 sp font size and the AppColors description
                        // colour.
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                        v3_2.b(description, descriptionModifier, AppColors.descriptionTextColor(rowComposer, 0), fontSize, null, null, null, 0L, null, i2.j_2.g(textAlign), 0L, descriptionOverflow, false, 4, 0, null, null, rowComposer, 3120, 3120, 120304);
                    }
                    // These closing calls mirror the opening ones in reverse: the description
                    // group, group 2058660585, the node, then groups -1323940314 and -483455358.
                    // Dropping or reordering any one of them would leave the composer's group
                    // stack unbalanced.
                    rowComposer.endReplaceableGroup();
                    rowComposer.endReplaceableGroup();
                    rowComposer.endNode();
                    rowComposer.endReplaceableGroup();
                    rowComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    rowComposer.skipToGroupEnd();
                }
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                content((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        // ListItem receives a modifier with Click and LongClick attached through e_2.i, the icon
        // (which may be null), and RowText as its main content.
        androidx.compose.material.ListItemKt.ListItem(e_2.i(j_2.m(m_2.h(Modifier.Companion, 0.0f, 1, null), l2.h_2.k(2), 0.0f, 0.0f, 0.0f, 14, null), false, null, null,
                null, new LongClick(), null, new Click(), 47, null), icon, null, false, null, null,
                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 618078964, true, new RowText()), composer, 1572864, 60);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        final class Recompose extends Lambda implements Function2 {
            Recompose() {
                super(2);
            }

            public final void recompose(Composer nextComposer, int force) {
                // The restart goes through buildBaseRowContent, which forwards straight back to
                // this function with the same arguments.
                BaseComposables.buildBaseRowContent(showIcon, item, onClick, hapticFeedback, onLongClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                recompose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new Recompose());
    }

    /**
     * The defaults bits are: item 1, onClick 2, onLongClick 4, showIcon 8 and elevated 16. An
     * omitted onClick or onLongClick becomes a no-op handler, showIcon defaults to true and
     * elevated to false. Only item is null-checked.
     */
    public static final <TItem extends BaseItem> void buildBaseRow(final TItem item, Function1<? super TItem, Unit> onClick, Function1<? super TItem, Unit> onLongClick, boolean showIcon, boolean elevated, Composer parentComposer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(item, "item");
        Composer composer = parentComposer.startRestartGroup(1886333347);
        // dirty builds one 3-bit slot per argument. An omitted argument gets 6, 48, 384, 3072 or
        // 24576. A caller slot that is still 0 is filled by asking the composer: 4, 32, 256, 2048
        // or 16384 if the value changed, and 2, 16, 128, 1024 or 8192 if it did not. Example: with
        // no defaults, changed 0 and nothing different from last time, dirty is 2 + 16 + 128 +
        // 1024 + 8192 = 9362, which the check below accepts as skippable.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        }
        int onClickDefault = defaults & 2;
        Function1 onClickValue;
        if (onClickDefault != 0) {
            dirty |= 48;
            onClickValue = onClick;
        } else if ((changed & 112) == 0) {
            onClickValue = onClick;
            dirty |= composer.changed(onClick) ? 32 : 16;
        } else {
            onClickValue = onClick;
        }
        int onLongClickDefault = defaults & 4;
        Function1 onLongClickValue;
        if (onLongClickDefault != 0) {
            dirty |= 384;
            onLongClickValue = onLongClick;
        } else if ((changed & 896) == 0) {
            onLongClickValue = onLongClick;
            dirty |= composer.changed(onLongClick) ? 256 : 128;
        } else {
            onLongClickValue = onLongClick;
        }
        int showIconDefault = defaults & 8;
        if (showIconDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(showIcon) ? 2048 : 1024;
        }
        int elevatedDefault = defaults & 16;
        if (elevatedDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composer.changed(elevated) ? 16384 : 8192;
        }
        final int dirtyFlags = dirty;
        // Skips the body when no argument changed since the last composition
        if ((46811 & dirtyFlags) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only on the composing path. When the body is skipped, the
            // raw arguments stay in these variables, and the restart lambda passes defaults again
            // so they can be resolved then.
            if (onClickDefault != 0) {
                onClickValue = NoOpBaseItemAction.instance;
            }
            if (onLongClickDefault != 0) {
                onLongClickValue = NoOpBaseItemLongAction.instance;
            }
            if (showIconDefault != 0) {
                showIcon = true;
            }
            if (elevatedDefault != 0) {
                elevated = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1886333347, dirtyFlags, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRow (BaseScreen.kt:137)");
            }
            // Haptic feedback is read once from the composition local before the branch, so the
            // card path and the bare path both use the same instance.
            final androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
            // Each branch has its own replaceable group key, so flipping elevated swaps the whole
            // subtree instead of reusing slots between the two shapes.
            if (elevated) {
                composer.startReplaceableGroup(1702356547);
                Modifier.Companion companion = Modifier.Companion;
                // The value 8 feeds start, end and the corner shape, and 4 feeds both vertical
                // arguments. Elevation is 0, and the BorderStroke has width 1 and AppTheme's
                // outline colour.
                float horizontal = 8;
                float start = l2.h_2.k(horizontal);
                float end = l2.h_2.k(horizontal);
                float vertical = 4;
                Modifier cardModifier = m_2.h(j_2.l(companion, start, l2.h_2.k(vertical), end, l2.h_2.k(vertical)), 0.0f, 1, null);
                androidx.compose.foundation.shape.RoundedCornerShape shape = b0.RoundedCornerShapeKt.c(l2.h_2.k(horizontal));
                float cardElevation = l2.h_2.k(0);
                androidx.compose.foundation.BorderStroke border = r.j_2.a(l2.h_2.k(1), AppTheme.INSTANCE.outlineColor(composer, AppTheme.stable));
                // These values are copied into final locals because showIcon, onClickValue and
                // onLongClickValue are reassigned above, and a Java local class can only capture
                // effectively final locals.
                final boolean showIconArg = showIcon;
                final Function1 onClickArg = onClickValue;
                final Function1 onLongClickArg = onLongClickValue;
                final class CardContent extends Lambda implements Function2 {
                    CardContent() {
                        super(2);
                    }

                    public final void content(Composer cardComposer, int cardChanged) {
                        if ((cardChanged & 11) != 2 || !cardComposer.getSkipping()) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(61017061, cardChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BuildBaseRow.<anonymous> (BaseScreen.kt:153)");
                            }
                            // This call uses the same flag remapping as the bare branch, so
                            // buildBaseRowInternal sees identical flags whether or not it is
                            // wrapped in the card.
                            BaseComposables.buildBaseRowContent(showIconArg, item, onClickArg, hapticFeedback, onLongClickArg, cardComposer,
                                    dirtyFlags >> 9 & 0xe | 0x1000 | (dirtyFlags & 8) << 3 | dirtyFlags << 3 & 0x70 | dirtyFlags << 3 & 0x380
                                    | dirtyFlags << 6 & 0xe000);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        } else {
                            cardComposer.skipToGroupEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2) {
                        content((Composer) obj, ((Number) obj2).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // f0.x_2.a receives the card modifier, shape, border, zero elevation and the
                // CardContent lambda, which is kept under key 61017061.
                f0.x_2.a(cardModifier, shape, 0L, 0L, border, cardElevation, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 61017061, true, new CardContent()), composer, 1769472, 12);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1702357092);
                int shifted = dirtyFlags << 3;
                buildBaseRowInternal(showIcon, item, onClickValue, hapticFeedback, onLongClickValue, composer,
                        dirtyFlags >> 9 & 0xe | 0x1000 | (dirtyFlags & 8) << 3 | shifted & 0x70 | shifted & 0x380 | dirtyFlags << 6 & 0xe000);
                composer.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // These final copies let Recompose capture the values as they stand now. They hold the
        // substituted defaults only when the body actually ran.
        final Function1 onClickFinal = onClickValue;
        final Function1 onLongClickFinal = onLongClickValue;
        final boolean showIconFinal = showIcon;
        final boolean elevatedFinal = elevated;
        final class Recompose extends Lambda implements Function2 {
            Recompose() {
                super(2);
            }

            public final void recompose(Composer nextComposer, int force) {
                BaseComposables.buildBaseRow(item, onClickFinal, onLongClickFinal, showIconFinal, elevatedFinal, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                recompose((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        scope.updateScope(new Recompose());
    }

    /**
     * buildBaseRowContent is a public entry that forwards unchanged to the private
     * buildBaseRowInternal. buildBaseRow's card path and buildBaseRowInternal's own restart lambda
     * both call through it.
     */
    public static final void buildBaseRowContent(boolean showIcon, BaseItem item, Function1 onClick, androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback, Function1 onLongClick, Composer composer, int changed) {
        buildBaseRowInternal(showIcon, item, onClick, hapticFeedback, onLongClick, composer, changed);
    }
}
