/*
 * Draws a card for one money entry inside a surface whose background and border depend on the
 * selected flag. The card holds an optional icon-and-title row, an optional secondary line, a
 * colored amount text, and two icon buttons wired to the edit and delete actions. MoneyWidget
 * first folds each parameter's change state into a dirty bit set and skips the whole body when
 * every slot reads unchanged. Otherwise it resolves omitted arguments, builds the outer modifiers
 * and a remembered click wrapper, and hands a content lambda to the surface call; that lambda lays
 * out nested row and column nodes, each opened and closed with matched groups. Last, a restart
 * lambda is registered so the runtime can call MoneyWidget again with the same values.
 */
package app.timer;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import b0.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.material.IconButtonKt;
import f0.n1_2;
import f0.u1_2;
import f0.SurfaceKt;
import f0.v3_2;

import androidx.compose.material.icons.Icons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import i0.f0_2;

import i2.u_2;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import l0.p3_2;

import l2.h_2;
import l2.TextUnitKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.BorderStroke;
import r.j_2;

import androidx.compose.ui.node.ComposeUiNode;

import app.res.ids.ColorRes;
import resources.FontRes;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import theme.AppColors;
import theme.AppColorsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import resources.ColorResources;

import kotlin.Unit;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class MoneyWidgetKt {

    /**
     * The changed argument carries three bits per parameter, starting at bit 1, with bit 0 kept
     * apart; defaults has one bit per parameter in declaration order, from 1 for title up to 256
     * for onDelete, and a set bit means that argument was omitted.
     */
    public static final void MoneyWidget(final String title, final String sign, final double amount, final String amountText, boolean isSelected, long cardColor, Function0<Unit> onClick, Function0<Unit> onEdit, Function0<Unit> onDelete, Composer composer, final int changed, final int defaults) {
        int dirty;
        String titleValue;
        String signValue;
        double amountValue;
        String amountTextValue;
        boolean selected;
        long tint;
        Function0 clickAction;
        Function0 editAction;
        Function0 deleteAction;
        // Every start call in this method has a matching end call; the restart group opened here
        // is closed by endRestartGroup near the bottom on both the run path and the skip path.
        Composer restartComposer = composer.startRestartGroup(17189945);
        int titleDefault = defaults & 1;
        // An omitted argument marks its slot with 6 (48, 384 and so on for later slots), which the
        // skip test reads as unchanged; otherwise, when the caller left the slot at 0, the
        // composer compares against the last value and writes 4 for changed or 2 for same.
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(title) ? 4 : 2) | changed;
        } else {
            // The caller already supplied this slot's state, so its bits are copied as they are.
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(sign) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(amount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(amountText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changed(isSelected) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restartComposer.changed(cardColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            // Function arguments are compared by identity through changedInstance, so a new lambda
            // instance reads as changed even if it does the same thing.
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int editDefault = defaults & 128;
        if (editDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.changedInstance(onEdit) ? 8388608 : 4194304;
        }
        int deleteDefault = defaults & 256;
        if (deleteDefault != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onDelete) ? 67108864 : 33554432;
        }
        // Recompose unless every parameter is unchanged and skipping is allowed.
        if ((191739611 & dirty) != 38347922 || !restartComposer.getSkipping()) {
            // Reached when the skip test fails. 38347922 is
            // 2+16+128+1024+8192+65536+524288+4194304+33554432, the 'same' code in all nine slots;
            // for title's slot the mask keeps 0b11, so same (2) and omitted (6 & 3 = 2) pass,
            // while changed (4 & 3 = 0) or a set bit 0 makes the body run. Omitted arguments are
            // then replaced by empty strings, 0.0, false, a theme tint and the no-op singletons.
            titleValue = titleDefault != 0 ? "" : title;
            signValue = (defaults & 2) != 0 ? "" : sign;
            amountValue = (defaults & 4) != 0 ? 0.0d : amount;
            amountTextValue = (defaults & 8) != 0 ? "" : amountText;
            selected = (defaults & 16) != 0 ? false : isSelected;
            tint = (defaults & 32) != 0 ? c1.l1_2.b.d() : cardColor;
            clickAction = (defaults & 64) != 0 ? DefaultOnClick.INSTANCE : onClick;
            editAction = editDefault != 0 ? DefaultOnEdit.INSTANCE : onEdit;
            deleteAction = deleteDefault != 0 ? DefaultOnDelete.INSTANCE : onDelete;
            // Trace events are written only while a trace is running; this start is closed by the
            // traceEventEnd after the surface call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(17189945, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.MoneyWidget (MoneyWidget.kt:41)");
            }
            Modifier padded = androidx.compose.foundation.layout.j_2.l(Modifier.Companion, h_2.k(8), h_2.k(4), h_2.k(8), h_2.k(4));
            Modifier sized = androidx.compose.foundation.layout.m_2.h(androidx.compose.foundation.layout.m_2.b(padded, h_2.k(150), 0.0f, 2, null), 0.0f, 1, null);
            // The click wrapper is stored in the slot table and rebuilt only when clickAction
            // differs from the stored comparison value or nothing has been stored yet, so passes
            // with the same action reuse one wrapper instance.
            restartComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = restartComposer.changed(clickAction);
            Object remembered = restartComposer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0<Unit>) () -> {
                    clickAction.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceableGroup();
            // The remembered wrapper, not clickAction itself, is passed here, so this argument
            // stays the same object across passes with an unchanged action.
            Modifier clickableModifier = androidx.compose.foundation.e_2.i(sized, false, null, null, null, DefaultOnLongClick.INSTANCE, null, (Function0) remembered, 47, null);
            RoundedCornerShape shape = RoundedCornerShapeKt.c(h_2.k(8));
            float elevation = h_2.k(0);
            long background;
            // Each branch opens a group with its own key, so when selected flips the composer sees
            // a different group instead of reusing the other branch's slots.
            if (selected) {
                restartComposer.startReplaceableGroup(-483859593);
                background = u1_2.a.a(restartComposer, u1_2.b).n();
            } else {
                restartComposer.startReplaceableGroup(-483859571);
                background = AppColors.INSTANCE.cardBackground(restartComposer, 6);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.startReplaceableGroup(-483859531);
            // Only selected cards get a border; unselected cards pass null.
            BorderStroke border = selected ? r.j_2.a(h_2.k(1), AppColors.INSTANCE.selectedBorder(restartComposer, 6)) : null;
            restartComposer.endReplaceableGroup();
            // dirty is reassigned above, so it is copied to a final local that the content lambda
            // can capture when forwarding change bits to child calls.
            final int dirtyFlags = dirty;
            // 1769472 is 196608 + 1572864, the value 6 in the slots of the sixth and seventh
            // arguments, marking the elevation and the content lambda as static; the lambda gets
            // its own key so it can be skipped or restarted apart from the outer body.
            SurfaceKt.a(clickableModifier, shape, background, 0L, border, elevation, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -129300426, true, (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
                // The mask 11 keeps bit 0 and bits 1 and 3; a result of 2 means the lambda's
                // inputs read unchanged, so while the composer is skipping, the whole content is
                // skipped.
                if ((innerChanged & 11) == 2 && inner.getSkipping()) {
                    inner.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-129300426, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.MoneyWidget.<anonymous> (MoneyWidget.kt:67)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier contentPadding = androidx.compose.foundation.layout.j_2.l(companion, h_2.k(14), h_2.k(8), h_2.k(14), h_2.k(12));
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceBetween();
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                    // Outer row: text column on the left, action buttons on the right.
                    inner.startReplaceableGroup(693286680);
                    // 54 is 6 + 48, marking both the arrangement and the alignment arguments as
                    // static.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, inner, 54);
                    inner.startReplaceableGroup(-1323940314);
                    // Each layout node repeats the same steps: read the composite key hash and
                    // local map, create the node on first insertion or reuse the existing one,
                    // push the measure policy and locals, then run the modifier materializer
                    // before any child content.
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(inner, 0);
                    CompositionLocalMap rowLocals = inner.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(contentPadding);
                    // The applier type check runs before any node is created or reused.
                    if (!(inner.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    inner.startReusableNode();
                    // Inserting is true only the first time this position is composed; later
                    // passes reuse the node already there.
                    if (inner.getInserting()) {
                        inner.createNode(rowConstructor);
                    } else {
                        inner.useNode();
                    }
                    Composer rowUpdater = p3_2.a(inner);
                    p3_2.b(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    p3_2.b(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    // The hash is stored and applied only on insertion or when it differs from the
                    // stored copy, so an unchanged hash is not applied again.
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                        rowUpdater.updateRememberedValue(rowHash);
                        rowUpdater.apply(rowHash, setCompositeKeyHash);
                    }
                    rowMaterializer.invoke(runtime.SkippableUpdater.box(runtime.SkippableUpdater.of(inner)), inner, 0);
                    // This content group stays open through the column and the buttons row and is
                    // closed near the end of the lambda, in reverse order of opening.
                    inner.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    inner.startReplaceableGroup(-483455358);
                    // Text column: top arrangement, start alignment, and no modifier of its own.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), inner, 0);
                    inner.startReplaceableGroup(-1323940314);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(inner, 0);
                    CompositionLocalMap columnLocals = inner.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> columnConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(inner.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    inner.startReusableNode();
                    if (inner.getInserting()) {
                        inner.createNode(columnConstructor);
                    } else {
                        inner.useNode();
                    }
                    Composer columnUpdater = p3_2.a(inner);
                    p3_2.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    p3_2.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash2 = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                        columnUpdater.updateRememberedValue(columnHash);
                        columnUpdater.apply(columnHash, setCompositeKeyHash2);
                    }
                    columnMaterializer.invoke(runtime.SkippableUpdater.box(runtime.SkippableUpdater.of(inner)), inner, 0);
                    inner.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // This group is opened even when the title is empty, so both cases keep the
                    // same group structure at this position.
                    inner.startReplaceableGroup(1196113506);
                    // An empty title, including the one used when the argument is omitted, leaves
                    // out both the icon and the title text.
                    if (titleValue.length() > 0) {
                        Modifier titleRowPadding = androidx.compose.foundation.layout.j_2.m(companion, 0.0f, 0.0f, 0.0f, h_2.k(5), 7, null);
                        Alignment.Vertical titleRowAlignment = alignment.getCenterVertically();
                        inner.startReplaceableGroup(693286680);
                        MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), titleRowAlignment, inner, 48);
                        inner.startReplaceableGroup(-1323940314);
                        int titleRowHash = ComposablesKt.getCurrentCompositeKeyHash(inner, 0);
                        CompositionLocalMap titleRowLocals = inner.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> titleRowConstructor = node.getConstructor();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowMaterializer = LayoutKt.modifierMaterializerOf(titleRowPadding);
                        if (!(inner.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            inner.createNode(titleRowConstructor);
                        } else {
                            inner.useNode();
                        }
                        Composer titleRowUpdater = p3_2.a(inner);
                        p3_2.b(titleRowUpdater, titleRowPolicy, node.getSetMeasurePolicy());
                        p3_2.b(titleRowUpdater, titleRowLocals, node.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash3 = node.getSetCompositeKeyHash();
                        if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowHash)) {
                            titleRowUpdater.updateRememberedValue(titleRowHash);
                            titleRowUpdater.apply(titleRowHash, setCompositeKeyHash3);
                        }
                        titleRowMaterializer.invoke(runtime.SkippableUpdater.box(runtime.SkippableUpdater.of(inner)), inner, 0);
                        inner.startReplaceableGroup(2058660585);
                        // dirtyFlags >> 6 & 0x1c00 moves tint's slot (bits 16-18, mask 458752)
                        // down to bits 10-12, the fourth argument's slot, so the icon call knows
                        // whether tint changed; 0x30 marks the empty description as static.
                        n1_2.b(f0_2.a(Icons.Filled.INSTANCE), "", null, tint, inner, dirtyFlags >> 6 & 0x1c00 | 0x30, 4);
                        // dirtyFlags & 0xe forwards title's own slot as the first slot of the text
                        // call; 0x30 marks the padding modifier as static.
                        v3_2.b(titleValue, androidx.compose.foundation.layout.j_2.m(companion, h_2.k(14), 0.0f, h_2.k(8), 0.0f, 10, null), AppColors.INSTANCE.titleText(inner, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, dirtyFlags & 0xe | 0x30, 0, 131064);
                        // Closes the title row's content group, its node and the two groups opened
                        // before it, in reverse order.
                        inner.endReplaceableGroup();
                        inner.endNode();
                        inner.endReplaceableGroup();
                        inner.endReplaceableGroup();
                    }
                    inner.endReplaceableGroup();
                    inner.startReplaceableGroup(1196114163);
                    if (signValue.length() > 0) {
                        Modifier signPadding = androidx.compose.foundation.layout.j_2.m(companion, 0.0f, 0.0f, 0.0f, h_2.k(4), 7, null);
                        int signOverflow = u_2.a.b();
                        int signAlign = i2.j_2.b.f();
                        long signSize = TextUnitKt.d(13);
                        // dirtyFlags >> 3 & 0xe moves sign's slot (bits 4-6) into the text call's
                        // first slot; 0xc30 adds static marks for the padding modifier (0x30) and
                        // the size (0xc00).
                        v3_2.b(signValue, signPadding, AppColorsKt.secondaryText(inner, 0), signSize, null, null, null, 0L, null, i2.j_2.g(signAlign), 0L, signOverflow, false, 1, 0, null, null, inner, dirtyFlags >> 3 & 0xe | 0xc30, 3120, 120304);
                    }
                    inner.endReplaceableGroup();
                    FontFamily amountFont = c2.n_2.b(c2.r_2.d(FontRes.amount, null, 0, 0, 14, null));
                    int amountOverflow = u_2.a.b();
                    int amountAlign = i2.j_2.b.f();
                    long amountSize = TextUnitKt.d(18);
                    // Non-negative amounts and negative amounts use different colors.
                    int amountColorRes;
                    // Both 0.0 and -0.0 satisfy >= 0.0 and take the positive color, while NaN
                    // fails the test and takes the negative color; each branch again opens its own
                    // keyed group.
                    if (amountValue >= 0.0d) {
                        inner.startReplaceableGroup(1196115338);
                        amountColorRes = ColorRes.positiveAmount;
                    } else {
                        inner.startReplaceableGroup(1196115390);
                        amountColorRes = ColorRes.negativeAmount;
                    }
                    // The color is looked up inside the open branch group, which closes on the
                    // next line.
                    long amountColor = ColorResources.colorResource(amountColorRes, inner, 0);
                    inner.endReplaceableGroup();
                    // Only amountTextValue is drawn, and amountValue only picks the color, so the
                    // two can disagree; dirtyFlags >> 9 & 0xe moves amountText's slot (bits 10-12)
                    // into the first slot, and 0xc00 marks the size as static.
                    v3_2.b(amountTextValue, null, amountColor, amountSize, null, null, amountFont, 0L, null, i2.j_2.g(amountAlign), 0L, amountOverflow, false, 1, 0, null, null, inner, dirtyFlags >> 9 & 0xe | 0xc00, 3120, 120242);
                    // Closes the column's content group, its node and its two outer groups, in
                    // reverse order of opening.
                    inner.endReplaceableGroup();
                    inner.endNode();
                    inner.endReplaceableGroup();
                    inner.endReplaceableGroup();
                    Alignment.Vertical buttonsAlignment = alignment.getCenterVertically();
                    inner.startReplaceableGroup(693286680);
                    // 48 marks the vertical alignment argument as static.
                    MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), buttonsAlignment, inner, 48);
                    inner.startReplaceableGroup(-1323940314);
                    int buttonsHash = ComposablesKt.getCurrentCompositeKeyHash(inner, 0);
                    CompositionLocalMap buttonsLocals = inner.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> buttonsConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsMaterializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(inner.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    inner.startReusableNode();
                    if (inner.getInserting()) {
                        inner.createNode(buttonsConstructor);
                    } else {
                        inner.useNode();
                    }
                    Composer buttonsUpdater = p3_2.a(inner);
                    p3_2.b(buttonsUpdater, buttonsPolicy, node.getSetMeasurePolicy());
                    p3_2.b(buttonsUpdater, buttonsLocals, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash4 = node.getSetCompositeKeyHash();
                    if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), buttonsHash)) {
                        buttonsUpdater.updateRememberedValue(buttonsHash);
                        buttonsUpdater.apply(buttonsHash, setCompositeKeyHash4);
                    }
                    buttonsMaterializer.invoke(runtime.SkippableUpdater.box(runtime.SkippableUpdater.of(inner)), inner, 0);
                    inner.startReplaceableGroup(2058660585);
                    MoneyWidgetSingletons singletons = MoneyWidgetSingletons.INSTANCE;
                    // dirtyFlags >> 21 & 0xe moves onEdit's slot (bits 22-24) into the first slot,
                    // and >> 24 does the same for onDelete (bits 25-27); 0x6000 marks the fifth
                    // argument, the content lambda, as static.
                    IconButtonKt.IconButton(editAction, null, false, null, singletons.getLambda1(), inner, dirtyFlags >> 21 & 0xe | 0x6000, 14);
                    IconButtonKt.IconButton(deleteAction, null, false, null, singletons.getLambda2(), inner, dirtyFlags >> 24 & 0xe | 0x6000, 14);
                    // Closes, in reverse order, the buttons row's groups and node, then the outer
                    // row's content group, node and the two groups opened at the top of the
                    // lambda.
                    inner.endReplaceableGroup();
                    inner.endNode();
                    inner.endReplaceableGroup();
                    inner.endReplaceableGroup();
                    inner.endReplaceableGroup();
                    inner.endNode();
                    inner.endReplaceableGroup();
                    inner.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Unit is returned on both the skip path and the draw path.
                return Unit.INSTANCE;
            }), restartComposer, 1769472, 8);
            // Ends the trace started before the modifiers; the content lambda has its own start
            // and end pair.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the stored output is kept, and the raw arguments are copied so the
            // restart lambda below can capture them; defaults is passed again there, so omitted
            // arguments are resolved again on that call.
            restartComposer.skipToGroupEnd();
            titleValue = title;
            signValue = sign;
            amountValue = amount;
            amountTextValue = amountText;
            selected = isSelected;
            tint = cardColor;
            clickAction = onClick;
            editAction = onEdit;
            deleteAction = onDelete;
        }
        // When a scope is returned, it stores a lambda that calls MoneyWidget again with the
        // values resolved on whichever path ran.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, ignoredChanged) -> {
                // changed | 1 sets bit 0 before updateChangedFlags; bit 0 is in the skip mask and
                // must be 0 for the body to be skipped.
                MoneyWidget(titleValue, signValue, amountValue, amountTextValue, selected, tint, clickAction, editAction, deleteAction, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
