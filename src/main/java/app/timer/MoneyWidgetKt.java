package app.timer;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import b0.RoundedCornerShape;
import b0.RoundedCornerShapeKt;

import c1.Color;

import c2.FontFamily;
import c2.FontFamilyKt;
import c2.FontKt;

import f0.IconButtonKt;
import f0.IconKt;
import f0.MaterialTheme;
import f0.SurfaceKt;
import f0.TextKt;

import g0.Icons;

import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;

import collections.Intrinsics;

import i0.f0_2;

import i2.TextAlign;
import i2.TextOverflow;

import l0.Applier;
import l0.ComposablesKt;
import l0.Composer;
import l0.ComposerKt;
import l0.CompositionLocalMap;
import l0.RecomposeScopeImplKt;
import l0.ScopeUpdateScope;
import l0.SkippableUpdater;
import l0.Updater;

import l2.Dp;
import l2.TextUnitKt;

import p1.LayoutKt;
import p1.MeasurePolicy;

import r.BorderStroke;
import r.BorderStrokeKt;

import r1.ComposeUiNode;

import app.res.ids.ColorRes;
import resources.FontRes;

import s0.ComposableLambdaKt;

import theme.AppColors;
import theme.AppColorsKt;

import u.Arrangement;
import u.ColumnKt;
import u.ColumnScopeInstance;
import u.RowKt;
import u.RowScopeInstance;

import u1.ColorResources_androidKt;

import ul.Unit;

import x0.Alignment;
import x0.Modifier;

public final class MoneyWidgetKt {

    /**
     * Card showing a title row, a sign line and an amount, with edit and delete buttons on the
     * right. Bit n of defaults marks parameter n as omitted; an omitted parameter takes a
     * fallback: empty strings, 0.0, not selected, a theme color, or a no-op action.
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
        Composer restartComposer = composer.h(17189945);
        // Each parameter has a 3-bit slot in changed and dirty: title uses bits 0-2 (mask 14),
        // sign bits 3-5 (mask 112), and so on by shifts of 3. Within a slot, 4 (shifted) means
        // changed and 2 (shifted) means unchanged.
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            // An omitted title gets both flags (6), so it is always treated as settled and is
            // never compared.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.Q(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.Q(sign) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.e(amount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.Q(amountText) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.a(isSelected) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= restartComposer.d(cardColor) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.C(onClick) ? 1048576 : 524288;
        }
        int editDefault = defaults & 128;
        if (editDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= restartComposer.C(onEdit) ? 8388608 : 4194304;
        }
        int deleteDefault = defaults & 256;
        if (deleteDefault != 0) {
            // The mask 234881024 is the ninth slot (onDelete), 0b111 shifted left by 24.
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= restartComposer.C(onDelete) ? 67108864 : 33554432;
        }
        // Recompose unless every parameter is unchanged and skipping is allowed.
        if ((191739611 & dirty) != 38347922 || !restartComposer.j()) {
            titleValue = titleDefault != 0 ? "" : title;
            signValue = (defaults & 2) != 0 ? "" : sign;
            amountValue = (defaults & 4) != 0 ? 0.0d : amount;
            amountTextValue = (defaults & 8) != 0 ? "" : amountText;
            selected = (defaults & 16) != 0 ? false : isSelected;
            tint = (defaults & 32) != 0 ? Color.b.d() : cardColor;
            clickAction = (defaults & 64) != 0 ? DefaultOnClick.INSTANCE : onClick;
            editAction = editDefault != 0 ? DefaultOnEdit.INSTANCE : onEdit;
            deleteAction = deleteDefault != 0 ? DefaultOnDelete.INSTANCE : onDelete;
            if (ComposerKt.K()) {
                ComposerKt.V(17189945, dirty, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.MoneyWidget (MoneyWidget.kt:41)");
            }
            // The card is padded 8dp left and right and 4dp top and bottom, then given a 150dp
            // minimum width before the click handler is attached. Padding first keeps that margin
            // outside the clickable area.
            Modifier padded = PaddingKt.l(Modifier.b, Dp.k(8), Dp.k(4), Dp.k(8), Dp.k(4));
            Modifier sized = SizeKt.h(SizeKt.b(padded, Dp.k(150), 0.0f, 2, null), 0.0f, 1, null);
            // The click wrapper is remembered keyed on clickAction, so a new lambda is built only
            // when the action object changes. Otherwise the clickable modifier would see a new
            // instance on every pass.
            restartComposer.y(1157296644);
            boolean clickChanged = restartComposer.Q(clickAction);
            Object remembered = restartComposer.A();
            if (clickChanged || remembered == Composer.a.a()) {
                remembered = (Function0<Unit>) () -> {
                    clickAction.invoke();
                    return Unit.a;
                };
                restartComposer.s(remembered);
            }
            restartComposer.P();
            // Passing a no-op long-click handler enables long-press handling without any action on
            // it. The trailing 47 marks which earlier arguments are defaults.
            Modifier clickableModifier = ClickableKt.i(sized, false, null, null, null, DefaultOnLongClick.INSTANCE, null, (Function0) remembered, 47, null);
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.k(8));
            float elevation = Dp.k(0);
            long background;
            // Each branch opens its own group with a distinct key, so switching selection swaps
            // composition groups instead of mismatching slots. Every y must be closed by the P
            // that follows.
            if (selected) {
                restartComposer.y(-483859593);
                background = MaterialTheme.a.a(restartComposer, MaterialTheme.b).n();
            } else {
                restartComposer.y(-483859571);
                background = AppColors.INSTANCE.cardBackground(restartComposer, 6);
            }
            restartComposer.P();
            restartComposer.y(-483859531);
            // A 1dp border is drawn only when selected; null means no border.
            BorderStroke border = selected ? BorderStrokeKt.a(Dp.k(1), AppColors.INSTANCE.selectedBorder(restartComposer, 6)) : null;
            restartComposer.P();
            final int dirtyFlags = dirty;
            // The inner content lambda skips itself when its own changed flags report nothing new
            // (innerChanged & 11 == 2) and skipping is allowed.
            SurfaceKt.a(clickableModifier, shape, background, 0L, border, elevation, (Function2) ComposableLambdaKt.b(restartComposer, -129300426, true, (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
                if ((innerChanged & 11) == 2 && inner.j()) {
                    inner.J();
                } else {
                    if (ComposerKt.K()) {
                        ComposerKt.V(-129300426, innerChanged, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.MoneyWidget.<anonymous> (MoneyWidget.kt:67)");
                    }
                    Modifier.Companion companion = Modifier.b;
                    Modifier contentPadding = PaddingKt.l(companion, Dp.k(14), Dp.k(8), Dp.k(14), Dp.k(12));
                    Arrangement arrangement = Arrangement.a;
                    Arrangement.e_2 horizontalArrangement = arrangement.d();
                    Alignment.Companion alignment = Alignment.a;
                    Alignment.Vertical verticalAlignment = alignment.g();
                    // Outer row: text column on the left, action buttons on the right.
                    inner.y(693286680);
                    MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, inner, 54);
                    inner.y(-1323940314);
                    int rowHash = ComposablesKt.a(inner, 0);
                    CompositionLocalMap rowLocals = inner.o();
                    ComposeUiNode.Companion node = ComposeUiNode.n;
                    Function0<ComposeUiNode> rowConstructor = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.a(contentPadding);
                    if (!(inner.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    inner.F();
                    if (inner.f()) {
                        inner.r(rowConstructor);
                    } else {
                        inner.p();
                    }
                    Composer rowUpdater = Updater.a(inner);
                    Updater.b(rowUpdater, rowPolicy, node.c());
                    Updater.b(rowUpdater, rowLocals, node.e());
                    Function2 setCompositeKeyHash = node.b();
                    // The key hash is rewritten only on insertion or when it differs from the
                    // stored value, avoiding needless node updates.
                    if (rowUpdater.f() || !Intrinsics.d(rowUpdater.A(), rowHash)) {
                        rowUpdater.s(rowHash);
                        rowUpdater.z(rowHash, setCompositeKeyHash);
                    }
                    rowMaterializer.x0(SkippableUpdater.a(SkippableUpdater.b(inner)), inner, 0);
                    inner.y(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    inner.y(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.a(arrangement.g(), alignment.i(), inner, 0);
                    inner.y(-1323940314);
                    int columnHash = ComposablesKt.a(inner, 0);
                    CompositionLocalMap columnLocals = inner.o();
                    Function0<ComposeUiNode> columnConstructor = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.a(companion);
                    if (!(inner.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    inner.F();
                    if (inner.f()) {
                        inner.r(columnConstructor);
                    } else {
                        inner.p();
                    }
                    Composer columnUpdater = Updater.a(inner);
                    Updater.b(columnUpdater, columnPolicy, node.c());
                    Updater.b(columnUpdater, columnLocals, node.e());
                    Function2 setCompositeKeyHash2 = node.b();
                    if (columnUpdater.f() || !Intrinsics.d(columnUpdater.A(), columnHash)) {
                        columnUpdater.s(columnHash);
                        columnUpdater.z(columnHash, setCompositeKeyHash2);
                    }
                    columnMaterializer.x0(SkippableUpdater.a(SkippableUpdater.b(inner)), inner, 0);
                    inner.y(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    inner.y(1196113506);
                    // The title row, with its tinted icon, is emitted only for a non-empty title,
                    // and the sign line only for a non-empty sign. An empty string hides that
                    // element entirely.
                    if (titleValue.length() > 0) {
                        Modifier titleRowPadding = PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, Dp.k(5), 7, null);
                        Alignment.Vertical titleRowAlignment = alignment.g();
                        inner.y(693286680);
                        MeasurePolicy titleRowPolicy = RowKt.a(arrangement.f(), titleRowAlignment, inner, 48);
                        inner.y(-1323940314);
                        int titleRowHash = ComposablesKt.a(inner, 0);
                        CompositionLocalMap titleRowLocals = inner.o();
                        Function0<ComposeUiNode> titleRowConstructor = node.a();
                        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowMaterializer = LayoutKt.a(titleRowPadding);
                        if (!(inner.k() instanceof Applier)) {
                            ComposablesKt.c();
                        }
                        inner.F();
                        if (inner.f()) {
                            inner.r(titleRowConstructor);
                        } else {
                            inner.p();
                        }
                        Composer titleRowUpdater = Updater.a(inner);
                        Updater.b(titleRowUpdater, titleRowPolicy, node.c());
                        Updater.b(titleRowUpdater, titleRowLocals, node.e());
                        Function2 setCompositeKeyHash3 = node.b();
                        if (titleRowUpdater.f() || !Intrinsics.d(titleRowUpdater.A(), titleRowHash)) {
                            titleRowUpdater.s(titleRowHash);
                            titleRowUpdater.z(titleRowHash, setCompositeKeyHash3);
                        }
                        titleRowMaterializer.x0(SkippableUpdater.a(SkippableUpdater.b(inner)), inner, 0);
                        inner.y(2058660585);
                        // dirtyFlags >> 6 & 0x1c00 moves the cardColor slot (bits 15-17) into bits
                        // 9-11, the tint parameter's slot in the icon's changed mask. Example:
                        // 0x38000 >> 6 = 0xE00, then masked.
                        IconKt.b(f0_2.a(Icons.b_2.a), "", null, tint, inner, dirtyFlags >> 6 & 0x1c00 | 0x30, 4);
                        TextKt.b(titleValue, PaddingKt.m(companion, Dp.k(14), 0.0f, Dp.k(8), 0.0f, 10, null), AppColors.INSTANCE.titleText(inner, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, inner, dirtyFlags & 0xe | 0x30, 0, 131064);
                        inner.P();
                        inner.t();
                        inner.P();
                        inner.P();
                    }
                    inner.P();
                    inner.y(1196114163);
                    if (signValue.length() > 0) {
                        Modifier signPadding = PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, Dp.k(4), 7, null);
                        int signOverflow = TextOverflow.a.b();
                        int signAlign = TextAlign.b.f();
                        long signSize = TextUnitKt.d(13);
                        // The sign is drawn at 13sp on a single ellipsized line; its flags come
                        // from the sign slot shifted down by 3 to slot 0.
                        TextKt.b(signValue, signPadding, AppColorsKt.secondaryText(inner, 0), signSize, null, null, null, 0L, null, TextAlign.g(signAlign), 0L, signOverflow, false, 1, 0, null, null, inner, dirtyFlags >> 3 & 0xe | 0xc30, 3120, 120304);
                    }
                    inner.P();
                    FontFamily amountFont = FontFamilyKt.b(FontKt.d(FontRes.amount, null, 0, 0, 14, null));
                    int amountOverflow = TextOverflow.a.b();
                    int amountAlign = TextAlign.b.f();
                    long amountSize = TextUnitKt.d(18);
                    // Non-negative amounts and negative amounts use different colors.
                    int amountColorRes;
                    // Zero counts as non-negative, so 0.0 takes the positive color. A NaN amount
                    // fails the test and takes the negative color.
                    if (amountValue >= 0.0d) {
                        inner.y(1196115338);
                        amountColorRes = ColorRes.positiveAmount;
                    } else {
                        inner.y(1196115390);
                        amountColorRes = ColorRes.negativeAmount;
                    }
                    long amountColor = ColorResources_androidKt.a(amountColorRes, inner, 0);
                    inner.P();
                    // Only amountText is shown; amountValue is used only to pick the color, so the
                    // two must be kept in agreement by the caller.
                    TextKt.b(amountTextValue, null, amountColor, amountSize, null, null, amountFont, 0L, null, TextAlign.g(amountAlign), 0L, amountOverflow, false, 1, 0, null, null, inner, dirtyFlags >> 9 & 0xe | 0xc00, 3120, 120242);
                    inner.P();
                    inner.t();
                    inner.P();
                    inner.P();
                    Alignment.Vertical buttonsAlignment = alignment.g();
                    inner.y(693286680);
                    MeasurePolicy buttonsPolicy = RowKt.a(arrangement.f(), buttonsAlignment, inner, 48);
                    inner.y(-1323940314);
                    int buttonsHash = ComposablesKt.a(inner, 0);
                    CompositionLocalMap buttonsLocals = inner.o();
                    Function0<ComposeUiNode> buttonsConstructor = node.a();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> buttonsMaterializer = LayoutKt.a(companion);
                    if (!(inner.k() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    inner.F();
                    if (inner.f()) {
                        inner.r(buttonsConstructor);
                    } else {
                        inner.p();
                    }
                    Composer buttonsUpdater = Updater.a(inner);
                    Updater.b(buttonsUpdater, buttonsPolicy, node.c());
                    Updater.b(buttonsUpdater, buttonsLocals, node.e());
                    Function2 setCompositeKeyHash4 = node.b();
                    if (buttonsUpdater.f() || !Intrinsics.d(buttonsUpdater.A(), buttonsHash)) {
                        buttonsUpdater.s(buttonsHash);
                        buttonsUpdater.z(buttonsHash, setCompositeKeyHash4);
                    }
                    buttonsMaterializer.x0(SkippableUpdater.a(SkippableUpdater.b(inner)), inner, 0);
                    inner.y(2058660585);
                    MoneyWidgetSingletons singletons = MoneyWidgetSingletons.INSTANCE;
                    // Shifts of 21 and 24 move the onEdit and onDelete slots down to slot 0, the
                    // onClick slot of each button.
                    IconButtonKt.a(editAction, null, false, null, singletons.editIcon(), inner, dirtyFlags >> 21 & 0xe | 0x6000, 14);
                    IconButtonKt.a(deleteAction, null, false, null, singletons.deleteIcon(), inner, dirtyFlags >> 24 & 0xe | 0x6000, 14);
                    inner.P();
                    inner.t();
                    inner.P();
                    inner.P();
                    inner.P();
                    inner.t();
                    inner.P();
                    inner.P();
                    if (ComposerKt.K()) {
                        ComposerKt.U();
                    }
                }
                return Unit.a;
            }), restartComposer, 1769472, 8);
            if (ComposerKt.K()) {
                ComposerKt.U();
            }
        } else {
            // When skipping, the incoming arguments are kept as they are, so the restart lambda
            // below reuses them unchanged.
            restartComposer.J();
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
        ScopeUpdateScope endScope = restartComposer.l();
        if (endScope != null) {
            endScope.a((Function2<Composer, Integer, Unit>) (nextComposer, ignoredChanged) -> {
                // changed | 1 forces this restart to recompose, and defaults is passed through so
                // omitted parameters still fall back the same way.
                MoneyWidget(titleValue, signValue, amountValue, amountTextValue, selected, tint, clickAction, editAction, deleteAction, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                return Unit.a;
            });
        }
    }
}
