/*
 * Builds the templates UI in Compose and gives navigation its two routes.
 * buildGraphTemplatesScreen composes buildTemplatesScreenDefault, which filters the view model's
 * list by the stored search query and calls buildTemplatesScreen. That function hands
 * buildBaseListScreen a card builder per item, and each card takes its title from
 * getTemplateTitle. The search query in the view model is shared state: SearchChanged writes it
 * trimmed, and the default builder and list screen read it on each composition. The edit route
 * resolves its templateId against the same list. Each composable pairs startRestartGroup with
 * endRestartGroup, and every replaceable group with its end call.
 */
package app.templates;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.m_2;

import app.R;
import app.compose.base.BaseComposables;
import app.main.MainViewModel;
import app.storage.ViewUtilsKt;
import app.theme.AppTheme;
import app.theme.ThemeColorsKt;
import app.ui.components.ToolbarStyle;

import c1.l1_2;

import f0.j1_2;
import f0.k1_2;
import androidx.compose.material.ScaffoldState;
import f0.r1_2;
import f0.v3_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import i2.u_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import l0.p3_2;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.unit.TextUnitKt;

import net.pelrelin.pelrelin_features.client.models.templates.Template;

import p1.i0_2;

import androidx.compose.foundation.BorderStroke;

import r1.g_2;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

public final class TemplatesScreenKt {
    // List row for a template: optional folder line, title and a short content preview.
    public static final <TItem extends Template> void buildTemplateRow(TItem item, Function1<? super TItem, Unit> onClick,
            Function1<? super TItem, Unit> onLongClick, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's change mask. Each parameter owns a three-bit slot (item
        // 0xe, onClick 0x70, onLongClick 0x380), filled below only when the caller left that slot
        // empty.
        int dirty = changed;
        // The restart group opened here is closed by endRestartGroup at the end on both the skip
        // and the compose path. No return may leave the method between the two calls.
        Composer restartComposer = composer.startRestartGroup(-560796632);
        if ((defaults & 1) != 0) {
            // A defaulted item slot is marked 6. Under the skip mask 0x2db this reduces to 2, the
            // value an unchanged item gives, so a default never blocks skipping.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // With no caller information, the composer compares item with its remembered value: 4
            // means changed and 2 means unchanged.
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        }
        int flag3 = defaults & 2;
        Function1 onClick2;
        if (flag3 != 0) {
            dirty |= 0x30;
            onClick2 = onClick;
        } else if ((changed & 0x70) == 0) {
            onClick2 = onClick;
            // changedInstance compares the function with the stored one by reference, giving 32
            // for a different instance and 16 for the same one. A handler recreated on each call
            // therefore counts as changed.
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        } else {
            onClick2 = onClick;
        }
        int flag4 = defaults & 4;
        Function1 onLongClick2;
        if (flag4 != 0) {
            // 0x180 is the default marker for the third slot; under the mask it reduces to 128,
            // the unchanged value for onLongClick.
            dirty |= 0x180;
            onLongClick2 = onLongClick;
        } else if ((changed & 0x380) == 0) {
            onLongClick2 = onLongClick;
            dirty |= restartComposer.changedInstance(onLongClick) ? 256 : 128;
        } else {
            onLongClick2 = onLongClick;
        }
        // 146 is 2 + 16 + 128, with every slot reading unchanged and bit 0 clear. Example: item
        // same (2), onClick same (16) and onLongClick same (128) skip when the composer allows it.
        // A new onClick (32) masks to 0 in its slot, giving 130, so the body runs.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Default handlers are filled in only when the body runs. The restart lambda gets the
            // same defaults mask, so a rerun repeats this substitution.
            if (flag3 != 0) {
                onClick2 = NoOpTemplateHandler.INSTANCE;
            }
            if (flag4 != 0) {
                onLongClick2 = NoOpTemplateHandlerB.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-560796632, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplateRow (TemplatesScreen.kt:255)");
            }
            ViewUtilsKt.findActivity((Context) restartComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            // The haptic feedback object is read from the composition local here, during
            // composition. The click lambdas run outside composition and can only use this
            // captured value.
            androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) restartComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
            // Final copies of the chosen handlers, captured by the local click classes below.
            Function1 longClickHandler = onLongClick2;
            Function1 clickHandler = onClick2;
            final class OnLongClick extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                /**
                 * Feedback is issued first, then the long-click handler receives the same item
                 * this row was composed with.
                 */
                public final void perform() {
                    i1.a_2.a(hapticFeedback, i1.b_2.a.a());
                    longClickHandler.invoke(item);
                }

                OnLongClick() {
                    super(0);
                }
            }
            final class OnClick extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    clickHandler.invoke(item);
                }

                OnClick() {
                    super(0);
                }
            }
            // Both click lambdas are created anew on each run of the body, so they always capture
            // the current item and handlers.
            Modifier rowModifier = e_2.i(j_2.m(m_2.h(Modifier.Companion, 0.0F, 1, null), l2.h_2.k(0), 0.0F, 0.0F, 0.0F, 14, null), false,
                    null, null, null, new OnLongClick(), null, new OnClick(), 47, null);
            // rowDirty carries the outer change mask into RowContent, where the item's slot bits
            // are forwarded to the title call.
            int rowDirty = dirty;
            final class RowContent extends Lambda implements Function2 {
                public final void perform(Composer rowComposer, int rowChanged) {
                    // (rowChanged & 0xb) == 2 means the content lambda was told nothing changed
                    // and the force bit is clear. Only then, and if the composer permits, is the
                    // column skipped.
                    if ((rowChanged & 0xb) == 2 && rowComposer.getSkipping()) {
                        rowComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(49965252, rowChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplateRow.<anonymous> (TemplatesScreen.kt:281)");
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier columnModifier = j_2.m(modifier, 0.0F, l2.h_2.k(8), 0.0F, l2.h_2.k(9), 5, null);
                        TItem template = item;
                        int itemFlags = rowDirty;
                        // The groups and the node opened from here are closed in reverse at the
                        // end of the block: the inner replaceable group, the node, then the two
                        // outer groups. Adding a start call needs a matching end in the same
                        // order.
                        rowComposer.startReplaceableGroup(-483455358);
                        i0_2 measurePolicy = u.h_2.a(u.a_2.a.g(), x0.b_2.a.i(), rowComposer, 0);
                        rowComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(rowComposer, 0);
                        CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                        g_2.a_2 node = g_2.n;
                        kotlin.jvm.functions.Function0 nodeFactory = node.a();
                        kotlin.jvm.functions.Function3 materializer = p1.x_2.a(columnModifier);
                        // invalidApplier is reached only when the current applier is not an
                        // Applier; the node calls below rely on one.
                        if (!(rowComposer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        rowComposer.startReusableNode();
                        // On first composition the node is created from the factory. On later
                        // passes the existing node is reused and only its properties are written
                        // again.
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(nodeFactory);
                        } else {
                            rowComposer.useNode();
                        }
                        Composer updater = p3_2.a(rowComposer);
                        // The measure policy and the current composition-local map are written
                        // into the node through the updater on every pass.
                        p3_2.b(updater, measurePolicy, node.c());
                        p3_2.b(updater, localMap, node.e());
                        Function2 setCompositeKeyHash = node.b();
                        // The composite key hash is stored and applied only when inserting or when
                        // it differs from the remembered value, so an unchanged hash costs no
                        // update.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        // The column modifier is materialized into the node after the node's
                        // properties have been set.
                        materializer.invoke(runtime.SkippableUpdater.box(rowComposer), rowComposer, 0);
                        rowComposer.startReplaceableGroup(2058660585);
                        u.j_2 columnScope = u.j_2.a;
                        // The folder line has its own replaceable group, so the slot layout stays
                        // consistent whether or not the line is emitted.
                        rowComposer.startReplaceableGroup(2125322551);
                        CharSequence folderName = template.getFolderName();
                        // A null or empty folder name emits nothing. A name of only spaces, such
                        // as " ", still draws a folder line.
                        if (folderName != null && folderName.length() != 0) {
                            Modifier folderModifier = m_2.h(j_2.m(modifier, 0.0F, 0.0F, 0.0F, l2.h_2.k(2), 7, null), 0.0F, 1,
                                    null);
                            String folder = template.getFolderName();
                            // The second getFolderName read is asserted non-null, relying on it
                            // returning the value already checked above.
                            Intrinsics.checkNotNull(folder);
                            androidx.compose.ui.text.font.FontFamily folderFont = c2.n_2.b(c2.r_2.d(R.font.primary, null, 0, 0, 14, null));
                            int folderOverflow = u_2.a.b();
                            int folderAlign = i2.j_2.b.b();
                            long folderSize = TextUnitKt.getSp(12);
                            v3_2.b(folder, folderModifier, ThemeColorsKt.folderTextColor(rowComposer, 0), folderSize, null,
                                    null, folderFont, 0L, null, i2.j_2.g(folderAlign), 0L, folderOverflow, false, 1, 0,
                                    null, null, rowComposer, 3120, 3120, 120240);
                        }
                        rowComposer.endReplaceableGroup();
                        // The title falls back to the first non-blank content line when the
                        // template's own title is blank. Only the item's change bits from the
                        // outer mask are forwarded.
                        String title = TemplatesScreenKt.getTemplateTitle(template, rowComposer,
                                itemFlags & 8 | itemFlags & 0xe);
                        androidx.compose.ui.text.font.FontFamily titleFont = c2.n_2.b(c2.r_2.d(R.font.primary, null, 0, 0, 14, null));
                        u_2.Companion overflow = u_2.a;
                        int titleOverflow = overflow.b();
                        i2.j_2.Companion textAlign = i2.j_2.b;
                        v3_2.b(title, null, 0L, 0L, null, null, titleFont, 0L, null, i2.j_2.g(textAlign.f()), 0L,
                                titleOverflow, false, 1, 0, null, null, rowComposer, 0, 3120, 120254);
                        // The content preview is grouped separately and drawn only for non-empty
                        // content. Whitespace-only content still counts as non-empty here and is
                        // drawn.
                        rowComposer.startReplaceableGroup(-1709360337);
                        if (template.getContent().length() > 0) {
                            String text = template.getContent();
                            int contentOverflow = overflow.b();
                            int contentAlign = textAlign.f();
                            Modifier contentModifier = j_2.m(modifier, 0.0F, l2.h_2.k(2), 0.0F, 0.0F, 13, null);
                            long contentSize = TextUnitKt.getSp(13);
                            v3_2.b(text, contentModifier, ThemeColorsKt.contentTextColor(rowComposer, 0), contentSize,
                                    null, null, null, 0L, null, i2.j_2.g(contentAlign), 0L, contentOverflow, false, 3,
                                    0, null, null, rowComposer, 3120, 3120, 120304);
                        }
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endNode();
                        rowComposer.endReplaceableGroup();
                        rowComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                RowContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    perform((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // RowContent is wrapped as a composable lambda keyed 49965252, the same key its trace
            // call uses. Together with the clickable modifier, it is handed to r1_2.b.
            r1_2.b(rowModifier, null, null, false, null, null,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 49965252, true, new RowContent()), restartComposer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the scope needs no restart. Otherwise the scope is
        // given a lambda that reruns this method with the same arguments.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Function1 restartClick = onClick2;
            Function1 restartLongClick = onLongClick2;
            final class RowRestart extends Lambda implements Function2 {
                RowRestart() {
                    super(2);
                }

                public final void perform(Composer restartedComposer, int restartedChanged) {
                    // changed | 1 sets bit 0 before updateChangedFlags adjusts the mask, which
                    // keeps the masked flags from equalling 146 and forces the body to run. The
                    // original defaults mask is passed again.
                    TemplatesScreenKt.buildTemplateRow(item, restartClick, restartLongClick, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    perform((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new RowRestart());
        }
    }

    // Bordered card for a template with the same folder, title and content lines as the row.
    public static final <TItem extends Template> void buildTemplateRowCard(TItem item, Function1<? super TItem, Unit> onClick,
            Function1<? super TItem, Unit> onLongClick, Composer composer, int changed, int defaults) {
        // Change-mask handling matches buildTemplateRow under the card's own group key. Defaulted
        // handlers become NoOpTemplateHandlerC and NoOpTemplateHandlerD instead.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(349547352);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(item) ? 4 : 2) | changed;
        }
        int flag3 = defaults & 2;
        Function1 onClick2;
        if (flag3 != 0) {
            dirty |= 0x30;
            onClick2 = onClick;
        } else if ((changed & 0x70) == 0) {
            onClick2 = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
        } else {
            onClick2 = onClick;
        }
        int flag4 = defaults & 4;
        Function1 onLongClick2;
        if (flag4 != 0) {
            dirty |= 0x180;
            onLongClick2 = onLongClick;
        } else if ((changed & 0x380) == 0) {
            onLongClick2 = onLongClick;
            dirty |= restartComposer.changedInstance(onLongClick) ? 256 : 128;
        } else {
            onLongClick2 = onLongClick;
        }
        // Skips only when the masked flags equal 146: every parameter unchanged or defaulted, and
        // no forced rerun.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (flag3 != 0) {
                onClick2 = NoOpTemplateHandlerC.INSTANCE;
            }
            if (flag4 != 0) {
                onLongClick2 = NoOpTemplateHandlerD.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(349547352, dirty, -1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplateRowCard (TemplatesScreen.kt:366)");
            }
            ViewUtilsKt.findActivity((Context) restartComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()));
            androidx.compose.ui.hapticfeedback.HapticFeedback hapticFeedback = (androidx.compose.ui.hapticfeedback.HapticFeedback) restartComposer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalHapticFeedback());
            Modifier.Companion cardCompanion = Modifier.Companion;
            // The single 8 feeds both start and end outer padding, and the 4 feeds top and bottom,
            // so changing one value keeps the card symmetric.
            float horizontalPadding = 8;
            float startPadding = l2.h_2.k(horizontalPadding);
            float endPadding = l2.h_2.k(horizontalPadding);
            float verticalPadding = 4;
            Function1 longClickHandler = onLongClick2;
            Function1 clickHandler = onClick2;
            final class CardLongClick extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    // As in the row, the long press issues haptic feedback before the handler gets
                    // the item.
                    i1.a_2.a(hapticFeedback, i1.b_2.a.a());
                    longClickHandler.invoke(item);
                }

                CardLongClick() {
                    super(0);
                }
            }
            final class CardClick extends Lambda implements kotlin.jvm.functions.Function0 {
                @Override
                public Object invoke() {
                    perform();
                    return Unit.INSTANCE;
                }

                public final void perform() {
                    clickHandler.invoke(item);
                }

                CardClick() {
                    super(0);
                }
            }
            // The click lambdas are attached by the outermost call of this chain, after the
            // padding values and the 72 argument have been applied.
            Modifier cardModifier = e_2.i(m_2.k(m_2.h(j_2.l(cardCompanion, startPadding, l2.h_2.k(verticalPadding),
                    endPadding, l2.h_2.k(verticalPadding)), 0.0F, 1, null), l2.h_2.k(72), 0.0F, 2, null), false, null,
                    null, null, new CardLongClick(), null, new CardClick(), 47, null);
            float elevation = l2.h_2.k(0);
            // The card gets a 1-unit border in AppTheme's borderColor and zero elevation, so the
            // border rather than a shadow marks each card's edge.
            BorderStroke border = r.j_2.a(l2.h_2.k(1), AppTheme.INSTANCE.borderColor(restartComposer, 6));
            // cardDirty passes the outer change mask into CardContent for the title call.
            int cardDirty = dirty;
            final class CardContent extends Lambda implements Function2 {
                public final void perform(Composer cardComposer, int cardChanged) {
                    // The content lambda skips only when its own mask says unchanged with bit 0
                    // clear and the composer allows skipping.
                    if ((cardChanged & 0xb) == 2 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(254870421, cardChanged, -1,
                                    "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplateRowCard.<anonymous> (TemplatesScreen.kt:394)");
                        }
                        Modifier.Companion modifier = Modifier.Companion;
                        float innerPadding = 8;
                        float topPadding = l2.h_2.k(innerPadding);
                        float bottomPadding = l2.h_2.k(12);
                        // Inner padding is 8 on start, top and end, with 12 at the bottom.
                        Modifier columnModifier = j_2.l(modifier, l2.h_2.k(innerPadding), topPadding,
                                l2.h_2.k(innerPadding), bottomPadding);
                        // Unlike the row, the column's measure policy is built from u.a_2.a.e()
                        // rather than u.a_2.a.g().
                        u.a_2.e_2 arrangement = u.a_2.a.e();
                        TItem template = item;
                        int itemFlags = cardDirty;
                        // Same group and node sequence as the row content, closed in reverse order
                        // at the end of the block.
                        cardComposer.startReplaceableGroup(-483455358);
                        i0_2 measurePolicy = u.h_2.a(arrangement, x0.b_2.a.i(), cardComposer, 6);
                        cardComposer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
                        CompositionLocalMap localMap = cardComposer.getCurrentCompositionLocalMap();
                        g_2.a_2 node = g_2.n;
                        kotlin.jvm.functions.Function0 nodeFactory = node.a();
                        kotlin.jvm.functions.Function3 materializer = p1.x_2.a(columnModifier);
                        if (!(cardComposer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(nodeFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        Composer updater = p3_2.a(cardComposer);
                        p3_2.b(updater, measurePolicy, node.c());
                        p3_2.b(updater, localMap, node.e());
                        Function2 setCompositeKeyHash = node.b();
                        // As in the row, the key hash is reapplied only when inserting or when it
                        // changed.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                            updater.updateRememberedValue(compositeKeyHash);
                            updater.apply(compositeKeyHash, setCompositeKeyHash);
                        }
                        materializer.invoke(runtime.SkippableUpdater.box(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        u.j_2 columnScope = u.j_2.a;
                        cardComposer.startReplaceableGroup(-1124288308);
                        CharSequence folderName = template.getFolderName();
                        // Null or empty folder names produce no line, and the surrounding group
                        // keeps the slot layout stable either way.
                        if (folderName != null && folderName.length() != 0) {
                            Modifier folderModifier = m_2.h(j_2.m(modifier, 0.0F, 0.0F, 0.0F, l2.h_2.k(2), 7, null), 0.0F, 1,
                                    null);
                            String folder = template.getFolderName();
                            Intrinsics.checkNotNull(folder);
                            // The card's folder line uses R.font.secondary, while its title and
                            // the row's folder line use R.font.primary.
                            androidx.compose.ui.text.font.FontFamily folderFont = c2.n_2.b(c2.r_2.d(R.font.secondary, null, 0, 0, 14, null));
                            int folderOverflow = u_2.a.b();
                            int folderAlign = i2.j_2.b.b();
                            long folderSize = TextUnitKt.getSp(12);
                            v3_2.b(folder, folderModifier, ThemeColorsKt.folderTextColor(cardComposer, 0), folderSize,
                                    null, null, folderFont, 0L, null, i2.j_2.g(folderAlign), 0L, folderOverflow, false, 1,
                                    0, null, null, cardComposer, 3120, 3120, 120240);
                        }
                        cardComposer.endReplaceableGroup();
                        String title = TemplatesScreenKt.getTemplateTitle(template, cardComposer,
                                itemFlags & 8 | itemFlags & 0xe);
                        androidx.compose.ui.text.font.FontFamily titleFont = c2.n_2.b(c2.r_2.d(R.font.primary, null, 0, 0, 14, null));
                        u_2.Companion overflow = u_2.a;
                        int titleOverflow = overflow.b();
                        i2.j_2.Companion textAlign = i2.j_2.b;
                        v3_2.b(title, null, 0L, 0L, null, null, titleFont, 0L, null, i2.j_2.g(textAlign.f()), 0L,
                                titleOverflow, false, 1, 0, null, null, cardComposer, 0, 3120, 120254);
                        cardComposer.startReplaceableGroup(-156642601);
                        // The preview appears only for non-empty content, with the same 2-unit top
                        // spacing and 13 sp size as the row.
                        if (template.getContent().length() > 0) {
                            String text = template.getContent();
                            int contentOverflow = overflow.b();
                            int contentAlign = textAlign.f();
                            Modifier contentModifier = j_2.m(modifier, 0.0F, l2.h_2.k(2), 0.0F, 0.0F, 13, null);
                            long contentSize = TextUnitKt.getSp(13);
                            v3_2.b(text, contentModifier, ThemeColorsKt.contentTextColor(cardComposer, 0), contentSize,
                                    null, null, null, 0L, null, i2.j_2.g(contentAlign), 0L, contentOverflow, false, 3,
                                    0, null, null, cardComposer, 3120, 3120, 120304);
                        }
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                CardContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    perform((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // CardContent is wrapped as a composable lambda keyed 254870421, matching its trace
            // key. It is passed with the border and zero elevation to f0.x_2.a.
            f0.x_2.a(cardModifier, null, 0L, 0L, border, elevation,
                    (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 254870421, true, new CardContent()), restartComposer, 1769472, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            Function1 restartClick = onClick2;
            Function1 restartLongClick = onLongClick2;
            final class CardRestart extends Lambda implements Function2 {
                CardRestart() {
                    super(2);
                }

                public final void perform(Composer restartedComposer, int restartedChanged) {
                    // The rerun sets the force bit on the original changed flags and keeps the
                    // original defaults mask, so the no-op fallbacks are reapplied the same way.
                    TemplatesScreenKt.buildTemplateRowCard(item, restartClick, restartLongClick, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    perform((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new CardRestart());
        }
    }

    // Templates list screen with search field and an optional button that opens a new template.
    public static final void buildTemplatesScreen(List<Template> items, MainViewModel viewModel, kotlinx.coroutines.CoroutineScope scope,
            ScaffoldState scaffoldState, ToolbarStyle toolbarStyle, boolean showBackButton, NavHostController navController,
            kotlin.jvm.functions.Function0<Unit> onAction, Composer composer, int changed, int defaults) {
        // Only defaults bits 0x10, 0x20 and 0x80 are consulted. They reset toolbarStyle to
        // LargeSimple, showBackButton to false and onAction to null; the other parameters are
        // taken as passed.
        Composer restartComposer = composer.startRestartGroup(797871383);
        ToolbarStyle style;
        if ((defaults & 0x10) != 0) {
            style = ToolbarStyle.LargeSimple;
        } else {
            style = toolbarStyle;
        }
        if ((defaults & 0x20) != 0) {
            showBackButton = false;
        }
        kotlin.jvm.functions.Function0<Unit> action;
        if ((defaults & 0x80) != 0) {
            action = null;
        } else {
            action = onAction;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(797871383, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplatesScreen (TemplatesScreen.kt:193)");
        }
        Context context = (Context) restartComposer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // The title is R.string.templates_count formatted with the size of the list given here. A
        // filtered list of 3 therefore shows 3, not the full template count.
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.templates_count, new Object[]{items.size()}, restartComposer, 64);
        float toolbarElevation = l2.h_2.k(0);
        // The search text is read from the view model's query on each composition and given to the
        // list screen as the field's current value.
        String searchText = (String) viewModel.getScreenRepository().getSearchQuery().getValue();
        NoOpTemplateHandlerE onItemAction = NoOpTemplateHandlerE.INSTANCE;
        // fabVisible mirrors showBackButton, so the floating button appears only when that flag is
        // true. buildTemplatesScreenDefault always passes true.
        boolean fabVisible = showBackButton;
        final class FabContent extends Lambda implements Function2 {
            public final void perform(Composer fabComposer, int fabChanged) {
                if ((fabChanged & 0xb) == 2 && fabComposer.getSkipping()) {
                    fabComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-328823188, fabChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplatesScreen.<anonymous> (TemplatesScreen.kt:211)");
                    }
                    // The button's action is a NavigateBackAction, which opens the template editor
                    // with id "-1". The elevation built from 0 and 6 and the theme's fabColor are
                    // passed alongside it.
                    if (fabVisible) {
                        k1_2 fabElevation = j1_2.a.a(l2.h_2.k(0), l2.h_2.k(6), 0.0F, 0.0F, fabComposer,
                                j1_2.b << 12 | 0x36, 12);
                        long backgroundColor = AppTheme.INSTANCE.fabColor(fabComposer, 6);
                        long contentColor = l1_2.b.i();
                        f0.l1_2.b(new NavigateBackAction(navController), null, null, null, backgroundColor,
                                contentColor, fabElevation, TemplatesScreenSingletons.INSTANCE.getFabIcon(), fabComposer,
                                12779520, 14);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            FabContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                perform((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // FabContent is wrapped with key -328823188 and passed as the list screen's
        // floating-button slot. When showBackButton is false it emits nothing.
        androidx.compose.runtime.internal.ComposableLambda fabContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, -328823188, true, new FabContent());
        // Copied after defaulting so the restart lambda passes the same flag value on a rerun.
        boolean restartShowBackButton = showBackButton;
        // Stores the trimmed search query in the view model.
        final class SearchChanged extends Lambda implements Function2 {
            /**
             * The boolean argument is ignored and only the trimmed query is stored. Typing " cat "
             * stores "cat", which the default builder then filters on.
             */
            public final void perform(String query, boolean active) {
                viewModel.getScreenRepository().getSearchQuery().setValue(kotlin.text.StringsKt.trim((CharSequence) query).toString());
            }

            SearchChanged() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                perform((String) o1, (Boolean) o2);
                return Unit.INSTANCE;
            }
        }
        final class ItemContent extends Lambda implements kotlin.jvm.functions.Function3 {
            public final void perform(Template item, Composer itemComposer, int itemChanged) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1000779132, itemChanged, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplatesScreen.<anonymous> (TemplatesScreen.kt:237)");
                }
                // Every card gets a fresh ShareTemplateAction as its click handler, which launches
                // the content through BrowserLauncher. It also gets an OpenTemplateActionsAction
                // as its long-click handler, which opens the actions menu route. A defaults mask
                // of 0 keeps both from being replaced by no-ops.
                TemplatesScreenKt.buildTemplateRowCard(item, new ShareTemplateAction(context),
                        new OpenTemplateActionsAction(navController), itemComposer, 8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            ItemContent() {
                super(3);
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                perform((Template) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The list screen receives the title, items, style, scaffold state, no-op item action,
        // optional onAction, FAB slot, list extra, search text, zero toolbar elevation,
        // SearchChanged and ItemContent as the per-item composable. The shifted and masked forms
        // of changed move the caller's bits into the matching parameter slots of that call.
        BaseComposables.<Template>buildBaseListScreen(title, items, style, false, scaffoldState, onItemAction, action, null, null,
                (Function2) fabContent, TemplatesScreenSingletons.INSTANCE.getListExtra(), false, true, searchText,
                toolbarElevation, 0, new SearchChanged(), null,
                (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1000779132, true, new ItemContent()), restartComposer,
                changed >> 6 & 0x380 | 0x30030c40 | changed << 3 & 0xe000 | 0x380000 & changed >> 3, 100688262,
                166272);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the style and action after defaulting, together with the
            // original defaults mask, so a rerun resolves them the same way.
            ToolbarStyle restartStyle = style;
            kotlin.jvm.functions.Function0 restartAction = action;
            final class ScreenRestart extends Lambda implements Function2 {
                ScreenRestart() {
                    super(2);
                }

                public final void perform(Composer restartedComposer, int restartedChanged) {
                    TemplatesScreenKt.buildTemplatesScreen(items, viewModel, scope, scaffoldState, restartStyle,
                            restartShowBackButton, navController, restartAction, restartedComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    perform((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ScreenRestart());
        }
    }

    // Filters the view model's templates by the current search text and shows them.
    public static final void buildTemplatesScreenDefault(MainViewModel viewModel, kotlinx.coroutines.CoroutineScope scope,
            ScaffoldState scaffoldState, NavHostController navController, ToolbarStyle toolbarStyle, kotlin.jvm.functions.Function0<Unit> onAction,
            Composer composer, int changed, int defaults) {
        // Defaults bit 0x10 resets toolbarStyle to LargeSimple and 0x20 clears onAction. No other
        // parameter has a default here.
        Composer restartComposer = composer.startRestartGroup(-779760988);
        ToolbarStyle style;
        if ((defaults & 0x10) != 0) {
            style = ToolbarStyle.LargeSimple;
        } else {
            style = toolbarStyle;
        }
        kotlin.jvm.functions.Function0<Unit> action;
        if ((defaults & 0x20) != 0) {
            action = null;
        } else {
            action = onAction;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-779760988, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.templates.BuildTemplatesScreenDefault (TemplatesScreen.kt:125)");
        }
        List templates;
        // A blank trimmed query shows the view model's list as it is; otherwise a new ArrayList is
        // filled. Example: a query of "  Foo " is trimmed to "Foo", and only templates whose
        // containsText("Foo") is true are kept, in list order.
        if (kotlin.text.StringsKt.isBlank(kotlin.text.StringsKt.trim((CharSequence) (String) viewModel.getScreenRepository().getSearchQuery().getValue()).toString())) {
            templates = viewModel.getTemplateList();
        } else {
            Iterable allTemplates = viewModel.getTemplateList();
            templates = new ArrayList<>();
            for (Object candidate : allTemplates) {
                // The query is read and trimmed again for each candidate, producing the same
                // string as the blank check as long as the stored value has not changed in
                // between.
                if (((Template) candidate).containsText(
                        kotlin.text.StringsKt.trim((CharSequence) (String) viewModel.getScreenRepository().getSearchQuery().getValue()).toString())) {
                    templates.add(candidate);
                }
            }
        }
        // showBackButton is passed as true, so on this path the floating button that opens a new
        // template is always shown. The final 0 means buildTemplatesScreen applies none of its
        // defaults.
        buildTemplatesScreen(templates, viewModel, scope, scaffoldState, style, true, navController, action,
                restartComposer, changed << 3 & 0x1c00 | 0x230248 | 0xe000 & changed | changed << 6 & 0x1c00000, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            ToolbarStyle restartStyle = style;
            kotlin.jvm.functions.Function0 restartAction = action;
            final class DefaultRestart extends Lambda implements Function2 {
                DefaultRestart() {
                    super(2);
                }

                /**
                 * The rerun keeps the resolved style and action and sets the force bit on the
                 * original flags.
                 */
                public final void perform(Composer restartedComposer, int restartedChanged) {
                    TemplatesScreenKt.buildTemplatesScreenDefault(viewModel, scope, scaffoldState, navController,
                            restartStyle, restartAction, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    perform((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new DefaultRestart());
        }
    }

    /**
     * Hands the route "templates_screen" and a content lambda keyed -1728268498 to
     * androidx.navigation.compose.h_2.b. The lambda receives the animated scope, the back stack
     * entry, a composer and flags, and ignores the first two.
     */
    public static final void buildGraphTemplatesScreen(NavGraphBuilder $this$buildGraphTemplatesScreen, MainViewModel viewModel,
            kotlinx.coroutines.CoroutineScope scope, ScaffoldState scaffoldState, NavHostController navController) {
        final class TemplatesDestination extends Lambda implements kotlin.jvm.functions.Function4 {
            public final void perform(androidx.compose.animation.AnimatedContentScope animatedScope, androidx.navigation.NavBackStackEntry entry, Composer destinationComposer,
                    int destinationChanged) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1728268498, destinationChanged, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.templates.buildGraphTemplatesScreen.<anonymous> (TemplatesScreen.kt:58)");
                }
                // The destination fixes SmallWithBackButton and a NavigateUpAction as onAction,
                // and passes 0 defaults so neither is replaced.
                TemplatesScreenKt.buildTemplatesScreenDefault(viewModel, scope, scaffoldState, navController,
                        ToolbarStyle.SmallWithBackButton, new NavigateUpAction(navController), destinationComposer,
                        28744, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            TemplatesDestination() {
                super(4);
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3, Object o4) {
                perform((androidx.compose.animation.AnimatedContentScope) o1, (androidx.navigation.NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        androidx.navigation.compose.h_2.b($this$buildGraphTemplatesScreen, "templates_screen", null, null, null, null,
                null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1728268498, true, new TemplatesDestination()), 126, null);
    }

    /**
     * Hands the route "template_edit_screen/{templateId}" and a content lambda to h_2.b. The
     * lambda reads templateId from the back stack entry, resolves it against the view model's list
     * and composes TemplateEditScreen.
     */
    public static final void buildTemplateEditScreen(NavGraphBuilder $this$buildTemplateEditScreen, MainViewModel viewModel,
            NavHostController navController, Context context) {
        final class EditDestination extends Lambda implements kotlin.jvm.functions.Function4 {
            public final void perform(androidx.compose.animation.AnimatedContentScope animatedScope, androidx.navigation.NavBackStackEntry entry, Composer destinationComposer,
                    int destinationChanged) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1638256743, destinationChanged, -1,
                            "net.pelrelin.pelrelin_features.application.framework.compose.templates.buildTemplateEditScreen.<anonymous> (TemplatesScreen.kt:82)");
                }
                BaseBundle arguments = entry.getArguments();
                String templateId;
                // Missing arguments and a missing key both become "", which the blank check below
                // treats as no id, so the list is not searched.
                if (arguments == null || (templateId = arguments.getString("templateId")) == null) {
                    templateId = "";
                }
                boolean hasTemplateId = !kotlin.text.StringsKt.isBlank(templateId);
                Template template = null;
                if (hasTemplateId) {
                    Template found = null;
                    // A linear search stops at the first template whose gId equals the id, so any
                    // later template with the same gId is never chosen.
                    Iterator<Template> iterator = viewModel.getTemplateList().iterator();
                    while (iterator.hasNext()) {
                        Template next = iterator.next();
                        if (Intrinsics.areEqual(next.getGId(), templateId)) {
                            found = next;
                            break;
                        }
                    }
                    template = found;
                }
                // Unknown or missing id opens the editor with a new template.
                if (template == null) {
                    template = new Template();
                }
                // The first callback only pops the back stack. The second passes the edited
                // template to the view model and then pops.
                TemplateEditScreenKt.TemplateEditScreen(template, new NavigateUpOnDoneAction(navController),
                        new SaveTemplateAction(viewModel, navController), destinationComposer, 8, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            EditDestination() {
                super(4);
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3, Object o4) {
                perform((androidx.compose.animation.AnimatedContentScope) o1, (androidx.navigation.NavBackStackEntry) o2, (Composer) o3, ((Number) o4).intValue());
                return Unit.INSTANCE;
            }
        }
        androidx.navigation.compose.h_2.b($this$buildTemplateEditScreen, "template_edit_screen/{templateId}", null,
                null, null, null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1638256743, true, new EditDestination()), 126, null);
    }

    // Uses the first non-blank content line when the title is blank.
    private static final <TItem extends Template> String buildTitle(TItem item, Composer composer, int changed) {
        // Every return path ends the trace and closes the replaceable group opened here, so the
        // early return inside the loop repeats that cleanup.
        composer.startReplaceableGroup(-510309607);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-510309607, changed, -1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.templates.buildTitle (TemplatesScreen.kt:474)");
        }
        // Content lines are scanned only when the title is blank and the content yields at least
        // one line.
        if (kotlin.text.StringsKt.isBlank(item.getTitle()) && !((Collection) kotlin.text.StringsKt.lines(item.getContent())).isEmpty()) {
            for (String line : (List<String>) kotlin.text.StringsKt.lines(item.getContent())) {
                // The test trims, but the untrimmed line is returned. For example, a title of ""
                // with content "\n  Hello \nWorld" returns "  Hello ".
                if (kotlin.text.StringsKt.trim((CharSequence) line).toString().length() > 0) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    composer.endReplaceableGroup();
                    return line;
                }
            }
        }
        // Reached when the title is not blank, or when no content line has visible characters; in
        // the second case the blank title itself is returned.
        String title = item.getTitle();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return title;
    }

    /**
     * Public entry used by both the row and card builders. It passes the same composer and change
     * flags straight through to buildTitle.
     */
    public static final String getTemplateTitle(Template item, Composer composer, int changed) {
        return buildTitle(item, composer, changed);
    }
}
