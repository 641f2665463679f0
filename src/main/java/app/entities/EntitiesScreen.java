/*
 * Builds the Compose UI for entities: a full list screen, two row layouts, a grid cell and a menu
 * section fed by the main view model. buildEntitiesScreen hands its items to
 * BaseComposables.buildBaseListScreen and draws each one with buildEntityRow.
 * buildEntitiesMenuItems filters the view model's entity list and draws each entity with
 * buildEntityRowV2, which picks a card with a grid or row layout, or a plain row. Each composable
 * resolves trailing arguments from a defaults bitmask and folds argument comparisons into a dirty
 * bitmask. It skips when the mask shows nothing new, opens and closes groups in strictly balanced
 * order, and finally registers a Restart lambda that re-invokes the same function with the
 * resolved arguments. Callbacks left unset are replaced by the singleton no-op lambdas of this
 * package.
 */
package app.entities;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.base.BaseComposables;
import app.compose.main.MainComposeActivityKt;
import app.main.MainViewModel;
import app.menu2.MenuKt;
import app.navigation.ExtraNavigationKt;
import app.res.ids.FontRes;
import app.res.ids.StringRes;
import app.theme.AppColors;
import app.theme.AppColorsKt;
import app.ui.components.ComponentsKt;
import app.ui.components.ToolbarStyle;

import c2.b0_2;

import androidx.compose.material.ModalBottomSheetState;
import f0.j1_2;
import f0.k1_2;
import f0.l1_2;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material.IconButtonKt;
import f0.n1_2;
import f0.r1_2;
import f0.u1_2;
import f0.v0_2;
import f0.v3_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import i2.u_2;

import j0.t2_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import l2.s_2;
import androidx.compose.ui.unit.TextUnitKt;

import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem;
import net.pelrelin.pelrelin_features.client.models.features.Entity;
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen;

import p1.i0_2;

import u.g0_2;
import u.j0_2;
import u.l0_2;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;

import androidx.navigation.NavHostController;

/**
 * Holds only static composables and keeps no state of its own; all state lives in the composer and
 * in the arguments captured by each Restart lambda.
 */
public final class EntitiesScreen {
    /**
     * Its body re-runs on every call: unlike the other composables here it builds no dirty mask
     * and never calls skipToGroupEnd. Each bit of defaults replaces one trailing argument: 4
     * toolbarStyle, 8 onBack, 0x10 onItemClick, 0x20 onItemLongClick, 0x40 onItemIconClick, 0x80
     * onAddClick. For example, defaults = 0x30 keeps the caller's toolbar style and back action
     * but swaps both item click callbacks for EmptyEntityHandler and EmptyEntityCallback. changed
     * uses three bits per parameter starting at bit 1, so items occupy bits 1-3, scaffoldState
     * bits 4-6, and so on up to onAddClick at bits 22-24.
     */
    public static final void buildEntitiesScreen(List<Entity> items, ScaffoldState scaffoldState, ToolbarStyle toolbarStyle,
            kotlin.jvm.functions.Function0<Unit> onBack, Function1<? super Entity, Unit> onItemClick, Function1<? super Entity, Unit> onItemLongClick,
            Function1<? super Entity, Unit> onItemIconClick, kotlin.jvm.functions.Function0<Unit> onAddClick, Composer composer, int changed,
            int defaults) {
        // Both checks run before startRestartGroup, so a null items list or scaffold state throws
        // without leaving an open group in the composer.
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
        // The restart group opened here is closed by endRestartGroup near the end of the method.
        // The same key, 1205838208, is used in traceEventStart, so trace events line up with this
        // group.
        Composer group = composer.startRestartGroup(1205838208);
        ToolbarStyle style;
        if ((defaults & 4) != 0) {
            style = ToolbarStyle.SmallWithBackButton;
        } else {
            style = toolbarStyle;
        }
        kotlin.jvm.functions.Function0 backAction;
        if ((defaults & 8) != 0) {
            backAction = EmptyAction.INSTANCE;
        } else {
            backAction = onBack;
        }
        Function1 clickAction = (defaults & 0x10) != 0 ? EmptyEntityHandler.INSTANCE : onItemClick;
        Function1 longClickAction = (defaults & 0x20) != 0 ? EmptyEntityCallback.INSTANCE : onItemLongClick;
        Function1 iconClickAction = (defaults & 0x40) != 0 ? EmptyEntityListener.INSTANCE : onItemIconClick;
        kotlin.jvm.functions.Function0 addAction;
        if ((defaults & 0x80) != 0) {
            addAction = EmptyVoidAction.INSTANCE;
        } else {
            addAction = onAddClick;
        }
        // Tracing is opt-in: traceEventStart and the matching traceEventEnd after the base screen
        // call run only while a trace is in progress, so both guards must stay together.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1205838208, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiesScreen (EntitiesScreen.kt:201)");
        }
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.entitiesTitle, group, 0);
        float noElevation = l2.h_2.k(0);
        // The base list screen always receives the no-op EmptyEntityAction in this slot, so
        // nothing happens when buildBaseListScreen invokes it.
        EmptyEntityAction selectAction = EmptyEntityAction.INSTANCE;
        kotlin.jvm.functions.Function0 fabAction = addAction;
        // Content lambda for the floating action button. It hands fabAction, the FAB background
        // colour, an elevation built from 0 and 6, and the singleton FAB icon to l1_2.b.
        final class FabContent extends Lambda implements Function2 {
            public final void render(Composer innerComposer, int innerChanged) {
                // The mask 0xb keeps bits 0, 1 and 3. The value 2 means only bit 1 is set, so the
                // force bit is clear and the input is reported unchanged. Only then, and only if
                // the composer allows it, is the body skipped.
                if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1960558101, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiesScreen.<anonymous> (EntitiesScreen.kt:219)");
                    }
                    k1_2 elevation = j1_2.a.a(l2.h_2.k(0), l2.h_2.k(6), 0.0F, 0.0F, innerComposer, j1_2.b << 12 | 0x36, 12);
                    long background = AppColors.INSTANCE.getFabBackground(innerComposer, 6);
                    // changed >> 21 & 0xe moves onAddClick's change bits (outer bits 22-24) into
                    // bits 1-3, the slot of the first argument, fabAction.
                    l1_2.b(fabAction, null, null, null, background, 0L, elevation, EntitiesScreenSingletons.INSTANCE.getFabIcon(),
                            innerComposer, changed >> 21 & 0xe | 0xc00000, 46);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            FabContent() {
                super(2);
            }

            @Override
            public Object invoke(Object first, Object second) {
                render((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key 1960558101 matches the one in FabContent's traceEventStart. Passing true lets
        // the runtime track the lambda so its content can be recomposed on its own.
        androidx.compose.runtime.internal.ComposableLambda fabContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, 1960558101, true, new FabContent());
        // extraContent comes from EntitiesScreenSingletons and is shared by every call, so the
        // same lambda instance is passed to the base screen each time.
        Function2<Composer, Integer, Unit> extraContent = EntitiesScreenSingletons.INSTANCE.getExtraContent();
        Function1 rowClick = clickAction;
        Function1 rowLongClick = longClickAction;
        Function1 rowIconClick = iconClickAction;
        // Per-item slot content for buildBaseListScreen: it receives one Entity and draws it with
        // buildEntityRow, wired to the screen's click, long-click and icon-click callbacks.
        final class ItemContent extends Lambda implements kotlin.jvm.functions.Function3 {
            public final void render(Entity item, Composer innerComposer, int innerChanged) {
                // The base screen must never pass a null item; checkNotNullParameter throws before
                // any tracing starts.
                Intrinsics.checkNotNullParameter(item, "item");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-693565348, innerChanged, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntitiesScreen.<anonymous> (EntitiesScreen.kt:228)");
                }
                Function1<Entity, Unit> click = rowClick;
                Function1<Entity, Unit> longClick = rowLongClick;
                Function1<Entity, Unit> iconClick = rowIconClick;
                int outerChanged = changed;
                // The outer change bits of onItemClick (13-15), onItemLongClick (16-18) and
                // onItemIconClick (19-21) are shifted down by 9 into bits 4-6, 7-9 and 10-12.
                // Those are the slots of onClick, onLongClick and onIconClick in buildEntityRow.
                // The 8 sets bit 3 in the item slot, and defaults 0 means buildEntityRow replaces
                // none of its callbacks.
                EntitiesScreen.buildEntityRow(item, click, longClick, iconClick, innerComposer,
                        outerChanged >> 9 & 0x70 | 8 | outerChanged >> 9 & 0x380 | outerChanged >> 9 & 0x1c00, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            ItemContent() {
                super(3);
            }

            @Override
            public Object invoke(Object first, Object second, Object third) {
                render((Entity) first, (Composer) second, ((Number) third).intValue());
                return Unit.INSTANCE;
            }
        }
        androidx.compose.runtime.internal.ComposableLambda itemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, -693565348, true, new ItemContent());
        // shifted = changed << 9 moves outer slots up by three parameter positions for the base
        // screen call. 0xe000 & shifted carries scaffoldState from bits 4-6 to bits 13-15, its
        // fifth-argument slot. shifted & 0x380000 carries onBack from bits 10-12 to bits 19-21,
        // the slot of backAction. changed & 0x380 keeps toolbarStyle at bits 7-9 because it stays
        // the third argument.
        int shifted = changed << 9;
        kotlin.jvm.functions.Function0 restartAddAction = addAction;
        // Arguments are positional. Items, the resolved style and the scaffold state are passed
        // straight through, while FAB and item content go in as composable lambdas. Reordering
        // anything here also requires adjusting the packed flag integers that follow.
        BaseComposables.buildBaseListScreen(title, items, style, false, scaffoldState, selectAction, backAction, null, null,
                (Function2) fabContent, extraContent, false, false, null, noElevation, 0, null, null, (kotlin.jvm.functions.Function3) itemContent, group,
                changed & 0x380 | 0x30030c40 | 0xe000 & shifted | shifted & 0x380000, 100687926, 242048);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when the runtime needs no restart for this group; in that
        // case no Restart lambda is registered.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            ToolbarStyle restartStyle = style;
            kotlin.jvm.functions.Function0 restartBackAction = backAction;
            // re-runs this composable with the same arguments on recomposition
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // changed | 1 sets bit 0, the force bit, so the restarted call runs its body
                    // again. defaults is passed unchanged, so arguments that were defaulted are
                    // replaced again with the same singletons.
                    EntitiesScreen.buildEntitiesScreen(items, scaffoldState, restartStyle, restartBackAction, rowClick,
                            rowLongClick, rowIconClick, restartAddAction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Grid cell for one item: a full-width column holding the title, then, for items whose
     * getLevel() is 0, a rule followed by a row that ends in a menu button calling onMenuClick.
     * defaults bits follow parameter order: 1 modifier, 2 onClick, 4 item, 8 selected, 0x10
     * onMenuClick, 0x20 fontSize. Only modifier and fontSize actually receive replacement values
     * (Modifier.Companion and s_2.b.a()); the other bits only mark their slot as unchanged.
     */
    private static final <TItem extends BaseItem> void buildEntityGridInternal(Modifier modifier,
            Function1<? super TItem, Unit> onClick, TItem item, boolean selected, kotlin.jvm.functions.Function0<Unit> onMenuClick, long fontSize,
            Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags. For each parameter whose slot the caller left at
        // zero, the composer comparison then adds either the "different" code (4, 32, 256 and so
        // on) or the "unchanged" code (2, 16, 128 and so on).
        int dirty = changed;
        Composer group = composer.startRestartGroup(-764341183);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier gets slot value 6. Under the skip mask, 6 reads as the
            // unchanged code 2, so a default never forces recomposition.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            actualModifier = modifier;
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(item) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.changedInstance(onMenuClick) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= group.changed(fontSize) ? 131072 : 65536;
        }
        // The mask 0x5b6db keeps bit 0 and the low two bits of each of the six slots. The target
        // is the sum of the unchanged codes: 2+16+128+1024+8192+65536 = 74898. The cell therefore
        // skips only when every argument is unchanged or defaulted and the force bit is clear.
        if ((0x5b6db & dirty) == 74898 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the non-skipping path. The Restart lambda captures
            // these resolved values, while defaults still carries the same bits.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (fontSizeDefault != 0) {
                fontSize = s_2.b.a();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-764341183, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityGridInternal (EntitiesScreen.kt:451)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = m_2.h(companion, 0.0F, 1, null);
            float padding = 4;
            float start = l2.h_2.k(padding);
            float top = l2.h_2.k(padding);
            float bottom = l2.h_2.k(padding);
            // The caller's modifier is chained after the fixed chain built from the values 4 and
            // 45, so it is applied on top of those fixed settings.
            Modifier columnModifier = m_2.b(j_2.l(fullWidth, start, top, l2.h_2.k(padding), bottom), 0.0F, l2.h_2.k(45), 1, null)
                    .then(actualModifier);
            u.a_2 arrangement = u.a_2.a;
            u.a_2.e_2 vertical = arrangement.b();
            // Opens the column's groups and node. The closing calls at the end of this branch
            // (endReplaceableGroup, endNode, endReplaceableGroup, endReplaceableGroup) must stay
            // in the reverse order of these openings, or the composer's group structure breaks.
            group.startReplaceableGroup(-483455358);
            x0.b_2.a_2 alignment = x0.b_2.a;
            i0_2 columnPolicy = u.h_2.a(vertical, alignment.i(), group, 6);
            group.startReplaceableGroup(-1323940314);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap columnLocals = group.getCurrentCompositionLocalMap();
            r1.g_2.a_2 node = r1.g_2.n;
            kotlin.jvm.functions.Function0 columnFactory = node.a();
            kotlin.jvm.functions.Function3 columnContent = p1.x_2.a(columnModifier);
            // The node type requires a real Applier; anything else aborts through
            // ComposablesKt.invalidApplier before a node is started.
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            // A node is created only on the first insertion. Later compositions reuse the existing
            // node and only push updated policy, locals and hash into it.
            if (group.getInserting()) {
                group.createNode(columnFactory);
            } else {
                group.useNode();
            }
            Composer columnUpdater = p3_2.a(group);
            p3_2.b(columnUpdater, columnPolicy, node.c());
            p3_2.b(columnUpdater, columnLocals, node.e());
            Function2 setHash = node.b();
            // The composite key hash is rewritten only when inserting or when it differs from the
            // remembered value, so an unchanged cell does no redundant work.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, setHash);
            }
            columnContent.invoke(runtime.SkippableUpdater.box(group), group, 0);
            group.startReplaceableGroup(2058660585);
            u.j_2 columnScope = u.j_2.a;
            group.startReplaceableGroup(514569772);
            group.endReplaceableGroup();
            Modifier titleModifier = j_2.m(companion, l2.h_2.k(14), 0.0F, l2.h_2.k(8), 0.0F, 10, null);
            String title = item.getTitle();
            long titleColor;
            // Each branch opens its own keyed group (514570363 or 514570395) and one shared
            // endReplaceableGroup closes whichever was opened. A change of selected state
            // therefore replaces that group rather than mixing the two colour lookups.
            if (selected) {
                group.startReplaceableGroup(514570363);
                titleColor = AppColorsKt.selectedColor(group, 0);
            } else {
                group.startReplaceableGroup(514570395);
                titleColor = AppColors.INSTANCE.getTitleColor(group, 6);
            }
            group.endReplaceableGroup();
            int overflow = u_2.a.b();
            // dirty >> 6 & 0x1c00 moves fontSize's change bits from 16-18 to 10-12, the slot of
            // the fourth argument, where fontSize is passed. When selected is true, b0_2.b.d()
            // goes in the sixth argument; otherwise that argument is null.
            v3_2.b(title, titleModifier, titleColor, fontSize, null, selected ? b0_2.b.d() : null, null, 0L, null, null, 0L,
                    overflow, false, 0, 0, null, null, group, dirty >> 6 & 0x1c00 | 0x30, 48, 128976);
            // Group 889270558 is opened whether or not the level check passes, so the
            // endReplaceableGroup after the if closes it in both cases.
            group.startReplaceableGroup(889270558);
            if (item.getLevel() == 0) {
                float noPadding = l2.h_2.k(0);
                v0_2.a(j_2.m(companion, 0.0F, l2.h_2.k(12), 0.0F, noPadding, 5, null), 0L, l2.h_2.k((float) 0.5), 0.0F, group,
                        384, 10);
                x0.b_2.c_2 centerVertically = alignment.g();
                group.startReplaceableGroup(693286680);
                i0_2 rowPolicy = g0_2.a(arrangement.f(), centerVertically, group, 48);
                group.startReplaceableGroup(-1323940314);
                int rowHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
                kotlin.jvm.functions.Function0 rowFactory = node.a();
                kotlin.jvm.functions.Function3 rowContent = p1.x_2.a(companion);
                if (!(group.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(rowFactory);
                } else {
                    group.useNode();
                }
                Composer rowUpdater = p3_2.a(group);
                p3_2.b(rowUpdater, rowPolicy, node.c());
                p3_2.b(rowUpdater, rowLocals, node.e());
                Function2 setRowHash = node.b();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                    rowUpdater.updateRememberedValue(rowHash);
                    rowUpdater.apply(rowHash, setRowHash);
                }
                rowContent.invoke(runtime.SkippableUpdater.box(group), group, 0);
                group.startReplaceableGroup(2058660585);
                // The element with weight 1 and fill true takes all remaining row width, which
                // pushes the menu button to the end of the row.
                l0_2.a(j0_2.a.weight(companion, 1.0F, true), group, 0);
                // dirty >> 12 & 0xe moves onMenuClick's change bits from 13-15 into bits 1-3, the
                // button's first-argument slot.
                IconButtonKt.IconButton(onMenuClick, null, false, null, EntitiesScreenSingletons.INSTANCE.getGridMenuIcon(), group,
                        dirty >> 12 & 0xe | 0x6000, 14);
                group.endReplaceableGroup();
                group.endNode();
                group.endReplaceableGroup();
                group.endReplaceableGroup();
            }
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            long restartFontSize = fontSize;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // The restart goes through the public buildEntityGrid wrapper, which delegates
                    // straight back to this method with the captured modifier and font size.
                    EntitiesScreen.buildEntityGrid(restartModifier, onClick, item, selected, onMenuClick, restartFontSize,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * List row used by buildEntitiesScreen. A tap calls onClick(item), a long press gives haptic
     * feedback and then calls onLongClick(item), and the leading icon button calls
     * onIconClick(item). Below the title, a secondary line appears only for a non-blank
     * description. defaults bits: 1 item, 2 onClick, 4 onLongClick, 8 onIconClick. The defaulted
     * callbacks become EmptyBaseItemHandler, EmptyBaseItemCallback and EmptyBaseItemListener.
     */
    public static final <TItem extends BaseItem> void buildEntityRow(TItem item, Function1<? super TItem, Unit> onClick,
            Function1<? super TItem, Unit> onLongClick, Function1<? super TItem, Unit> onIconClick, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        // A null item throws before the restart group opens, so the composer is never left with an
        // unbalanced group.
        Intrinsics.checkNotNullParameter(item, "item");
        Composer group = composer.startRestartGroup(-1631005750);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(item) ? 4 : 2) | changed;
        }
        int clickDefault = defaults & 2;
        Function1 clickAction;
        if (clickDefault != 0) {
            dirty |= 0x30;
            clickAction = onClick;
        } else if ((changed & 0x70) == 0) {
            clickAction = onClick;
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        } else {
            clickAction = onClick;
        }
        int longClickDefault = defaults & 4;
        Function1 longClickAction;
        if (longClickDefault != 0) {
            dirty |= 0x180;
            longClickAction = onLongClick;
        } else if ((changed & 0x380) == 0) {
            longClickAction = onLongClick;
            dirty |= group.changedInstance(onLongClick) ? 256 : 128;
        } else {
            longClickAction = onLongClick;
        }
        int iconClickDefault = defaults & 8;
        Function1 iconClickAction;
        if (iconClickDefault != 0) {
            dirty |= 0xc00;
            iconClickAction = onIconClick;
        } else if ((changed & 0x1c00) == 0) {
            iconClickAction = onIconClick;
            dirty |= group.changedInstance(onIconClick) ? 2048 : 1024;
        } else {
            iconClickAction = onIconClick;
        }
        // The mask 0x16db keeps bit 0 and the low two bits of four slots. The target 1170 is
        // 2+16+128+1024, the four unchanged codes, so the row skips only when item and all three
        // callbacks compare equal and the call is not forced.
        if ((dirty & 0x16db) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // The no-op singletons are swapped in only after the skip check. On a skipped pass the
            // raw arguments are kept, and the unchanged defaults bits make the Restart replace
            // them again.
            if (clickDefault != 0) {
                clickAction = EmptyBaseItemHandler.INSTANCE;
            }
            if (longClickDefault != 0) {
                longClickAction = EmptyBaseItemCallback.INSTANCE;
            }
            if (iconClickDefault != 0) {
                iconClickAction = EmptyBaseItemListener.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1631005750, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow (EntitiesScreen.kt:260)");
            }
            // The haptic feedback service is read from the composition locals on each non-skipped
            // pass and captured by LongClickAction.
            HapticFeedback haptics = (HapticFeedback) group.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Function1 longClick = longClickAction;
            Function1 click = clickAction;
            // long press gives haptic feedback before the callback
            final class LongClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    i1.a_2.a(haptics, i1.b_2.a.a());
                    longClick.invoke(item);
                }

                LongClickAction() {
                    super(0);
                }
            }
            final class ClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    click.invoke(item);
                }

                ClickAction() {
                    super(0);
                }
            }
            Modifier rowModifier = androidx.compose.foundation.e_2.i(j_2.m(m_2.h(Modifier.Companion, 0.0F, 1, null), l2.h_2.k(2), 0.0F,
                    0.0F, 0.0F, 14, null), false, null, null, null, new LongClickAction(), null, new ClickAction(), 47, null);
            Function1 iconClick = iconClickAction;
            // Leading slot content: an icon button whose click goes through
            // EntityRowClickAction(iconClick, item), with content drawn by
            // EntityRowIconContent(item). The key 977601967 matches the trace key in that class.
            final class IconContent extends Lambda implements Function2 {
                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(988418507, innerChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow.<anonymous> (EntitiesScreen.kt:274)");
                        }
                        Modifier iconModifier = j_2.m(Modifier.Companion, l2.h_2.k(0), 0.0F, 0.0F, 0.0F, 14, null);
                        // 24624 and 12 are packed flag and default words for IconButton. Changing
                        // which arguments are passed here means recomputing both.
                        IconButtonKt.IconButton(new EntityRowClickAction(iconClick, item), iconModifier, false, null,
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(innerComposer, 977601967, true, new EntityRowIconContent(item)), innerComposer,
                                24624, 12);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                IconContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Main slot content: a column with the title and, when present, the description
            // underneath at 14 sp in the secondary text colour.
            final class TextContent extends Lambda implements Function2 {
                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1525640038, innerChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRow.<anonymous> (EntitiesScreen.kt:287)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        float padding = 6;
                        Modifier columnModifier = j_2.m(companion, 0.0F, l2.h_2.k(padding), 0.0F, l2.h_2.k(padding), 5, null);
                        TItem textItem = item;
                        // The groups and node opened from here on are closed in reverse order by
                        // the five calls after the description block.
                        innerComposer.startReplaceableGroup(-483455358);
                        i0_2 columnPolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        int columnHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap columnLocals = innerComposer.getCurrentCompositionLocalMap();
                        r1.g_2.a_2 node = r1.g_2.n;
                        kotlin.jvm.functions.Function0 columnFactory = node.a();
                        kotlin.jvm.functions.Function3 columnContent = p1.x_2.a(columnModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(columnFactory);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer columnUpdater = p3_2.a(innerComposer);
                        p3_2.b(columnUpdater, columnPolicy, node.c());
                        p3_2.b(columnUpdater, columnLocals, node.e());
                        Function2 setHash = node.b();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, setHash);
                        }
                        columnContent.invoke(runtime.SkippableUpdater.box(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        u.j_2 columnScope = u.j_2.a;
                        String title = textItem.getTitle();
                        u_2.Companion overflows = u_2.a;
                        int titleOverflow = overflows.b();
                        i2.j_2.Companion aligns = i2.j_2.b;
                        v3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, i2.j_2.g(aligns.f()), 0L, titleOverflow, false, 2,
                                0, null, null, innerComposer, 0, 3120, 120318);
                        // Group -1658889760 wraps the optional description. It is opened even when
                        // the description is skipped, so the structure stays the same for both
                        // cases.
                        innerComposer.startReplaceableGroup(-1658889760);
                        String description = textItem.getDescription();
                        // the description is shown only when it is not blank
                        if ((description != null && !qm.h_2.v(description) ? 0 : 1) == 0) {
                            String descriptionText = textItem.getDescription();
                            int descriptionOverflow = overflows.b();
                            int startAlign = aligns.f();
                            Modifier descriptionModifier = j_2.m(companion, 0.0F, l2.h_2.k(2), 0.0F, 0.0F, 13, null);
                            long descriptionSize = TextUnitKt.getSp(14);
                            v3_2.b(descriptionText, descriptionModifier, AppColorsKt.secondaryTextColor(innerComposer, 0),
                                    descriptionSize, null, null, null, 0L, null, i2.j_2.g(startAlign), 0L, descriptionOverflow,
                                    false, 4, 0, null, null, innerComposer, 3120, 3120, 120304);
                        }
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                TextContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The row modifier carries both click handlers. Icon content (key 988418507) and text
            // content (key 1525640038) are passed as composable lambdas whose keys match their own
            // trace events.
            r1_2.b(rowModifier, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, 988418507, true, new IconContent()), null, false, null, null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, 1525640038, true, new TextContent()), group, 1572912, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Function1 restartClick = clickAction;
            Function1 restartLongClick = longClickAction;
            Function1 restartIconClick = iconClickAction;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // The restarted call passes the resolved callbacks and sets the force bit with
                    // changed | 1. Because defaults is unchanged, any defaulted slot is replaced
                    // again by the same singleton.
                    EntitiesScreen.buildEntityRow(item, restartClick, restartLongClick, restartIconClick, innerComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Configurable row used by buildEntitiesMenuItems. When asCard is true the content sits in a
     * card, with a border only when outlined is true, and gridStyle chooses buildEntityGrid or
     * buildEntityRowV2Layout inside that card. Without a card, the row goes straight to
     * buildEntityRowV2Internal. changed holds the slots of the first ten parameters and changed1
     * holds the one for iconColor. defaults bits follow parameter order: for example, 0x20
     * onClick, 0x100 onIconClick, 0x200 fontSize, 0x400 iconColor.
     */
    public static final <TItem extends BaseItem> void buildEntityRowV2(TItem item, boolean selected, boolean asCard,
            boolean outlined, boolean gridStyle, Function1<? super TItem, Unit> onClick, Function1<? super TItem, Unit> onLongClick,
            kotlin.jvm.functions.Function0<Unit> onMenuClick, Function1<? super TItem, Unit> onIconClick, long fontSize, long iconColor,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // The item must be non-null; the check runs before the restart group opens.
        Intrinsics.checkNotNullParameter(item, "item");
        Composer group = composer.startRestartGroup(1470917900);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(item) ? 4 : 2) | changed;
        }
        int selectedDefault = defaults & 2;
        if (selectedDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(selected) ? 32 : 16;
        }
        int asCardDefault = defaults & 4;
        if (asCardDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(asCard) ? 256 : 128;
        }
        int outlinedDefault = defaults & 8;
        if (outlinedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(outlined) ? 2048 : 1024;
        }
        int gridStyleDefault = defaults & 0x10;
        if (gridStyleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= group.changed(gridStyle) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        if (clickDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= group.changedInstance(onClick) ? 131072 : 65536;
        }
        int longClickDefault = defaults & 0x40;
        if (longClickDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= group.changedInstance(onLongClick) ? 1048576 : 524288;
        }
        int menuClickDefault = defaults & 0x80;
        if (menuClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= group.changedInstance(onMenuClick) ? 8388608 : 4194304;
        }
        int iconClickDefault = defaults & 0x100;
        if (iconClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= group.changedInstance(onIconClick) ? 67108864 : 33554432;
        }
        int fontSizeDefault = defaults & 0x200;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= group.changed(fontSize) ? 536870912 : 268435456;
        }
        int iconColorDefault = defaults & 0x400;
        int dirty1;
        // iconColor lives in the second flag word, so its slot is bits 1-3 of dirty1, and it is
        // tracked separately from the ten slots in dirty.
        if (iconColorDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (group.changed(iconColor) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Function1 clickAction;
        Function1 longClickAction;
        kotlin.jvm.functions.Function0 menuAction;
        Function1 iconClickAction;
        // The target is the sum of the ten unchanged codes:
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378. The row also
        // needs dirty1 & 0xb == 2 for iconColor, so it skips only when all eleven arguments are
        // unchanged or defaulted and neither word has its force bit set.
        if ((dirty & 0x5b6db6db) == 306783378 && (dirty1 & 0xb) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
            // On a skipped pass the callbacks keep their raw values. The Restart then re-applies
            // the same defaults bits, which yields the same no-op singletons.
            clickAction = onClick;
            longClickAction = onLongClick;
            menuAction = onMenuClick;
            iconClickAction = onIconClick;
        } else {
            // Every defaulted flag resolves to false, so a default call draws an unselected,
            // plain, non-grid row with no card.
            if (selectedDefault != 0) {
                selected = false;
            }
            if (asCardDefault != 0) {
                asCard = false;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            if (gridStyleDefault != 0) {
                gridStyle = false;
            }
            if (clickDefault != 0) {
                clickAction = EmptyBaseItemAction.INSTANCE;
            } else {
                clickAction = onClick;
            }
            if (longClickDefault != 0) {
                longClickAction = EmptyBaseItemSelector.INSTANCE;
            } else {
                longClickAction = onLongClick;
            }
            if (menuClickDefault != 0) {
                menuAction = EmptyVoidListener.INSTANCE;
            } else {
                menuAction = onMenuClick;
            }
            if (iconClickDefault != 0) {
                iconClickAction = EmptyBaseItemRemover.INSTANCE;
            } else {
                iconClickAction = onIconClick;
            }
            if (fontSizeDefault != 0) {
                fontSize = s_2.b.a();
            }
            if (iconColorDefault != 0) {
                iconColor = c1.l1_2.b.d();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1470917900, dirty, dirty1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRowV2 (EntitiesScreen.kt:330)");
            }
            HapticFeedback haptics = (HapticFeedback) group.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Modifier.Companion companion = Modifier.Companion;
            Function1 longClick = longClickAction;
            Function1 click = clickAction;
            // long press gives haptic feedback before the callback
            final class LongClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    i1.a_2.a(haptics, i1.b_2.a.a());
                    longClick.invoke(item);
                }

                LongClickAction() {
                    super(0);
                }
            }
            final class ClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    click.invoke(item);
                }

                ClickAction() {
                    super(0);
                }
            }
            // The click modifier carries both tap and long-press handlers. In card mode it is
            // chained onto the card's own modifier; otherwise it becomes the row's modifier, so in
            // both layouts the whole surface is clickable.
            Modifier clickableModifier = androidx.compose.foundation.e_2.i(companion, false, null, null, null,
                    new LongClickAction(), null, new ClickAction(), 47, null);
            // The card branch (group 1007203224) and the plain branch (group 1007204651) each open
            // and close their own group, so switching asCard replaces the whole subtree.
            if (asCard) {
                group.startReplaceableGroup(1007203224);
                float horizontalPadding = 8;
                float start = l2.h_2.k(horizontalPadding);
                float end = l2.h_2.k(horizontalPadding);
                float verticalPadding = 4;
                Modifier cardModifier = m_2.h(j_2.l(companion, start, l2.h_2.k(verticalPadding), end,
                        l2.h_2.k(verticalPadding)), 0.0F, 1, null).then(clickableModifier);
                androidx.compose.foundation.shape.RoundedCornerShape shape = b0.RoundedCornerShapeKt.c(l2.h_2.k(horizontalPadding));
                float noElevation = l2.h_2.k(0);
                long cardColor;
                // An outlined card takes its colour from u1_2.a.a(group, u1_2.b).n(), and a plain
                // card takes AppColors' card background. Each lookup sits in its own group because
                // the two composable reads differ.
                if (outlined) {
                    group.startReplaceableGroup(1007203566);
                    cardColor = u1_2.a.a(group, u1_2.b).n();
                    group.endReplaceableGroup();
                } else {
                    group.startReplaceableGroup(1007203588);
                    cardColor = AppColors.INSTANCE.getCardBackground(group, 6);
                    group.endReplaceableGroup();
                }
                group.startReplaceableGroup(1007203632);
                // A border is built only for outlined cards, from thickness 1 and the card border
                // colour. Otherwise null is passed and the card draws no border.
                androidx.compose.foundation.BorderStroke border = outlined ? r.j_2.a(l2.h_2.k(1), AppColors.INSTANCE.getCardBorder(group, 6)) : null;
                group.endReplaceableGroup();
                boolean useGrid = gridStyle;
                Function1 cardIconClick = iconClickAction;
                boolean cardSelected = selected;
                kotlin.jvm.functions.Function0 cardMenuAction = menuAction;
                long cardFontSize = fontSize;
                int cardDirty = dirty;
                long cardIconColor = iconColor;
                int cardDirty1 = dirty1;
                final class CardContent extends Lambda implements Function2 {
                    public final void render(Composer innerComposer, int innerChanged) {
                        if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1686588042, innerChanged, -1,
                                        "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRowV2.<anonymous> (EntitiesScreen.kt:361)");
                            }
                            // Grid content gets vertical padding 10 and row content gets 6. Both
                            // receive the row's icon-click callback as their own callback
                            // parameter.
                            if (useGrid) {
                                innerComposer.startReplaceableGroup(-2134143108);
                                Modifier.Companion innerCompanion = Modifier.Companion;
                                float padding = 10;
                                Modifier contentModifier = j_2.m(innerCompanion, 0.0F, l2.h_2.k(padding), 0.0F,
                                        l2.h_2.k(padding), 5, null);
                                Function1<TItem, Unit> contentIconClick = cardIconClick;
                                TItem contentItem = item;
                                boolean contentSelected = cardSelected;
                                kotlin.jvm.functions.Function0<Unit> contentMenuAction = cardMenuAction;
                                long contentFontSize = cardFontSize;
                                int outerDirty = cardDirty;
                                // The flags remap this row's slots onto the grid's. iconClick
                                // moves from bits 25-27 to 4-6 (>> 21), item from bits 1-3 to 7-9
                                // (<< 6, plus bit 3 through (dirty & 8) << 6), selected from 4-6
                                // to 10-12 (<< 6), onMenuClick from 22-24 to 13-15 (>> 9) and
                                // fontSize from 28-30 to 16-18 (>> 12). The modifier slot gets 6,
                                // which reads as unchanged.
                                EntitiesScreen.buildEntityGrid(contentModifier, contentIconClick, contentItem, contentSelected,
                                        contentMenuAction, contentFontSize, innerComposer,
                                        0xe000 & outerDirty >> 9
                                        | ((outerDirty & 8) << 6 | (outerDirty >> 21 & 0x70 | 6) | outerDirty << 6 & 0x380
                                        | outerDirty << 6 & 0x1c00)
                                        | 0x70000 & outerDirty >> 12, 0);
                                innerComposer.endReplaceableGroup();
                            } else {
                                innerComposer.startReplaceableGroup(-2134142712);
                                Modifier.Companion innerCompanion = Modifier.Companion;
                                float padding = 6;
                                Modifier contentModifier = j_2.m(innerCompanion, 0.0F, l2.h_2.k(padding), 0.0F,
                                        l2.h_2.k(padding), 5, null);
                                Function1<TItem, Unit> contentIconClick = cardIconClick;
                                TItem contentItem = item;
                                boolean contentSelected = cardSelected;
                                kotlin.jvm.functions.Function0<Unit> contentMenuAction = cardMenuAction;
                                long contentFontSize = cardFontSize;
                                long contentIconColor = cardIconColor;
                                int outerDirty = cardDirty;
                                // Same remap as the grid call, plus cardDirty1 << 18 & 0x380000,
                                // which moves iconColor's bits 1-3 from the second word to bits
                                // 19-21, the seventh slot of the layout.
                                EntitiesScreen.buildEntityRowV2Layout(contentModifier, contentIconClick, contentItem,
                                        contentSelected, contentMenuAction, contentFontSize, contentIconColor, innerComposer,
                                        0x70000 & outerDirty >> 12 | (0xe000 & outerDirty >> 9
                                        | ((outerDirty & 8) << 6 | (outerDirty >> 21 & 0x70 | 6) | outerDirty << 6 & 0x380
                                        | outerDirty << 6 & 0x1c00))
                                        | cardDirty1 << 18 & 0x380000, 0);
                                innerComposer.endReplaceableGroup();
                            }
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    CardContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object first, Object second) {
                        render((Composer) first, ((Number) second).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // The card receives the combined modifier, the rounded shape built from 8, the
                // colour, the optional border, zero elevation and content keyed 1686588042,
                // matching CardContent's trace key.
                f0.x_2.a(cardModifier, shape, cardColor, 0L, border, noElevation,
                        (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, 1686588042, true, new CardContent()), group, 1769472, 8);
                group.endReplaceableGroup();
            } else {
                group.startReplaceableGroup(1007204651);
                int shifted = dirty << 6;
                // The defaults word 64 marks iconColor as defaulted, so buildEntityRowV2Internal
                // resolves its own tint and does not use the 0L passed here. The flags move
                // iconClick, item, selected, onMenuClick and fontSize into that function's slots,
                // using the same shifts as the card path.
                buildEntityRowV2Internal(clickableModifier, iconClickAction, item, selected, menuAction, fontSize, 0L, group,
                        dirty >> 21 & 0x70 | (dirty & 8) << 6 | shifted & 0x380 | shifted & 0x1c00 | dirty >> 9 & 0xe000
                        | dirty >> 12 & 0x70000, 64);
                group.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            boolean restartSelected = selected;
            boolean restartAsCard = asCard;
            boolean restartOutlined = outlined;
            boolean restartGridStyle = gridStyle;
            Function1 restartClick = clickAction;
            Function1 restartLongClick = longClickAction;
            kotlin.jvm.functions.Function0 restartMenuAction = menuAction;
            Function1 restartIconClick = iconClickAction;
            long restartFontSize = fontSize;
            long restartIconColor = iconColor;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // Only the first flag word gets the force bit via changed | 1; changed1 is
                    // refreshed without it. The resolved booleans, callbacks, font size and colour
                    // are captured so the restart reproduces this call.
                    EntitiesScreen.buildEntityRowV2(item, restartSelected, restartAsCard, restartOutlined, restartGridStyle,
                            restartClick, restartLongClick, restartMenuAction, restartIconClick, restartFontSize,
                            restartIconColor, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Single-line row layout: a leading icon button calls onIconClick(item), the title takes the
     * remaining width, and a trailing menu button calling onMenuClick appears only for items whose
     * getLevel() is 0. defaults bits: 1 modifier, 2 onIconClick, 4 item, 8 selected, 0x10
     * onMenuClick, 0x20 fontSize, 0x40 iconColor. Only modifier, fontSize and iconColor receive
     * replacement values.
     */
    private static final <TItem extends BaseItem> void buildEntityRowV2Internal(Modifier modifier,
            Function1<? super TItem, Unit> onIconClick, TItem item, boolean selected, kotlin.jvm.functions.Function0<Unit> onMenuClick, long fontSize,
            long iconColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-414752350);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changedInstance(onIconClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(item) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= group.changed(selected) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= group.changedInstance(onMenuClick) ? 16384 : 8192;
        }
        int fontSizeDefault = defaults & 0x20;
        if (fontSizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= group.changed(fontSize) ? 131072 : 65536;
        }
        int iconColorDefault = defaults & 0x40;
        if (iconColorDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= group.changed(iconColor) ? 1048576 : 524288;
        }
        Modifier actualModifier;
        // The mask 0x2db6db keeps bit 0 and the low bits of seven slots. The target 599186 equals
        // 2+16+128+1024+8192+65536+524288, so the row skips only when all seven arguments are
        // unchanged or defaulted.
        if ((0x2db6db & dirty) == 599186 && group.getSkipping()) {
            group.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (fontSizeDefault != 0) {
                fontSize = s_2.b.a();
            }
            if (iconColorDefault != 0) {
                iconColor = c1.l1_2.b.d();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-414752350, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRowV2Internal (EntitiesScreen.kt:403)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = m_2.h(companion, 0.0F, 1, null);
            float padding = 4;
            float start = l2.h_2.k(padding);
            float top = l2.h_2.k(padding);
            float bottom = l2.h_2.k(padding);
            // The caller's modifier is chained after the fixed chain built from 4 and 45; in the
            // card path that modifier carries the card's content padding.
            Modifier rowModifier = m_2.b(j_2.l(fullWidth, start, top, l2.h_2.k(padding), bottom), 0.0F, l2.h_2.k(45), 1, null)
                    .then(actualModifier);
            x0.b_2.c_2 centerVertically = x0.b_2.a.g();
            // Row groups and node open here. The four closing calls after the menu block must
            // mirror these openings in reverse order.
            group.startReplaceableGroup(693286680);
            i0_2 rowPolicy = g0_2.a(u.a_2.a.f(), centerVertically, group, 48);
            group.startReplaceableGroup(-1323940314);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
            r1.g_2.a_2 node = r1.g_2.n;
            kotlin.jvm.functions.Function0 rowFactory = node.a();
            kotlin.jvm.functions.Function3 rowContent = p1.x_2.a(rowModifier);
            if (!(group.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(rowFactory);
            } else {
                group.useNode();
            }
            Composer rowUpdater = p3_2.a(group);
            p3_2.b(rowUpdater, rowPolicy, node.c());
            p3_2.b(rowUpdater, rowLocals, node.e());
            Function2 setHash = node.b();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, setHash);
            }
            rowContent.invoke(runtime.SkippableUpdater.box(group), group, 0);
            group.startReplaceableGroup(2058660585);
            RowScope rowScope = j0_2.a;
            long tint = iconColor;
            // The icon button's click passes the same item captured by this pass to onIconClick.
            final class IconClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    run();
                    return Unit.INSTANCE;
                }

                public final void run() {
                    onIconClick.invoke(item);
                }

                IconClickAction() {
                    super(0);
                }
            }
            final class IconContent extends Lambda implements Function2 {
                public final void render(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 0xb) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-39983198, innerChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.features.BuildEntityRowV2Internal.<anonymous>.<anonymous> (EntitiesScreen.kt:417)");
                        }
                        ImageVector icon = item.getIcon();
                        // An item without an icon falls back to an icon taken from Icons.Rounded,
                        // so the button is never empty.
                        ImageVector shownIcon = icon == null ? t2_2.a(androidx.compose.material.icons.Icons.Rounded.INSTANCE) : icon;
                        innerComposer.startReplaceableGroup(-521927645);
                        // A selected item uses the selected colour instead of iconColor, matching
                        // the title colour rule below.
                        long iconTint = selected ? AppColorsKt.selectedColor(innerComposer, 0) : tint;
                        innerComposer.endReplaceableGroup();
                        n1_2.b(shownIcon, "Localized description", null, iconTint, innerComposer, 48, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                IconContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            IconButtonKt.IconButton(new IconClickAction(), null, false, null, (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(group, -39983198, true, new IconContent()), group,
                    24576, 14);
            // RowScope.weight with weight 1 and fill true makes the title take all width left
            // between the icon button and the optional menu button.
            Modifier titleModifier = rowScope.weight(j_2.m(companion, l2.h_2.k(14), 0.0F, l2.h_2.k(8), 0.0F, 10, null), 1.0F, true);
            String title = item.getTitle();
            long titleColor;
            if (selected) {
                group.startReplaceableGroup(718430701);
                titleColor = AppColorsKt.selectedColor(group, 0);
            } else {
                group.startReplaceableGroup(718430733);
                titleColor = AppColors.INSTANCE.getTitleColor(group, 6);
            }
            group.endReplaceableGroup();
            int overflow = u_2.a.b();
            // dirty >> 6 & 0x1c00 moves fontSize's change bits from 16-18 to 10-12, the
            // fourth-argument slot where fontSize is passed.
            v3_2.b(title, titleModifier, titleColor, fontSize, null, selected ? b0_2.b.d() : null, null, 0L, null, null, 0L,
                    overflow, false, 0, 0, null, null, group, dirty >> 6 & 0x1c00, 48, 128976);
            // Group -820439665 is opened regardless of level, so the endReplaceableGroup after the
            // if closes it whether or not the menu button was emitted.
            group.startReplaceableGroup(-820439665);
            if (item.getLevel() == 0) {
                // dirty >> 12 & 0xe moves onMenuClick's change bits from 13-15 into the button's
                // first slot.
                IconButtonKt.IconButton(onMenuClick, null, false, null, EntitiesScreenSingletons.INSTANCE.getRowMenuIcon(), group,
                        dirty >> 12 & 0xe | 0x6000, 14);
            }
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = actualModifier;
            long restartFontSize = fontSize;
            long restartIconColor = iconColor;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // The restart goes through the public buildEntityRowV2Layout wrapper, which
                    // delegates back here with the captured modifier, font size and icon colour.
                    EntitiesScreen.buildEntityRowV2Layout(restartModifier, onIconClick, item, selected, onMenuClick,
                            restartFontSize, restartIconColor, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Menu section with an optional header and add button, a row for each non-system entity from
     * the view model, and an optional trailing add row. The defaults bits follow parameter order:
     * the view model comes from the current ViewModelStoreOwner through Koin, showDivider is true,
     * asCard is false, coroutineScope, sheetState, navController and iconColor are null, and
     * openInstances, showAddItem and showHeader are true. viewModel, coroutineScope and
     * navController are never compared; they get a slot code only when defaulted.
     */
    public static final void buildEntitiesMenuItems(MainViewModel viewModel, boolean showDivider, boolean asCard,
            CoroutineScope coroutineScope, ModalBottomSheetState sheetState, NavHostController navController, boolean openInstances, boolean showAddItem,
            boolean showHeader, androidx.compose.ui.graphics.Color iconColor, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer group = composer.startRestartGroup(-1521729524);
        int viewModelDefault = defaults & 1;
        if (viewModelDefault != 0) {
            // The value 2 is the unchanged code for slot 0. Together with 0x400 for coroutineScope
            // and 0x10000 for navController, it lets these uncompared parameters pass the skip
            // mask, but only when defaulted.
            dirty = changed | 2;
        }
        int dividerDefault = defaults & 2;
        if (dividerDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= group.changed(showDivider) ? 32 : 16;
        }
        int asCardDefault = defaults & 4;
        if (asCardDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= group.changed(asCard) ? 256 : 128;
        }
        int scopeDefault = defaults & 8;
        if (scopeDefault != 0) {
            dirty |= 0x400;
        }
        int sheetDefault = defaults & 0x10;
        ModalBottomSheetState actualSheetState;
        if (sheetDefault != 0) {
            dirty |= 0x6000;
            actualSheetState = sheetState;
        } else if ((0xe000 & changed) == 0) {
            actualSheetState = sheetState;
            dirty |= group.changed(sheetState) ? 16384 : 8192;
        } else {
            actualSheetState = sheetState;
        }
        int navDefault = defaults & 0x20;
        if (navDefault != 0) {
            dirty |= 0x10000;
        }
        int instancesDefault = defaults & 0x40;
        if (instancesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= group.changed(openInstances) ? 1048576 : 524288;
        }
        int addItemDefault = defaults & 0x80;
        if (addItemDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= group.changed(showAddItem) ? 8388608 : 4194304;
        }
        int headerDefault = defaults & 0x100;
        if (headerDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= group.changed(showHeader) ? 67108864 : 33554432;
        }
        int colorDefault = defaults & 0x200;
        if (colorDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= group.changed(iconColor) ? 536870912 : 268435456;
        }
        MainViewModel actualViewModel;
        CoroutineScope actualScope;
        NavHostController actualNavController;
        androidx.compose.ui.graphics.Color actualIconColor;
        // 0x29 = 41 covers the viewModel, coroutineScope and navController default bits. If any of
        // the three is passed explicitly, the body never skips. Otherwise the usual ten-slot sum
        // 306783378 must match and the composer must allow skipping.
        if ((defaults & 0x29) != 41 || (0x5b6db6db & dirty) != 306783378 || !group.getSkipping()) {
            // Default expressions are evaluated between startDefaults and endDefaults, so the
            // runtime can tell when they must be recomputed.
            group.startDefaults();
            // Bit 0 of changed is set by the Restart lambda (changed | 1). When the composer still
            // holds valid defaults, the body skips recomputing them and reuses the passed values,
            // which the restart already resolved.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                actualViewModel = viewModel;
                actualScope = coroutineScope;
                actualNavController = navController;
                actualIconColor = iconColor;
                // When the view model was defaulted, its slot bits are cleared so the trace sees
                // the view model as unknown rather than unchanged.
                dirty = viewModelDefault != 0 ? dirty & ~0xe : dirty;
            } else {
                if (viewModelDefault != 0) {
                    // default view model taken from the current ViewModelStoreOwner
                    group.startReplaceableGroup(1509148312);
                    // Without a ViewModelStoreOwner in the composition there is no way to build
                    // the default view model, so the call throws IllegalStateException.
                    ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent(group, 8);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                                .toString());
                    }
                    org.koin.core.scope.Scope koinScope = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                    group.startReplaceableGroup(-3686552);
                    // The view model is built only when the remembered slot is empty or the
                    // changed(null) checks report a change. Otherwise the same remembered instance
                    // is reused across recompositions.
                    boolean invalid = group.changed(null) | group.changed(null);
                    Object remembered = group.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        kotlin.reflect.KClass modelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class);
                        ViewModelProvider.Factory factory = org.koin.androidx.viewmodel.GetViewModelKt.getViewModelFactory(owner, modelClass, null, null, null, koinScope);
                        // The ViewModelProvider is built from the store owner and the factory
                        // obtained from Koin's root scope, so the instance is scoped to that
                        // owner.
                        remembered = new ViewModelProvider(owner, factory).get(kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
                        group.updateRememberedValue(remembered);
                    }
                    group.endReplaceableGroup();
                    Intrinsics.checkNotNullExpressionValue(remembered, "remember(qualifier, para\u2026).get(vmClazz.java)\n    }");
                    ViewModel model = (ViewModel) remembered;
                    group.endReplaceableGroup();
                    actualViewModel = (MainViewModel) model;
                    // The slot is cleared here for the same reason as in the restart path above:
                    // the resolved view model was not compared.
                    dirty &= ~0xe;
                } else {
                    actualViewModel = viewModel;
                }
                if (dividerDefault != 0) {
                    showDivider = true;
                }
                if (asCardDefault != 0) {
                    asCard = false;
                }
                if (scopeDefault != 0) {
                    actualScope = null;
                } else {
                    actualScope = coroutineScope;
                }
                if (sheetDefault != 0) {
                    actualSheetState = null;
                }
                if (navDefault != 0) {
                    actualNavController = null;
                } else {
                    actualNavController = navController;
                }
                if (instancesDefault != 0) {
                    openInstances = true;
                }
                showAddItem = addItemDefault != 0 ? true : showAddItem;
                if (headerDefault != 0) {
                    showHeader = true;
                }
                if (colorDefault != 0) {
                    actualIconColor = null;
                } else {
                    actualIconColor = iconColor;
                }
            }
            group.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1521729524, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.features.EntitiesMenuItems (EntitiesScreen.kt:63)");
            }
            // The entity list is observed as state, so a new LiveData value triggers
            // recomposition. The value is null until the LiveData holds one, which yields an empty
            // list below.
            List entities = (List) androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(actualViewModel.getEntityList(), group, 8).getValue();
            ArrayList list;
            // system entities are not listed
            if (entities != null) {
                Iterable iterable = (Iterable) entities;
                list = new ArrayList<>();
                for (Object element : iterable) {
                    Object candidate;
                    Object kept = candidate = element;
                    if (!((Entity) candidate).isSystem()) {
                        list.add(kept);
                    }
                }
            } else {
                list = new ArrayList<>();
            }
            group.startReplaceableGroup(-340247556);
            // A leading divider is drawn only when at least one entity is listed and showDivider
            // is true. asCard picks the padded divider over the menu divider.
            if (list.size() > 0 && showDivider) {
                if (asCard) {
                    group.startReplaceableGroup(-340247480);
                    ComponentsKt.paddedDivider(0.0F, l2.h_2.k(12), 0.0F, 0L, group, 48, 13);
                    group.endReplaceableGroup();
                } else {
                    group.startReplaceableGroup(-340247425);
                    MenuKt.menuDivider(0.0F, group, 0, 1);
                    group.endReplaceableGroup();
                }
            }
            group.endReplaceableGroup();
            group.startReplaceableGroup(-340247372);
            // The header row pairs the header text with an add button. Group -340247372 is opened
            // unconditionally so the endReplaceableGroup after the if balances it.
            if (showHeader) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier headerModifier = m_2.h(companion, 0.0F, 1, null);
                u.a_2.e_2 spaceBetween = u.a_2.a.d();
                x0.b_2.c_2 centerVertically = x0.b_2.a.g();
                group.startReplaceableGroup(693286680);
                i0_2 rowPolicy = g0_2.a(spaceBetween, centerVertically, group, 54);
                group.startReplaceableGroup(-1323940314);
                int rowHash = ComposablesKt.getCurrentCompositeKeyHash(group, 0);
                CompositionLocalMap rowLocals = group.getCurrentCompositionLocalMap();
                r1.g_2.a_2 node = r1.g_2.n;
                kotlin.jvm.functions.Function0 rowFactory = node.a();
                kotlin.jvm.functions.Function3 rowContent = p1.x_2.a(headerModifier);
                if (!(group.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                group.startReusableNode();
                if (group.getInserting()) {
                    group.createNode(rowFactory);
                } else {
                    group.useNode();
                }
                Composer rowUpdater = p3_2.a(group);
                p3_2.b(rowUpdater, rowPolicy, node.c());
                p3_2.b(rowUpdater, rowLocals, node.e());
                Function2 setHash = node.b();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                    rowUpdater.updateRememberedValue(rowHash);
                    rowUpdater.apply(rowHash, setHash);
                }
                rowContent.invoke(runtime.SkippableUpdater.box(group), group, 0);
                group.startReplaceableGroup(2058660585);
                j0_2 rowScope = j0_2.a;
                Modifier titleModifier = j_2.i(companion, l2.h_2.k(16));
                String header = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.entitiesHeader, group, 0);
                long headerSize = TextUnitKt.getSp(16);
                androidx.compose.ui.text.font.FontFamily headerFont = c2.n_2.b(c2.r_2.d(FontRes.headerFont, null, 0, 0, 14, null));
                int startAlign = i2.j_2.b.f();
                v3_2.b(header, titleModifier, AppColorsKt.headerTextColor(group, 0), headerSize, null, null, headerFont, 0L,
                        null, i2.j_2.g(startAlign), 0L, 0, false, 0, 0, null, null, group, 3120, 0, 130480);
                Modifier buttonModifier = j_2.k(companion, l2.h_2.k(5), 0.0F, 2, null);
                NavHostController headerNav = actualNavController;
                final class AddEntityAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Requires a navController: with a null one, Intrinsics.checkNotNull throws
                     * when the button is pressed. It opens entity editing with "-1", the same
                     * route the add row uses.
                     */
                    public final void run() {
                        NavHostController nav = headerNav;
                        Intrinsics.checkNotNull(nav);
                        ExtraNavigationKt.openEntityEdit(nav, "-1");
                    }

                    AddEntityAction() {
                        super(0);
                    }
                }
                IconButtonKt.IconButton(new AddEntityAction(), buttonModifier, false, null, EntitiesScreenSingletons.INSTANCE.getAddIcon(), group,
                        24624, 12);
                group.endReplaceableGroup();
                group.endNode();
                group.endReplaceableGroup();
                group.endReplaceableGroup();
            }
            group.endReplaceableGroup();
            group.startReplaceableGroup(-340246269);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Entity entity = (Entity) iterator.next();
                // A row is selected only when the current screen is INSTANCES_SCREEN and the
                // instances filter holds this entity's gId. EntitySelect sets exactly those two
                // values.
                boolean entitySelected = actualViewModel.getCurrentScreen().getValue() == AvailableMobileComposeScreen.INSTANCES_SCREEN
                        && Intrinsics.areEqual(actualViewModel.getInstancesFilter().getEntityId().getValue(), entity.getGId());
                // A null iconColor falls back to c1.l1_2.b.d(), the same value buildEntityRowV2
                // uses when its iconColor is defaulted.
                long rowIconColor = actualIconColor != null ? c1.l1_2.B(actualIconColor) : c1.l1_2.b.d();
                NavHostController rowNav = actualNavController;
                CoroutineScope rowScope = actualScope;
                ModalBottomSheetState rowSheetState = actualSheetState;
                boolean rowOpenInstances = openInstances;
                MainViewModel rowViewModel = actualViewModel;
                final class EntitySelect extends Lambda implements Function1 {
                    /**
                     * Does nothing when there is no navController. The bottom sheet is hidden only
                     * when both the coroutine scope and the sheet state are present.
                     */
                    public final void handleEntity(Entity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        NavHostController nav = rowNav;
                        if (nav != null) {
                            CoroutineScope scope = rowScope;
                            ModalBottomSheetState sheet = rowSheetState;
                            boolean navigate = rowOpenInstances;
                            MainViewModel model = rowViewModel;
                            if (scope != null && sheet != null) {
                                MainComposeActivityKt.hideModalBottomSheet(scope, sheet);
                            }
                            // With openInstances true the tap navigates to the entity's instances.
                            // Otherwise it sets the filter's entity id and then switches the
                            // current screen, which makes this row read as selected on the next
                            // composition.
                            if (navigate) {
                                ExtraNavigationKt.openEntityInstances(nav, it.getGId());
                            } else {
                                model.getInstancesFilter().getEntityId().setValue(it.getGId());
                                model.getCurrentScreen().setValue(AvailableMobileComposeScreen.INSTANCES_SCREEN);
                            }
                        }
                    }

                    EntitySelect() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        handleEntity((Entity) value);
                        return Unit.INSTANCE;
                    }
                }
                final class EntityLongClick extends Lambda implements Function1 {
                    public final void handleEntity(Entity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // System entities are filtered out of the list already; the check also
                        // keeps any system entity passed here from opening details. A null
                        // navController makes the long press do nothing.
                        if (!it.isSystem()) {
                            NavHostController nav = rowNav;
                            if (nav != null) {
                                ExtraNavigationKt.openEntityDetails(nav, it.getGId());
                            }
                        }
                    }

                    EntityLongClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        handleEntity((Entity) value);
                        return Unit.INSTANCE;
                    }
                }
                final class EntityMenuAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Requires a navController: a null one makes Intrinsics.checkNotNull throw on
                     * a menu tap. The captured entity, not a parameter, supplies the gId.
                     */
                    public final void run() {
                        NavHostController nav = rowNav;
                        Intrinsics.checkNotNull(nav);
                        ExtraNavigationKt.openInstanceEdit$default(nav, "", entity.getGId(), null, 8, null);
                    }

                    EntityMenuAction() {
                        super(0);
                    }
                }
                final class EntityDetailsHandler extends Lambda implements Function1 {
                    /**
                     * The icon tap opens the custom actions menu for the tapped entity's gId. A
                     * null navController makes it do nothing.
                     */
                    public final void handleEntity(Entity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        NavHostController nav = rowNav;
                        if (nav != null) {
                            ExtraNavigationKt.openCustomEntityActionsMenu(nav, it.getGId());
                        }
                    }

                    EntityDetailsHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        handleEntity((Entity) value);
                        return Unit.INSTANCE;
                    }
                }
                // Defaults 536 = 0x200 | 0x10 | 0x8, so fontSize, gridStyle and outlined take
                // their defaults and the 0L and false passed for them are replaced. The flags
                // dirty & 0x380 | 8 forward asCard's change bits (bits 7-9 in both functions) and
                // set bit 3 in the entity slot.
                buildEntityRowV2(entity, entitySelected, asCard, false, false, new EntitySelect(), new EntityLongClick(),
                        new EntityMenuAction(), new EntityDetailsHandler(), 0L, rowIconColor, group, dirty & 0x380 | 8, 0, 536);
            }
            group.endReplaceableGroup();
            group.startReplaceableGroup(-340244313);
            // A divider precedes the add row when there are entities or showDivider is true. With
            // no entities and showDivider false, the add row stands alone.
            if ((list.size() > 0 || showDivider) && showAddItem) {
                MenuKt.menuDivider(0.0F, group, 0, 1);
            }
            group.endReplaceableGroup();
            if (showAddItem) {
                group.startReplaceableGroup(-340244116);
                // A fresh Entity serves only as a display item for the add row, with the add icon
                // and a localized title. Its other fields are left as the constructor sets them.
                BaseItem newItem = new Entity();
                newItem.setIcon(androidx.compose.material.icons.rounded.AddKt.getAdd(androidx.compose.material.icons.Icons.Rounded.INSTANCE));
                newItem.setTitle(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.addEntity, group, 0));
                group.endReplaceableGroup();
                NavHostController addNav = actualNavController;
                final class SystemEntityClick extends Lambda implements Function1 {
                    public final void handleEntity(Entity it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        NavHostController nav = addNav;
                        if (nav != null) {
                            ExtraNavigationKt.openEntityEdit(nav, "-1");
                        }
                    }

                    SystemEntityClick() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        handleEntity((Entity) value);
                        return Unit.INSTANCE;
                    }
                }
                // Defaults 1690 = 0x400 | 0x200 | 0x80 | 0x10 | 0x8 | 0x2, so iconColor, fontSize,
                // onMenuClick, gridStyle, outlined and selected are replaced, and the null menu
                // callback becomes EmptyVoidListener. 0x180000 and 0x6000000 fill the onLongClick
                // and onIconClick slots for the two singleton no-op lambdas.
                buildEntityRowV2(newItem, false, asCard, false, false, new SystemEntityClick(), EmptyEntitySelector.INSTANCE,
                        null, EmptyEntityRemover.INSTANCE, 0L, 0L, group, dirty & 0x380 | 0x6180008, 0, 1690);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass the raw arguments are kept, and the restart resolves them again
            // through the same defaults bits.
            group.skipToGroupEnd();
            actualViewModel = viewModel;
            actualScope = coroutineScope;
            actualNavController = navController;
            actualIconColor = iconColor;
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            MainViewModel restartViewModel = actualViewModel;
            boolean restartShowDivider = showDivider;
            boolean restartAsCard = asCard;
            CoroutineScope restartScope = actualScope;
            ModalBottomSheetState restartSheetState = actualSheetState;
            NavHostController restartNavController = actualNavController;
            boolean restartOpenInstances = openInstances;
            boolean restartShowAddItem = showAddItem;
            boolean restartShowHeader = showHeader;
            androidx.compose.ui.graphics.Color restartIconColor = actualIconColor;
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void render(Composer innerComposer, int innerChanged) {
                    // The resolved view model, scope, sheet state, navController and colour are
                    // captured. Together with the force bit, this lets the defaults block reuse
                    // them instead of creating another view model.
                    EntitiesScreen.buildEntitiesMenuItems(restartViewModel, restartShowDivider, restartAsCard, restartScope,
                            restartSheetState, restartNavController, restartOpenInstances, restartShowAddItem,
                            restartShowHeader, restartIconColor, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    render((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Public entry for the grid cell. It passes everything unchanged to the private
     * buildEntityGridInternal, whose restart calls this method in turn.
     */
    public static final void buildEntityGrid(Modifier modifier, Function1 onClick, BaseItem item, boolean selected,
            kotlin.jvm.functions.Function0 onMenuClick, long fontSize, Composer composer, int changed, int defaults) {
        buildEntityGridInternal(modifier, onClick, item, selected, onMenuClick, fontSize, composer, changed, defaults);
    }

    /**
     * Public entry for the row layout. It passes everything unchanged to the private
     * buildEntityRowV2Internal, whose restart calls this method in turn.
     */
    public static final void buildEntityRowV2Layout(Modifier modifier, Function1 onIconClick, BaseItem item, boolean selected,
            kotlin.jvm.functions.Function0 onMenuClick, long fontSize, long iconColor, Composer composer, int changed, int defaults) {
        buildEntityRowV2Internal(modifier, onIconClick, item, selected, onMenuClick, fontSize, iconColor, composer, changed,
                defaults);
    }
}
