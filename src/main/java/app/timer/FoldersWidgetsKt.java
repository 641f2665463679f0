/*
 * Draws a clickable summary card in Jetpack Compose, as either a grid tile or a list row. The card
 * shows a title, up to three dates, a done-of-total count with a progress bar and percentage, an
 * item count and a menu button. FolderWidget is the entry point: it fills per-argument change
 * slots in dirty and dirty1, replaces defaulted arguments with fallbacks, and derives progress and
 * percent from doneCount and totalCount. It then hands everything to FolderWidgetGrid or
 * FolderWidgetRow, with the slots shifted into their parameter order. Each of the three methods
 * registers a restart object with the scope from composer.l(); the grid and row restarts go
 * through the public showFolderWidgetGrid and showFolderWidgetRow forwarders. Every column, row
 * and box is emitted with the same open, update, emit-children, close call sequence, and those
 * calls have to stay balanced.
 */
package app.timer;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import b0.g_2;

import c1.l1_2;

import c2.b0_2;

import f0.i2_2;
import f0.m1_2;
import f0.n1_2;
import f0.u1_2;
import f0.v0_2;
import f0.v3_2;

import app.functions.p_2;

import collections.q_2;
import collections.r_2;

import i2.u_2;

import j0.m0_2;
import j0.z2_2;

import java.util.Date;

import l0.d2_2;
import l0.k2_2;
import l0.l_2;
import l0.m2_2;
import l0.n_2;
import l0.p3_2;
import l0.v_2;

import l2.s_2;
import l2.t_2;

import p1.i0_2;

import r.i_2;

import app.res.ids.StringRes;

import theme.AppColors;
import theme.ColorsKt;

import u.g0_2;
import u.j0_2;
import u.l0_2;

import ul.x_2;

import x0.h_2;

/**
 * Holds no fields; every value a method needs arrives as an argument, with the composer and the
 * change-bit ints always last.
 */
public final class FoldersWidgetsKt {
    /**
     * The defaults mask has one bit per argument in declaration order, from title at 0x1 to
     * iconTint at 0x10000, and a set bit makes the method substitute a fallback. changed covers
     * the first ten arguments and changed1 the remaining seven, with three bits per argument
     * starting at bit 1. Both words are completed here before the skip decision.
     */
    public static final void FolderWidget(String title, int doneCount, int totalCount, int itemCount,
            boolean showDates, Date firstDate, Date secondDate, Date thirdDate, boolean highlightProgress,
            boolean selected, boolean grid, gm.a_2<x_2> onClick, gm.a_2<x_2> onLongClick,
            gm.a_2<x_2> onMenuClick, g1.f_2 icon, long titleFontSize, long iconTint, l_2 parentComposer,
            int changed, int changed1, int defaults) {
        // dirty and dirty1 are working copies; only slots the caller left at 0 are filled, so bits
        // a caller already supplied are kept as they are.
        int dirty = changed;
        int dirty1 = changed1;
        q_2.i(title, "title");
        // The composer returned by h(-369090748) is used for everything below, and the same number
        // is passed to n_2.V further down.
        l_2 composer = parentComposer.h(-369090748);
        // Track which inputs changed since the last composition
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.Q(title) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.c(doneCount) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.c(totalCount) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.c(itemCount) ? 2048 : 1024;
        }
        int showDatesDefault = defaults & 0x10;
        // iconUnchanged, 8192, is the value 2 shifted into the icon slot 0xe000 of dirty1; the
        // icon check further down uses it for both the defaulted and the unchanged case.
        int iconUnchanged = 8192;
        // The comparison method follows the parameter type throughout: booleans go through
        // composer.a, ints through composer.c, callbacks through composer.C, longs through
        // composer.d and objects through composer.Q.
        if (showDatesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.a(showDates) ? 16384 : 8192;
        }
        // A Date slot gets a value only when that date is defaulted (0x10000, 0x80000, 0x400000),
        // and a supplied date is never compared here. That is why the skip test below also
        // requires (defaults & 0xe0) == 224, meaning all three dates were defaulted.
        int firstDateDefault = defaults & 0x20;
        if (firstDateDefault != 0) {
            dirty |= 0x10000;
        }
        int secondDateDefault = defaults & 0x40;
        if (secondDateDefault != 0) {
            dirty |= 0x80000;
        }
        int thirdDateDefault = defaults & 0x80;
        if (thirdDateDefault != 0) {
            dirty |= 0x400000;
        }
        // highlightProgress and selected fill the last two slots of dirty, at 0xe000000 and
        // 0x70000000, so selected reaches bit 30 and dirty is full after ten arguments.
        int highlightDefault = defaults & 0x100;
        if (highlightDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.a(highlightProgress) ? 67108864 : 33554432;
        }
        int selectedDefault = defaults & 0x200;
        if (selectedDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composer.a(selected) ? 536870912 : 268435456;
        }
        // dirty1 restarts the slot numbering: grid takes bits 1 to 3 exactly as title did in
        // dirty, so 6, 4 and 2 mean the same here.
        int gridDefault = defaults & 0x400;
        if (gridDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (composer.a(grid) ? 4 : 2);
        }
        // Callbacks are compared with composer.C. A defaulted callback records 0x30, 0x180 or
        // 0xc00 and later becomes the matching Empty*Action singleton.
        int onClickDefault = defaults & 0x800;
        if (onClickDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composer.C(onClick) ? 32 : 16;
        }
        int onLongClickDefault = defaults & 0x1000;
        if (onLongClickDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composer.C(onLongClick) ? 256 : 128;
        }
        int onMenuClickDefault = defaults & 0x2000;
        if (onMenuClickDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= composer.C(onMenuClick) ? 2048 : 1024;
        }
        // The icon has no separate default value. When bit 0x4000 is set, composer.Q is not called
        // and the slot records iconUnchanged; the slot is cleared again once a default icon is
        // built below.
        if ((changed1 & 0xe000) == 0) {
            dirty1 |= (defaults & 0x4000) == 0 && composer.Q(icon) ? 16384 : iconUnchanged;
        }
        // titleFontSize and iconTint are longs and fill slots 0x70000 and 0x380000, the last two
        // of dirty1.
        int fontSizeDefault = defaults & 0x8000;
        if (fontSizeDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composer.d(titleFontSize) ? 131072 : 65536;
        }
        int tintDefault = defaults & 0x10000;
        if (tintDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= composer.d(iconTint) ? 1048576 : 524288;
        }
        // Every path through the following if/else assigns these locals, either the argument or
        // its fallback, so the restart object further down always captures assigned values.
        Date firstDateValue;
        Date secondDateValue;
        Date thirdDateValue;
        gm.a_2 onClickValue;
        gm.a_2 onLongClickValue;
        gm.a_2 onMenuClickValue;
        g1.f_2 iconValue;
        // Nothing changed: skip the body
        if ((defaults & 0xe0) == 224 && (0x5b6db6db & dirty) == 306783378 && (0x2db6db & dirty1) == 599186
                && composer.j()) {
            // Taken only when all three dates are defaulted, the masked dirty equals 306783378,
            // the masked dirty1 equals 599186, and composer.j() holds. The masks test the low and
            // high bit of each slot but not the middle one, so a slot passes with 2 or 6 and fails
            // with 4. For example, title at 2 or 6 passes, while title at 4 forces the full path.
            // Bit 0 of changed must also be clear. The raw arguments are then reused untouched.
            composer.J();
            firstDateValue = firstDate;
            secondDateValue = secondDate;
            thirdDateValue = thirdDate;
            onClickValue = onClick;
            onLongClickValue = onLongClick;
            onMenuClickValue = onMenuClick;
            iconValue = icon;
        } else {
            composer.D();
            // Restart objects call back with changed | 1, and their arguments are the values
            // already resolved on the previous run. When that bit is set and composer.L() is
            // false, the arguments are kept as passed. Only the icon slot is cleared if the icon
            // was defaulted, mirroring the fallback branch.
            if ((changed & 1) != 0 && !composer.L()) {
                composer.J();
                if ((defaults & 0x4000) != 0) {
                    dirty1 &= ~0xe000;
                }
                firstDateValue = firstDate;
                secondDateValue = secondDate;
                thirdDateValue = thirdDate;
                onClickValue = onClick;
                onLongClickValue = onLongClick;
                onMenuClickValue = onMenuClick;
                iconValue = icon;
            } else {
                // Fallback branch, used when bit 0 of changed is clear or composer.L() is true.
                // Each argument flagged in defaults is replaced: the flags and grid by false, the
                // dates by null, the callbacks by the Empty*Action singletons. Example: defaults
                // 0x20 makes firstDateValue null while secondDate and thirdDate pass through.
                boolean gridValue = false;
                if (showDatesDefault != 0) {
                    showDates = false;
                }
                if (firstDateDefault != 0) {
                    firstDateValue = null;
                } else {
                    firstDateValue = firstDate;
                }
                if (secondDateDefault != 0) {
                    secondDateValue = null;
                } else {
                    secondDateValue = secondDate;
                }
                if (thirdDateDefault != 0) {
                    thirdDateValue = null;
                } else {
                    thirdDateValue = thirdDate;
                }
                if (highlightDefault != 0) {
                    highlightProgress = false;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                // gridValue starts false and takes grid only when bit 0x400 is clear; both tint
                // branches below copy it back into grid, so grid is resolved whichever way the
                // tint goes.
                if (gridDefault == 0) {
                    gridValue = grid;
                }
                if (onClickDefault != 0) {
                    onClickValue = EmptyClickAction.INSTANCE;
                } else {
                    onClickValue = onClick;
                }
                if (onLongClickDefault != 0) {
                    onLongClickValue = EmptyLongClickAction.INSTANCE;
                } else {
                    onLongClickValue = onLongClick;
                }
                if (onMenuClickDefault != 0) {
                    onMenuClickValue = EmptyMenuClickAction.INSTANCE;
                } else {
                    onMenuClickValue = onMenuClick;
                }
                // A defaulted icon is built from m0_2.a(g0.a_2.c_2.a) on each such run, and its
                // slot is zeroed, so dirty1 & 0xe000 passed on to the callees is 0.
                if ((defaults & 0x4000) != 0) {
                    iconValue = m0_2.a(g0.a_2.c_2.a);
                    dirty1 &= ~0xe000;
                } else {
                    iconValue = icon;
                }
                // A defaulted font size comes from s_2.b.a() and a defaulted tint from l1_2.b.d();
                // values that are not defaulted pass through unchanged.
                titleFontSize = fontSizeDefault != 0 ? s_2.b.a() : titleFontSize;
                if (tintDefault != 0) {
                    iconTint = l1_2.b.d();
                    grid = gridValue;
                } else {
                    grid = gridValue;
                }
            }
            composer.u();
            // When n_2.K() is true, n_2.V (given this method's number and both change words) and
            // n_2.U at the end of the same branch bracket the body; the skipped path makes neither
            // call.
            if (n_2.K()) {
                n_2.V(-369090748, dirty, dirty1,
                        "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidget (FoldersWidgets.kt:58)");
            }
            // The value read through CompositionLocalsKt.j() is handed to whichever layout is
            // chosen, where only the long-click handler calls it.
            i1.a_2 hapticFeedback = composer.H(CompositionLocalsKt.j());
            float progress;
            // Dividing only for a positive totalCount keeps progress at 0 for a zero or negative
            // count, instead of the Infinity or NaN a float division by zero gives. Example: 3
            // done of 4 gives 0.75 and percent 75.0. Nothing clamps the result, so 5 done of 4
            // gives 1.25 and 125.0.
            if (totalCount > 0) {
                progress = (float) doneCount / totalCount;
            } else {
                progress = 0.0F;
            }
            float percent = progress * 100;
            // grid chooses the tile. Each branch opens its own group with composer.y and closes it
            // with composer.P before the shared n_2.U check, so the two branches use distinct
            // groups.
            if (grid) {
                composer.y(-1914701112);
                // The first flag word maps this method's slots onto the callee's parameter order.
                // dirty1 >> 3 & 0x70 moves onLongClick from 0x380 to slot 1, shifted & 0x380 moves
                // onClick from 0x70 to slot 2, and dirty >> 18 & 0x1c00 moves selected. dirty1 &
                // 0xe000 keeps the icon in place, dirty << 15 & 0x70000 moves title to slot 5,
                // shifted & 0x380000 moves titleFontSize, and the two << 12 terms move onMenuClick
                // and showDates. Reordering either parameter list means recomputing these shifts.
                int shifted = dirty1 << 3;
                // The second flag word covers the callee's arguments from secondDate on.
                // totalCount stays at 0x380, doneCount moves from 0x70 to 0x1c00, itemCount from
                // 0x1c00 to 0xe000, and highlightProgress from 0xe000000 to 0x380000. progress and
                // percent, computed just above, get no bits.
                FolderWidgetGrid(hapticFeedback, onLongClickValue, onClickValue, selected, iconValue, title,
                        titleFontSize, onMenuClickValue, showDates, firstDateValue, secondDateValue, thirdDateValue,
                        totalCount, doneCount, itemCount, progress, highlightProgress, percent, composer,
                        dirty1 >> 3 & 0x70 | 0x40000008 | shifted & 0x380 | dirty >> 18 & 0x1c00 | dirty1 & 0xe000
                        | dirty << 15 & 0x70000 | shifted & 0x380000 | dirty1 << 12 & 0x1c00000 | dirty << 12 & 0xe000000,
                        dirty & 0x380 | 0x48 | dirty << 6 & 0x1c00 | dirty << 3 & 0xe000 | dirty >> 6 & 0x380000);
                composer.P();
            } else {
                composer.y(-1914700613);
                // Same remapping as the grid call, with one extra term, dirty1 << 6 & 0xe000000,
                // which carries iconTint from 0x380000 into the row's slot for its iconTint
                // parameter; the trailing 0 marks no row argument as defaulted.
                int shifted = dirty1 << 3;
                FolderWidgetRow(hapticFeedback, onLongClickValue, onClickValue, selected, iconValue, title,
                        titleFontSize, onMenuClickValue, showDates, firstDateValue, secondDateValue, thirdDateValue,
                        totalCount, doneCount, itemCount, progress, highlightProgress, percent, iconTint, composer,
                        dirty1 >> 3 & 0x70 | 0x40000008 | shifted & 0x380 | dirty >> 18 & 0x1c00 | dirty1 & 0xe000
                        | dirty << 15 & 0x70000 | shifted & 0x380000 | dirty1 << 12 & 0x1c00000 | dirty << 12 & 0xe000000,
                        dirty >> 6 & 0x380000 | (dirty & 0x380 | 0x48 | dirty << 6 & 0x1c00 | dirty << 3 & 0xe000)
                        | dirty1 << 6 & 0xe000000, 0);
                composer.P();
            }
            if (n_2.K()) {
                n_2.U();
            }
        }
        // Reschedule this composable for recomposition
        k2_2 restartScope = composer.l();
        // With a non-null scope, the final* copies capture this run's resolved values, so a
        // restart that takes the keep-as-passed path above still sees the fallbacks chosen now.
        if (restartScope != null) {
            boolean finalShowDates = showDates;
            Date finalFirstDate = firstDateValue;
            Date finalSecondDate = secondDateValue;
            Date finalThirdDate = thirdDateValue;
            boolean finalHighlight = highlightProgress;
            boolean finalSelected = selected;
            boolean finalGrid = grid;
            gm.a_2 finalOnClick = onClickValue;
            gm.a_2 finalOnLongClick = onLongClickValue;
            gm.a_2 finalOnMenuClick = onMenuClickValue;
            g1.f_2 finalIcon = iconValue;
            long finalFontSize = titleFontSize;
            long finalTint = iconTint;
            // Two-argument function object (super(2)) that re-invokes FolderWidget with the
            // captured values, the original changed1 and defaults, and d2_2.a(changed | 1) so the
            // rerun can take the keep-as-passed path. title and the three counts are captured
            // directly because they are never reassigned.
            final class FolderWidgetRestart extends r_2 implements p_2 {
                FolderWidgetRestart() {
                    super(2);
                }

                public final void recompose(l_2 nextComposer, int ignored) {
                    FoldersWidgetsKt.FolderWidget(title, doneCount, totalCount, itemCount, finalShowDates,
                            finalFirstDate, finalSecondDate, finalThirdDate, finalHighlight, finalSelected, finalGrid,
                            finalOnClick, finalOnLongClick, finalOnMenuClick, finalIcon, finalFontSize, finalTint,
                            nextComposer, d2_2.a(changed | 1), d2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            // A new restart object is registered on every run, so it always holds the most recent
            // resolved values.
            restartScope.a(new FolderWidgetRestart());
        }
    }

    /**
     * Tile layout inside a full-width card. The column holds the title, an optional dates row,
     * counts and progress rows shown only for a positive total, an item row shown only for a
     * positive item count, a separator, and a bottom row ending in the menu button. Its change
     * words already follow its own parameter order, as mapped by FolderWidget.
     */
    private static final void FolderWidgetGrid(i1.a_2 hapticFeedback, gm.a_2<x_2> onLongClick,
            gm.a_2<x_2> onClick, boolean selected, g1.f_2 icon, String title, long titleFontSize,
            gm.a_2<x_2> onMenuClick, boolean showDates, Date firstDate, Date secondDate, Date thirdDate,
            int totalCount, int doneCount, int itemCount, float progress, boolean highlightProgress, float percent,
            l_2 parentComposer, int changed, int changed1) {
        // Same bracketing as in FolderWidget: n_2.V here pairs with n_2.U after the card is
        // emitted.
        l_2 composer = parentComposer.h(-1091026711);
        if (n_2.K()) {
            n_2.V(-1091026711, changed, changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetGrid (FoldersWidgets.kt:132)");
        }
        // The card modifier starts from h_2.b, adds 8 at the sides and 4 above and below, then
        // applies the SizeKt.h step; every length goes through l2.h_2.k first.
        h_2.a_2 modifier = h_2.b;
        float dp8 = 8;
        float start = l2.h_2.k(dp8);
        float end = l2.h_2.k(dp8);
        float dp4 = 4;
        h_2 cardModifier = SizeKt.h(PaddingKt.l(modifier, start, l2.h_2.k(dp4), end, l2.h_2.k(dp4)), 0.0F, 1,
                null);
        // The long-click handler is created fresh on each run and is not stored in the composer.
        // It calls hapticFeedback.a(i1.b_2.a.a()) before onLongClick, so the callback runs after
        // that call returns.
        final class GridLongClick extends r_2 implements gm.a_2 {
            @Override
            public Object invoke() {
                perform();
                return x_2.a;
            }

            public final void perform() {
                hapticFeedback.a(i1.b_2.a.a());
                onLongClick.invoke();
            }

            GridLongClick() {
                super(0);
            }
        }
        GridLongClick longClick = new GridLongClick();
        // The click handler is cached. A() returns the stored object, and a new GridClick is built
        // and stored with s() only when clickChanged is true or A() returned the l_2.a.a() marker,
        // so while clickChanged stays false the same instance is reused across runs. y(1157296644)
        // and the P() after the check bracket this lookup.
        composer.y(1157296644);
        boolean clickChanged = composer.Q(onClick);
        Object clickAction = composer.A();
        if (clickChanged || clickAction == l_2.a.a()) {
            final class GridClick extends r_2 implements gm.a_2 {
                @Override
                public Object invoke() {
                    perform();
                    return x_2.a;
                }

                public final void perform() {
                    onClick.invoke();
                }

                GridClick() {
                    super(0);
                }
            }
            clickAction = new GridClick();
            composer.s(clickAction);
        }
        composer.P();
        // Both handlers go onto the card modifier, the long-click handler as the sixth argument
        // and the cached click action as the eighth.
        h_2 clickableModifier = ClickableKt.i(cardModifier, false, null, null, null, longClick, null,
                (gm.a_2) clickAction, 47, null);
        // The shape is built from 8 and the elevation is 0; both go to the surface call at the
        // end.
        b0.f_2 shape = g_2.c(l2.h_2.k(dp8));
        float elevation = l2.h_2.k(0);
        long background;
        // A selected card takes its background from u1_2.a.a(composer, u1_2.b).n() and a border of
        // width 1 in the card-border color. An unselected card uses the card-background color and
        // a null border. Each color read sits between its own y and P.
        if (selected) {
            composer.y(-983694294);
            background = u1_2.a.a(composer, u1_2.b).n();
        } else {
            composer.y(-983694272);
            background = AppColors.INSTANCE.getCardBackground(composer, 6);
        }
        composer.P();
        composer.y(-983694232);
        i_2 border = selected ? r.j_2.a(l2.h_2.k(1), AppColors.INSTANCE.getCardBorder(composer, 6)) : null;
        composer.P();
        // Card body, wrapped by s0.c_2.b with 2059225062, the same number it passes to n_2.V. It
        // copies the enclosing parameters into locals, then builds a column padded 14 at the
        // sides, 12 on top and 0 at the bottom.
        final class GridContent extends r_2 implements p_2 {
            public final void content(l_2 innerComposer, int innerChanged) {
                // The body is skipped when innerChanged & 0xb equals 2 and innerComposer.j()
                // holds; any other value emits the whole column.
                if ((innerChanged & 0xb) == 2 && innerComposer.j()) {
                    innerComposer.J();
                } else {
                    if (n_2.K()) {
                        n_2.V(2059225062, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetGrid.<anonymous> (FoldersWidgets.kt:151)");
                    }
                    h_2.a_2 modifier = h_2.b;
                    h_2 fullWidth = SizeKt.h(modifier, 0.0F, 1, null);
                    float dp12 = 12;
                    float top = l2.h_2.k(dp12);
                    float dp0 = 0;
                    float bottom = l2.h_2.k(dp0);
                    float dp14 = 14;
                    h_2 columnModifier = PaddingKt.l(fullWidth, l2.h_2.k(dp14), top, l2.h_2.k(dp14), bottom);
                    // The column is arranged with arrangement.b() and aligned with alignments.i();
                    // the Row layout uses arrangement.g() instead.
                    u.a_2 arrangement = u.a_2.a;
                    u.a_2.e_2 verticalArrangement = arrangement.b();
                    String titleText = title;
                    long fontSize = titleFontSize;
                    int dirty = changed;
                    int total = totalCount;
                    int items = itemCount;
                    gm.a_2<x_2> menuClick = onMenuClick;
                    boolean datesVisible = showDates;
                    Date first = firstDate;
                    Date second = secondDate;
                    Date third = thirdDate;
                    int done = doneCount;
                    boolean highlighted = highlightProgress;
                    float progressValue = progress;
                    int dirty1 = changed1;
                    float percentValue = percent;
                    innerComposer.y(-483455358);
                    x0.b_2.a_2 alignments = x0.b_2.a;
                    // Node pattern used for every column, row and box below. Read the policy, the
                    // hash from l0.j_2.a and the locals from o(), and check that innerComposer.k()
                    // is an l0.f_2, calling l0.j_2.c() if not. Open with F(), then call r(factory)
                    // when f() is true or p() otherwise. Write policy and locals through p3_2.b,
                    // and write the hash only when f() is true or q_2.d rejects the stored value.
                    // Finally emit children through x0 after y(2058660585); the block ends with P,
                    // t, P, P.
                    i0_2 columnPolicy = u.h_2.a(verticalArrangement, alignments.i(), innerComposer, 6);
                    innerComposer.y(-1323940314);
                    int columnHash = l0.j_2.a(innerComposer, 0);
                    v_2 columnLocals = innerComposer.o();
                    r1.g_2.a_2 nodeCompanion = r1.g_2.n;
                    gm.a_2<r1.g_2> columnFactory = nodeCompanion.a();
                    gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> columnContent = p1.x_2.a(columnModifier);
                    if (!(innerComposer.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    innerComposer.F();
                    if (innerComposer.f()) {
                        innerComposer.r(columnFactory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 columnUpdater = p3_2.a(innerComposer);
                    p3_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
                    p3_2.b(columnUpdater, columnLocals, nodeCompanion.e());
                    p_2 columnSetHash = nodeCompanion.b();
                    if (columnUpdater.f() || !q_2.d(columnUpdater.A(), columnHash)) {
                        columnUpdater.s(columnHash);
                        columnUpdater.z(columnHash, columnSetHash);
                    }
                    columnContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.y(2058660585);
                    u.j_2 columnScope = u.j_2.a;
                    innerComposer.y(-1664128362);
                    innerComposer.P();
                    float titleStart = l2.h_2.k(dp0);
                    float dp8 = 8;
                    h_2 titleModifier = PaddingKt.m(modifier, titleStart, 0.0F, l2.h_2.k(dp8), 0.0F, 10, null);
                    int overflow = u_2.a.b();
                    // The title flags take this method's title slot (dirty >> 15 & 0xe) and
                    // font-size slot (dirty >> 9 & 0x1c00) and place them at the text call's first
                    // and fourth arguments, titleText and fontSize. Padding is 0 at the start and
                    // 8 at the end.
                    v3_2.b(titleText, titleModifier, AppColors.INSTANCE.getTitleColor(innerComposer, 6), fontSize,
                            null, null, null, 0L, null, null, 0L, overflow, false, 0, 0, null, null, innerComposer,
                            dirty >> 15 & 0xe | 0x30 | dirty >> 9 & 0x1c00, 48, 129008);
                    // The dates row is opened even when datesVisible is false, so the open and
                    // close calls around it run unconditionally.
                    h_2 datesRowModifier = PaddingKt.m(modifier, 0.0F, l2.h_2.k(dp0), 0.0F, 0.0F, 13, null);
                    innerComposer.y(693286680);
                    i0_2 datesPolicy = g0_2.a(arrangement.f(), alignments.j(), innerComposer, 0);
                    innerComposer.y(-1323940314);
                    int datesHash = l0.j_2.a(innerComposer, 0);
                    v_2 datesLocals = innerComposer.o();
                    gm.a_2<r1.g_2> datesFactory = nodeCompanion.a();
                    gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> datesContent = p1.x_2.a(datesRowModifier);
                    if (!(innerComposer.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    innerComposer.F();
                    if (innerComposer.f()) {
                        innerComposer.r(datesFactory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 datesUpdater = p3_2.a(innerComposer);
                    p3_2.b(datesUpdater, datesPolicy, nodeCompanion.c());
                    p3_2.b(datesUpdater, datesLocals, nodeCompanion.e());
                    p_2 datesSetHash = nodeCompanion.b();
                    if (datesUpdater.f() || !q_2.d(datesUpdater.A(), datesHash)) {
                        datesUpdater.s(datesHash);
                        datesUpdater.z(datesHash, datesSetHash);
                    }
                    datesContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.y(2058660585);
                    u.i0_2 rowScope = j0_2.a;
                    innerComposer.y(-1664127326);
                    // Each null date is replaced by new Date() at the moment of composition, so a
                    // missing date is passed as the current time and can differ between runs; the
                    // row gets 12 bottom padding.
                    if (datesVisible) {
                        DatesRowKt.DatesRow(first == null ? new Date() : first, second == null ? new Date() : second,
                                third == null ? new Date() : third,
                                PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, l2.h_2.k(dp12), 7, null), true, true, true, 0L,
                                null, null, innerComposer, 1797704, 896);
                    }
                    // The five calls below mirror the dates-row openings in reverse: two P for
                    // y(-1664127326) and y(2058660585), t for F(), and two P for y(-1323940314)
                    // and y(693286680).
                    innerComposer.P();
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    // Counts row, full width with 8 on top and aligned by alignments.g(); with
                    // total at 0 or below the row is still opened but holds no children.
                    h_2 labelRowModifier = SizeKt.h(PaddingKt.m(modifier, 0.0F, l2.h_2.k(dp8), 0.0F, 0.0F, 13, null),
                            0.0F, 1, null);
                    x0.b_2.c_2 labelAlignment = alignments.g();
                    innerComposer.y(693286680);
                    i0_2 labelPolicy = g0_2.a(arrangement.f(), labelAlignment, innerComposer, 48);
                    innerComposer.y(-1323940314);
                    int labelHash = l0.j_2.a(innerComposer, 0);
                    v_2 labelLocals = innerComposer.o();
                    gm.a_2<r1.g_2> labelFactory = nodeCompanion.a();
                    gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> labelContent = p1.x_2.a(labelRowModifier);
                    if (!(innerComposer.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    innerComposer.F();
                    if (innerComposer.f()) {
                        innerComposer.r(labelFactory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 labelUpdater = p3_2.a(innerComposer);
                    p3_2.b(labelUpdater, labelPolicy, nodeCompanion.c());
                    p3_2.b(labelUpdater, labelLocals, nodeCompanion.e());
                    p_2 labelSetHash = nodeCompanion.b();
                    if (labelUpdater.f() || !q_2.d(labelUpdater.A(), labelHash)) {
                        labelUpdater.s(labelHash);
                        labelUpdater.z(labelHash, labelSetHash);
                    }
                    labelContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.y(2058660585);
                    innerComposer.y(-1664126682);
                    if (total > 0) {
                        // An icon of 22 with 6 end padding precedes the count text. The text is
                        // built from StringRes.countOfTotal with done and total as arguments, e.g.
                        // 3 done of 4 passes {3, 4}, at size 13 with 14 end and 1 bottom padding.
                        g1.f_2 doneIcon = z2_2.a(g0.a_2.c_2.a);
                        long doneIconColor = ColorsKt.getSecondaryTextColor(innerComposer, 0);
                        n1_2.b(doneIcon, "",
                                PaddingKt.m(SizeKt.r(modifier, l2.h_2.k(22)), 0.0F, 0.0F, l2.h_2.k(6), 0.0F, 11, null),
                                doneIconColor, innerComposer, 432, 0);
                        float countBottom = l2.h_2.k(1);
                        h_2 countModifier = PaddingKt.m(modifier, 0.0F, 0.0F, l2.h_2.k(dp14), countBottom, 3, null);
                        v3_2.b(u1.i_2.c(StringRes.countOfTotal, new Object[]{done, total}, innerComposer, 64),
                                countModifier, ColorsKt.getSecondaryTextColor(innerComposer, 0), t_2.d(13), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131056);
                    }
                    // These calls close the counts row in the same reverse order as the dates row.
                    innerComposer.P();
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    innerComposer.y(-1664125846);
                    // The progress row appears only for a positive total, which is also when
                    // FolderWidget divided to get progress. y(-1664125846) is opened either way,
                    // so the P() after the block always has its partner.
                    if (total > 0) {
                        innerComposer.y(693286680);
                        i0_2 barRowPolicy = g0_2.a(arrangement.f(), alignments.j(), innerComposer, 0);
                        innerComposer.y(-1323940314);
                        int barRowHash = l0.j_2.a(innerComposer, 0);
                        v_2 barRowLocals = innerComposer.o();
                        gm.a_2<r1.g_2> barRowFactory = nodeCompanion.a();
                        gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> barRowContent = p1.x_2.a(modifier);
                        if (!(innerComposer.k() instanceof l0.f_2)) {
                            l0.j_2.c();
                        }
                        innerComposer.F();
                        if (innerComposer.f()) {
                            innerComposer.r(barRowFactory);
                        } else {
                            innerComposer.p();
                        }
                        l_2 barRowUpdater = p3_2.a(innerComposer);
                        p3_2.b(barRowUpdater, barRowPolicy, nodeCompanion.c());
                        p3_2.b(barRowUpdater, barRowLocals, nodeCompanion.e());
                        p_2 barRowSetHash = nodeCompanion.b();
                        if (barRowUpdater.f() || !q_2.d(barRowUpdater.A(), barRowHash)) {
                            barRowUpdater.s(barRowHash);
                            barRowUpdater.z(barRowHash, barRowSetHash);
                        }
                        barRowContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.y(2058660585);
                        // A box with 5 top padding, aligned by alignments.l(), holds the bar and
                        // then the percent label, so both share one box.
                        h_2 boxModifier = PaddingKt.m(modifier, 0.0F, l2.h_2.k(5), 0.0F, 0.0F, 13, null);
                        innerComposer.y(733328855);
                        i0_2 boxPolicy = BoxKt.h(alignments.l(), false, innerComposer, 0);
                        innerComposer.y(-1323940314);
                        int boxHash = l0.j_2.a(innerComposer, 0);
                        v_2 boxLocals = innerComposer.o();
                        gm.a_2<r1.g_2> boxFactory = nodeCompanion.a();
                        gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> boxContent = p1.x_2.a(boxModifier);
                        if (!(innerComposer.k() instanceof l0.f_2)) {
                            l0.j_2.c();
                        }
                        innerComposer.F();
                        if (innerComposer.f()) {
                            innerComposer.r(boxFactory);
                        } else {
                            innerComposer.p();
                        }
                        l_2 boxUpdater = p3_2.a(innerComposer);
                        p3_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
                        p3_2.b(boxUpdater, boxLocals, nodeCompanion.e());
                        p_2 boxSetHash = nodeCompanion.b();
                        if (boxUpdater.f() || !q_2.d(boxUpdater.A(), boxHash)) {
                            boxUpdater.s(boxHash);
                            boxUpdater.z(boxHash, boxSetHash);
                        }
                        boxContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.y(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // The bar modifier combines full width, 1 on top, SizeKt.i with 12, and
                        // z0.e_2.a with the shape built from 10.
                        h_2 barModifier = z0.e_2.a(SizeKt.i(PaddingKt.m(SizeKt.h(modifier, 0.0F, 1, null), 0.0F,
                                l2.h_2.k(1), 0.0F, 0.0F, 13, null), l2.h_2.k(dp12)), g_2.c(l2.h_2.k(10)));
                        innerComposer.y(2079274355);
                        // highlighted changes both colors at once: the track becomes a fixed
                        // constant and the bar uses getHighlightColor(). Otherwise both come from
                        // the theme getters. Each choice has its own y/P pair.
                        long trackColor = highlighted ? c1.n1_2.c(4284790262L)
                                : ColorsKt.getProgressTrackColor(innerComposer, 0);
                        innerComposer.P();
                        innerComposer.y(2079274461);
                        long barColor = highlighted ? ColorsKt.getHighlightColor()
                                : ColorsKt.getProgressColor(innerComposer, 0);
                        innerComposer.P();
                        // The progress slot reaches the first argument via dirty1 >> 15 & 0xe;
                        // nothing clamps progressValue here, so 1.25 from 5 done of 4 is passed as
                        // is.
                        i2_2.a(progressValue, barModifier, barColor, trackColor, 0, innerComposer, dirty1 >> 15 & 0xe,
                                16);
                        h_2 percentWidth = SizeKt.h(modifier, 0.0F, 1, null);
                        float dp16 = 16;
                        float percentEnd = l2.h_2.k(dp16);
                        h_2 percentModifier = PaddingKt.m(percentWidth, l2.h_2.k(dp16), 0.0F, percentEnd, 0.0F, 10,
                                null);
                        // The label is jm.a_2.d(percentValue) followed by "%"; for 3 done of 4 the
                        // argument is 75.0. It uses size 10, a fixed color constant, weight
                        // b0_2.b.m(), alignment i2.j_2.b.a(), and 16 padding on both sides of a
                        // full-width modifier.
                        String percentText = jm.a_2.d(percentValue) + "%";
                        long percentSize = t_2.d(10);
                        b0_2 weight = b0_2.b.m();
                        int align = i2.j_2.b.a();
                        v3_2.b(percentText, percentModifier, c1.n1_2.c(4294967295L), percentSize, null, weight, null,
                                0L, null, i2.j_2.g(align), 0L, 0, false, 0, 0, null, null, innerComposer, 200064, 0,
                                130512);
                        // Eight closing calls: P, t, P, P end the box, and the next P, t, P, P end
                        // the surrounding row.
                        innerComposer.P();
                        innerComposer.t();
                        innerComposer.P();
                        innerComposer.P();
                        innerComposer.P();
                        innerComposer.t();
                        innerComposer.P();
                        innerComposer.P();
                    }
                    innerComposer.P();
                    innerComposer.y(-1664124291);
                    // The item row appears only for a positive item count: an icon of 22 with 5
                    // end padding, then the count as text at size 13. The Row layout shows the
                    // count unconditionally, even 0.
                    if (items > 0) {
                        h_2 itemsRowModifier = SizeKt.h(PaddingKt.m(modifier, 0.0F, l2.h_2.k(dp8), 0.0F,
                                l2.h_2.k(dp0), 5, null), 0.0F, 1, null);
                        x0.b_2.c_2 itemsAlignment = alignments.g();
                        innerComposer.y(693286680);
                        i0_2 itemsPolicy = g0_2.a(arrangement.f(), itemsAlignment, innerComposer, 48);
                        innerComposer.y(-1323940314);
                        int itemsHash = l0.j_2.a(innerComposer, 0);
                        v_2 itemsLocals = innerComposer.o();
                        gm.a_2<r1.g_2> itemsFactory = nodeCompanion.a();
                        gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> itemsContent = p1.x_2.a(itemsRowModifier);
                        if (!(innerComposer.k() instanceof l0.f_2)) {
                            l0.j_2.c();
                        }
                        innerComposer.F();
                        if (innerComposer.f()) {
                            innerComposer.r(itemsFactory);
                        } else {
                            innerComposer.p();
                        }
                        l_2 itemsUpdater = p3_2.a(innerComposer);
                        p3_2.b(itemsUpdater, itemsPolicy, nodeCompanion.c());
                        p3_2.b(itemsUpdater, itemsLocals, nodeCompanion.e());
                        p_2 itemsSetHash = nodeCompanion.b();
                        if (itemsUpdater.f() || !q_2.d(itemsUpdater.A(), itemsHash)) {
                            itemsUpdater.s(itemsHash);
                            itemsUpdater.z(itemsHash, itemsSetHash);
                        }
                        itemsContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.y(2058660585);
                        g1.f_2 itemsIcon = j0.b0_2.a(g0.a_2.c_2.a);
                        long itemsIconColor = ColorsKt.getSecondaryTextColor(innerComposer, 0);
                        n1_2.b(itemsIcon, "",
                                PaddingKt.m(SizeKt.r(modifier, l2.h_2.k(22)), 0.0F, 0.0F, l2.h_2.k(5), 0.0F, 11, null),
                                itemsIconColor, innerComposer, 432, 0);
                        h_2 itemsTextModifier = PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, l2.h_2.k(1), 7, null);
                        v3_2.b(String.valueOf(items), itemsTextModifier, ColorsKt.getSecondaryTextColor(innerComposer, 0),
                                t_2.d(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                innerComposer, 3120, 0, 131056);
                        innerComposer.P();
                        innerComposer.t();
                        innerComposer.P();
                        innerComposer.P();
                    }
                    innerComposer.P();
                    float dividerBottom = l2.h_2.k(dp0);
                    // v0_2.a gets 12 above and 0.5 through l2.h_2.k; it sits after the optional
                    // rows and before the bottom row.
                    v0_2.a(PaddingKt.m(modifier, 0.0F, l2.h_2.k(dp12), 0.0F, dividerBottom, 5, null), 0L,
                            l2.h_2.k((float) 0.5), 0.0F, innerComposer, 384, 10);
                    x0.b_2.c_2 menuAlignment = alignments.g();
                    innerComposer.y(693286680);
                    i0_2 menuPolicy = g0_2.a(arrangement.f(), menuAlignment, innerComposer, 48);
                    innerComposer.y(-1323940314);
                    int menuHash = l0.j_2.a(innerComposer, 0);
                    v_2 menuLocals = innerComposer.o();
                    gm.a_2<r1.g_2> menuFactory = nodeCompanion.a();
                    gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> menuContent = p1.x_2.a(modifier);
                    if (!(innerComposer.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    innerComposer.F();
                    if (innerComposer.f()) {
                        innerComposer.r(menuFactory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 menuUpdater = p3_2.a(innerComposer);
                    p3_2.b(menuUpdater, menuPolicy, nodeCompanion.c());
                    p3_2.b(menuUpdater, menuLocals, nodeCompanion.e());
                    p_2 menuSetHash = nodeCompanion.b();
                    if (menuUpdater.f() || !q_2.d(menuUpdater.A(), menuHash)) {
                        menuUpdater.s(menuHash);
                        menuUpdater.z(menuHash, menuSetHash);
                    }
                    menuContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.y(2058660585);
                    // The first child takes rowScope.a(modifier, 1.0F, true), the same call the
                    // Row layout applies to its title; the menu button comes after it.
                    l0_2.a(rowScope.a(modifier, 1.0F, true), innerComposer, 0);
                    // menuClick's slot moves from 0x1c00000 to 0xe (dirty >> 21) for the first
                    // argument; the button content comes from
                    // FoldersWidgetsSingletons.getGridMenuButtonContent().
                    m1_2.a(menuClick, null, false, null, FoldersWidgetsSingletons.INSTANCE.getGridMenuButtonContent(),
                            innerComposer, dirty >> 21 & 0xe | 0x6000, 14);
                    // P, t, P, P close the bottom row, and the next P, t, P, P close the outer
                    // column.
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    if (n_2.K()) {
                        n_2.U();
                    }
                }
            }

            GridContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((l_2) composerArg, ((Number) changedArg).intValue());
                return x_2.a;
            }
        }
        // The surface receives the clickable modifier, shape, background, border and elevation,
        // with the wrapped GridContent as its content; GridContent runs only when the composer
        // invokes it.
        f0.x_2.a(clickableModifier, shape, background, 0L, border, elevation,
                (p_2) s0.c_2.b(composer, 2059225062, true, new GridContent()), composer, 1769472, 8);
        if (n_2.K()) {
            n_2.U();
        }
        // Reschedule this composable for recomposition
        k2_2 restartScope = composer.l();
        // GridRestart re-runs the grid through showFolderWidgetGrid with the same arguments,
        // d2_2.a(changed | 1) and the original changed1.
        if (restartScope != null) {
            final class GridRestart extends r_2 implements p_2 {
                GridRestart() {
                    super(2);
                }

                public final void recompose(l_2 nextComposer, int ignored) {
                    FoldersWidgetsKt.showFolderWidgetGrid(hapticFeedback, onLongClick, onClick, selected, icon, title,
                            titleFontSize, onMenuClick, showDates, firstDate, secondDate, thirdDate, totalCount,
                            doneCount, itemCount, progress, highlightProgress, percent, nextComposer,
                            d2_2.a(changed | 1), d2_2.a(changed1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            restartScope.a(new GridRestart());
        }
    }

    /**
     * List-row layout on the same card as the grid. It shows a header row with the icon tinted by
     * iconTint, the title and the menu button, then the dates row, a counts row and, for a
     * positive total, the progress row. Only bit 0x40000 of defaults is read; FolderWidget always
     * passes 0, so the tint it resolved is used.
     */
    private static final void FolderWidgetRow(i1.a_2 hapticFeedback, gm.a_2<x_2> onLongClick,
            gm.a_2<x_2> onClick, boolean selected, g1.f_2 icon, String title, long titleFontSize,
            gm.a_2<x_2> onMenuClick, boolean showDates, Date firstDate, Date secondDate, Date thirdDate,
            int totalCount, int doneCount, int itemCount, float progress, boolean highlightProgress, float percent,
            long iconTint, l_2 parentComposer, int changed, int changed1, int defaults) {
        l_2 composer = parentComposer.h(-1845751468);
        // tintValue falls back to l1_2.b.d() only when bit 0x40000 is set in defaults.
        long tintValue = (defaults & 0x40000) != 0 ? l1_2.b.d() : iconTint;
        if (n_2.K()) {
            n_2.V(-1845751468, changed, changed1,
                    "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetRow (FoldersWidgets.kt:319)");
        }
        h_2.a_2 modifier = h_2.b;
        float dp8 = 8;
        float start = l2.h_2.k(dp8);
        float end = l2.h_2.k(dp8);
        float dp4 = 4;
        h_2 cardModifier = SizeKt.h(PaddingKt.l(modifier, start, l2.h_2.k(dp4), end, l2.h_2.k(dp4)), 0.0F, 1,
                null);
        // As in the grid, the long-click handler is rebuilt on every run and calls
        // hapticFeedback.a before onLongClick.
        final class RowLongClick extends r_2 implements gm.a_2 {
            @Override
            public Object invoke() {
                perform();
                return x_2.a;
            }

            public final void perform() {
                hapticFeedback.a(i1.b_2.a.a());
                onLongClick.invoke();
            }

            RowLongClick() {
                super(0);
            }
        }
        RowLongClick longClick = new RowLongClick();
        // The click handler is cached in the composer exactly like GridClick; it is replaced only
        // when clickChanged is true or nothing is stored yet.
        composer.y(1157296644);
        boolean clickChanged = composer.Q(onClick);
        Object clickAction = composer.A();
        if (clickChanged || clickAction == l_2.a.a()) {
            final class RowClick extends r_2 implements gm.a_2 {
                @Override
                public Object invoke() {
                    perform();
                    return x_2.a;
                }

                public final void perform() {
                    onClick.invoke();
                }

                RowClick() {
                    super(0);
                }
            }
            clickAction = new RowClick();
            composer.s(clickAction);
        }
        composer.P();
        h_2 clickableModifier = ClickableKt.i(cardModifier, false, null, null, null, longClick, null,
                (gm.a_2) clickAction, 47, null);
        b0.f_2 shape = g_2.c(l2.h_2.k(dp8));
        float elevation = l2.h_2.k(0);
        long background;
        // Same selected and border logic as the grid, under different y numbers, so the grid and
        // row color groups stay distinct.
        if (selected) {
            composer.y(522794020);
            background = u1_2.a.a(composer, u1_2.b).n();
        } else {
            composer.y(522794042);
            background = AppColors.INSTANCE.getCardBackground(composer, 6);
        }
        composer.P();
        composer.y(522794082);
        i_2 border = selected ? r.j_2.a(l2.h_2.k(1), AppColors.INSTANCE.getCardBorder(composer, 6)) : null;
        composer.P();
        // The local copy lets RowContent and RowRestart capture the resolved tint rather than the
        // raw iconTint.
        long tint = tintValue;
        // Card body, wrapped by s0.c_2.b with 1445257335, the number it passes to n_2.V. Its
        // column is padded 14 at the sides, 6 on top and 14 at the bottom.
        final class RowContent extends r_2 implements p_2 {
            public final void content(l_2 innerComposer, int innerChanged) {
                // Skip test identical to the grid body: innerChanged & 0xb equal to 2, plus
                // innerComposer.j().
                if ((innerChanged & 0xb) == 2 && innerComposer.j()) {
                    innerComposer.J();
                } else {
                    if (n_2.K()) {
                        n_2.V(1445257335, innerChanged, -1,
                                "net.pelrelin.pelrelin_features.application.framework.compose.components.widgets.FolderWidgetRow.<anonymous> (FoldersWidgets.kt:338)");
                    }
                    h_2.a_2 modifier = h_2.b;
                    h_2 fullWidth = SizeKt.h(modifier, 0.0F, 1, null);
                    float dp6 = 6;
                    float top = l2.h_2.k(dp6);
                    float dp14 = 14;
                    float bottom = l2.h_2.k(dp14);
                    h_2 columnModifier = PaddingKt.l(fullWidth, l2.h_2.k(dp14), top, l2.h_2.k(dp14), bottom);
                    int total = totalCount;
                    g1.f_2 folderIcon = icon;
                    long iconColor = tint;
                    int dirty = changed;
                    int dirty1 = changed1;
                    String titleText = title;
                    long fontSize = titleFontSize;
                    gm.a_2<x_2> menuClick = onMenuClick;
                    boolean datesVisible = showDates;
                    Date first = firstDate;
                    Date second = secondDate;
                    Date third = thirdDate;
                    int done = doneCount;
                    int items = itemCount;
                    boolean highlighted = highlightProgress;
                    float progressValue = progress;
                    float percentValue = percent;
                    innerComposer.y(-483455358);
                    u.a_2 arrangement = u.a_2.a;
                    // The column uses arrangement.g() rather than the grid's arrangement.b().
                    u.a_2.l_2 verticalArrangement = arrangement.g();
                    x0.b_2.a_2 alignments = x0.b_2.a;
                    i0_2 columnPolicy = u.h_2.a(verticalArrangement, alignments.i(), innerComposer, 0);
                    innerComposer.y(-1323940314);
                    int columnHash = l0.j_2.a(innerComposer, 0);
                    v_2 columnLocals = innerComposer.o();
                    r1.g_2.a_2 nodeCompanion = r1.g_2.n;
                    gm.a_2<r1.g_2> columnFactory = nodeCompanion.a();
                    gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> columnContent = p1.x_2.a(columnModifier);
                    if (!(innerComposer.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    innerComposer.F();
                    if (innerComposer.f()) {
                        innerComposer.r(columnFactory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 columnUpdater = p3_2.a(innerComposer);
                    p3_2.b(columnUpdater, columnPolicy, nodeCompanion.c());
                    p3_2.b(columnUpdater, columnLocals, nodeCompanion.e());
                    p_2 columnSetHash = nodeCompanion.b();
                    if (columnUpdater.f() || !q_2.d(columnUpdater.A(), columnHash)) {
                        columnUpdater.s(columnHash);
                        columnUpdater.z(columnHash, columnSetHash);
                    }
                    columnContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.y(2058660585);
                    u.j_2 columnScope = u.j_2.a;
                    // Header row aligned by alignments.g(), built with the same node pattern as
                    // every other row.
                    x0.b_2.c_2 headerAlignment = alignments.g();
                    innerComposer.y(693286680);
                    i0_2 headerPolicy = g0_2.a(arrangement.f(), headerAlignment, innerComposer, 48);
                    innerComposer.y(-1323940314);
                    int headerHash = l0.j_2.a(innerComposer, 0);
                    v_2 headerLocals = innerComposer.o();
                    gm.a_2<r1.g_2> headerFactory = nodeCompanion.a();
                    gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> headerContent = p1.x_2.a(modifier);
                    if (!(innerComposer.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    innerComposer.F();
                    if (innerComposer.f()) {
                        innerComposer.r(headerFactory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 headerUpdater = p3_2.a(innerComposer);
                    p3_2.b(headerUpdater, headerPolicy, nodeCompanion.c());
                    p3_2.b(headerUpdater, headerLocals, nodeCompanion.e());
                    p_2 headerSetHash = nodeCompanion.b();
                    if (headerUpdater.f() || !q_2.d(headerUpdater.A(), headerHash)) {
                        headerUpdater.s(headerHash);
                        headerUpdater.z(headerHash, headerSetHash);
                    }
                    headerContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.y(2058660585);
                    u.i0_2 rowScope = j0_2.a;
                    // dirty1 >> 15 is computed once and used twice. & 0x1c00 moves the tint slot
                    // from 0xe000000 to the icon call's fourth argument, and & 0xe later moves the
                    // progress slot from 0x70000 to the bar call's first argument.
                    int dirty1Shifted = dirty1 >> 15;
                    // The icon flags add dirty >> 12 & 0xe, moving the icon slot from 0xe000 to
                    // the first argument, folderIcon.
                    n1_2.b(folderIcon, "", null, iconColor, innerComposer,
                            dirty1Shifted & 0x1c00 | (dirty >> 12 & 0xe | 0x30), 4);
                    float titleStart = l2.h_2.k(dp14);
                    float dp8 = 8;
                    // The title takes 14 start and 8 end padding plus rowScope.a(..., 1.0F, true),
                    // and the menu button follows in the same row; the grid puts its menu button
                    // in a separate bottom row.
                    h_2 titleModifier = rowScope.a(PaddingKt.m(modifier, titleStart, 0.0F, l2.h_2.k(dp8), 0.0F, 10,
                            null), 1.0F, true);
                    int overflow = u_2.a.b();
                    // Same title-slot and font-size-slot shifts as the grid title call.
                    v3_2.b(titleText, titleModifier, AppColors.INSTANCE.getTitleColor(innerComposer, 6), fontSize,
                            null, null, null, 0L, null, null, 0L, overflow, false, 0, 0, null, null, innerComposer,
                            dirty >> 15 & 0xe | dirty >> 9 & 0x1c00, 48, 129008);
                    // menuClick's slot moves with dirty >> 21 & 0xe as in the grid; the content
                    // comes from getRowMenuButtonContent().
                    m1_2.a(menuClick, null, false, null, FoldersWidgetsSingletons.INSTANCE.getRowMenuButtonContent(),
                            innerComposer, dirty >> 21 & 0xe | 0x6000, 14);
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    float dp0 = 0;
                    // Dates row with 0 top padding, always opened; only DatesRow itself depends on
                    // datesVisible.
                    h_2 datesRowModifier = PaddingKt.m(modifier, 0.0F, l2.h_2.k(dp0), 0.0F, 0.0F, 13, null);
                    innerComposer.y(693286680);
                    i0_2 datesPolicy = g0_2.a(arrangement.f(), alignments.j(), innerComposer, 0);
                    innerComposer.y(-1323940314);
                    int datesHash = l0.j_2.a(innerComposer, 0);
                    v_2 datesLocals = innerComposer.o();
                    gm.a_2<r1.g_2> datesFactory = nodeCompanion.a();
                    gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> datesContent = p1.x_2.a(datesRowModifier);
                    if (!(innerComposer.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    innerComposer.F();
                    if (innerComposer.f()) {
                        innerComposer.r(datesFactory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 datesUpdater = p3_2.a(innerComposer);
                    p3_2.b(datesUpdater, datesPolicy, nodeCompanion.c());
                    p3_2.b(datesUpdater, datesLocals, nodeCompanion.e());
                    p_2 datesSetHash = nodeCompanion.b();
                    if (datesUpdater.f() || !q_2.d(datesUpdater.A(), datesHash)) {
                        datesUpdater.s(datesHash);
                        datesUpdater.z(datesHash, datesSetHash);
                    }
                    datesContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.y(2058660585);
                    innerComposer.y(-754718234);
                    if (datesVisible) {
                        // As in the grid, each null date becomes new Date() at composition time,
                        // with 12 bottom padding.
                        DatesRowKt.DatesRow(first == null ? new Date() : first, second == null ? new Date() : second,
                                third == null ? new Date() : third,
                                PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, l2.h_2.k(12), 7, null), true, true, true, 0L,
                                null, null, innerComposer, 1797704, 896);
                    }
                    innerComposer.P();
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    // Counts row, full width: the done-of-total pair appears only when total > 0,
                    // but the item icon and count appear always, so itemCount 0 still shows 0.
                    h_2 countsRowModifier = SizeKt.h(PaddingKt.m(modifier, 0.0F, l2.h_2.k(dp0), 0.0F, 0.0F, 13, null),
                            0.0F, 1, null);
                    x0.b_2.c_2 countsAlignment = alignments.g();
                    innerComposer.y(693286680);
                    i0_2 countsPolicy = g0_2.a(arrangement.f(), countsAlignment, innerComposer, 48);
                    innerComposer.y(-1323940314);
                    int countsHash = l0.j_2.a(innerComposer, 0);
                    v_2 countsLocals = innerComposer.o();
                    gm.a_2<r1.g_2> countsFactory = nodeCompanion.a();
                    gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> countsContent = p1.x_2.a(countsRowModifier);
                    if (!(innerComposer.k() instanceof l0.f_2)) {
                        l0.j_2.c();
                    }
                    innerComposer.F();
                    if (innerComposer.f()) {
                        innerComposer.r(countsFactory);
                    } else {
                        innerComposer.p();
                    }
                    l_2 countsUpdater = p3_2.a(innerComposer);
                    p3_2.b(countsUpdater, countsPolicy, nodeCompanion.c());
                    p3_2.b(countsUpdater, countsLocals, nodeCompanion.e());
                    p_2 countsSetHash = nodeCompanion.b();
                    if (countsUpdater.f() || !q_2.d(countsUpdater.A(), countsHash)) {
                        countsUpdater.s(countsHash);
                        countsUpdater.z(countsHash, countsSetHash);
                    }
                    countsContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                    innerComposer.y(2058660585);
                    innerComposer.y(-521140597);
                    if (total > 0) {
                        g1.f_2 doneIcon = z2_2.a(g0.a_2.c_2.a);
                        long doneIconColor = ColorsKt.getSecondaryTextColor(innerComposer, 0);
                        n1_2.b(doneIcon, "",
                                PaddingKt.m(SizeKt.r(modifier, l2.h_2.k(22)), 0.0F, 0.0F, l2.h_2.k(dp6), 0.0F, 11, null),
                                doneIconColor, innerComposer, 432, 0);
                        float countBottom = l2.h_2.k(1);
                        h_2 countModifier = PaddingKt.m(modifier, 0.0F, 0.0F, l2.h_2.k(dp14), countBottom, 3, null);
                        // Same countOfTotal text as the grid, e.g. {3, 4} for 3 done of 4, at size
                        // 13.
                        v3_2.b(u1.i_2.c(StringRes.countOfTotal, new Object[]{done, total}, innerComposer, 64),
                                countModifier, ColorsKt.getSecondaryTextColor(innerComposer, 0), t_2.d(13), null, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131056);
                    }
                    innerComposer.P();
                    // The item icon and count sit outside any total or item check, unlike the
                    // grid, where the item row needs items > 0.
                    g1.f_2 itemsIcon = j0.b0_2.a(g0.a_2.c_2.a);
                    long itemsIconColor = ColorsKt.getSecondaryTextColor(innerComposer, 0);
                    n1_2.b(itemsIcon, "",
                            PaddingKt.m(SizeKt.r(modifier, l2.h_2.k(22)), 0.0F, 0.0F, l2.h_2.k(5), 0.0F, 11, null),
                            itemsIconColor, innerComposer, 432, 0);
                    float dp1 = 1;
                    h_2 itemsTextModifier = PaddingKt.m(modifier, 0.0F, 0.0F, 0.0F, l2.h_2.k(dp1), 7, null);
                    v3_2.b(String.valueOf(items), itemsTextModifier, ColorsKt.getSecondaryTextColor(innerComposer, 0),
                            t_2.d(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer,
                            3120, 0, 131056);
                    // These close the counts row.
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    // The progress row is opened only for a positive total; y(1347579445) is
                    // opened regardless, so the P() after it always matches.
                    innerComposer.y(1347579445);
                    if (total > 0) {
                        innerComposer.y(693286680);
                        i0_2 barRowPolicy = g0_2.a(arrangement.f(), alignments.j(), innerComposer, 0);
                        innerComposer.y(-1323940314);
                        int barRowHash = l0.j_2.a(innerComposer, 0);
                        v_2 barRowLocals = innerComposer.o();
                        gm.a_2<r1.g_2> barRowFactory = nodeCompanion.a();
                        gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> barRowContent = p1.x_2.a(modifier);
                        if (!(innerComposer.k() instanceof l0.f_2)) {
                            l0.j_2.c();
                        }
                        innerComposer.F();
                        if (innerComposer.f()) {
                            innerComposer.r(barRowFactory);
                        } else {
                            innerComposer.p();
                        }
                        l_2 barRowUpdater = p3_2.a(innerComposer);
                        p3_2.b(barRowUpdater, barRowPolicy, nodeCompanion.c());
                        p3_2.b(barRowUpdater, barRowLocals, nodeCompanion.e());
                        p_2 barRowSetHash = nodeCompanion.b();
                        if (barRowUpdater.f() || !q_2.d(barRowUpdater.A(), barRowHash)) {
                            barRowUpdater.s(barRowHash);
                            barRowUpdater.z(barRowHash, barRowSetHash);
                        }
                        barRowContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.y(2058660585);
                        // The row's box has 8 top padding where the grid's has 5; the bar uses 1
                        // on top, 12 and shape 10 as in the grid.
                        h_2 boxModifier = PaddingKt.m(modifier, 0.0F, l2.h_2.k(dp8), 0.0F, 0.0F, 13, null);
                        innerComposer.y(733328855);
                        i0_2 boxPolicy = BoxKt.h(alignments.l(), false, innerComposer, 0);
                        innerComposer.y(-1323940314);
                        int boxHash = l0.j_2.a(innerComposer, 0);
                        v_2 boxLocals = innerComposer.o();
                        gm.a_2<r1.g_2> boxFactory = nodeCompanion.a();
                        gm.q_2<m2_2<r1.g_2>, l_2, Integer, x_2> boxContent = p1.x_2.a(boxModifier);
                        if (!(innerComposer.k() instanceof l0.f_2)) {
                            l0.j_2.c();
                        }
                        innerComposer.F();
                        if (innerComposer.f()) {
                            innerComposer.r(boxFactory);
                        } else {
                            innerComposer.p();
                        }
                        l_2 boxUpdater = p3_2.a(innerComposer);
                        p3_2.b(boxUpdater, boxPolicy, nodeCompanion.c());
                        p3_2.b(boxUpdater, boxLocals, nodeCompanion.e());
                        p_2 boxSetHash = nodeCompanion.b();
                        if (boxUpdater.f() || !q_2.d(boxUpdater.A(), boxHash)) {
                            boxUpdater.s(boxHash);
                            boxUpdater.z(boxHash, boxSetHash);
                        }
                        boxContent.x0(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.y(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        h_2 barModifier = z0.e_2.a(SizeKt.i(PaddingKt.m(SizeKt.h(modifier, 0.0F, 1, null), 0.0F,
                                l2.h_2.k(dp1), 0.0F, 0.0F, 13, null), l2.h_2.k(12)), g_2.c(l2.h_2.k(10)));
                        // Same highlight switch as the grid: a fixed constant track and a
                        // getHighlightColor() bar when highlighted, theme getters otherwise.
                        innerComposer.y(2053701343);
                        long trackColor = highlighted ? c1.n1_2.c(4284790262L)
                                : ColorsKt.getProgressTrackColor(innerComposer, 0);
                        innerComposer.P();
                        innerComposer.y(2053701449);
                        long barColor = highlighted ? ColorsKt.getHighlightColor()
                                : ColorsKt.getProgressColor(innerComposer, 0);
                        innerComposer.P();
                        // dirty1Shifted & 0xe carries the progress slot to the first argument;
                        // progressValue is unclamped, as in the grid.
                        i2_2.a(progressValue, barModifier, barColor, trackColor, 0, innerComposer,
                                dirty1Shifted & 0xe, 16);
                        h_2 percentWidth = SizeKt.h(modifier, 0.0F, 1, null);
                        float dp16 = 16;
                        float percentEnd = l2.h_2.k(dp16);
                        h_2 percentModifier = PaddingKt.m(percentWidth, l2.h_2.k(dp16), 0.0F, percentEnd, 0.0F, 10,
                                null);
                        // Same label as the grid: jm.a_2.d(percentValue) plus "%", size 10, fixed
                        // color, 16 padding on each side.
                        String percentText = jm.a_2.d(percentValue) + "%";
                        long percentSize = t_2.d(10);
                        b0_2 weight = b0_2.b.m();
                        int align = i2.j_2.b.a();
                        v3_2.b(percentText, percentModifier, c1.n1_2.c(4294967295L), percentSize, null, weight, null,
                                0L, null, i2.j_2.g(align), 0L, 0, false, 0, 0, null, null, innerComposer, 200064, 0,
                                130512);
                        // P, t, P, P close the box, then P, t, P, P close the bar row.
                        innerComposer.P();
                        innerComposer.t();
                        innerComposer.P();
                        innerComposer.P();
                        innerComposer.P();
                        innerComposer.t();
                        innerComposer.P();
                        innerComposer.P();
                    }
                    // The first P closes y(1347579445); the next P, t, P, P close the outer
                    // column.
                    innerComposer.P();
                    innerComposer.P();
                    innerComposer.t();
                    innerComposer.P();
                    innerComposer.P();
                    if (n_2.K()) {
                        n_2.U();
                    }
                }
            }

            RowContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((l_2) composerArg, ((Number) changedArg).intValue());
                return x_2.a;
            }
        }
        // Same surface call as the grid, with RowContent wrapped under 1445257335.
        f0.x_2.a(clickableModifier, shape, background, 0L, border, elevation,
                (p_2) s0.c_2.b(composer, 1445257335, true, new RowContent()), composer, 1769472, 8);
        if (n_2.K()) {
            n_2.U();
        }
        // Reschedule this composable for recomposition
        k2_2 restartScope = composer.l();
        // RowRestart passes tint, already resolved, with the original defaults; since FolderWidget
        // supplies defaults 0, the rerun keeps that tint.
        if (restartScope != null) {
            final class RowRestart extends r_2 implements p_2 {
                RowRestart() {
                    super(2);
                }

                public final void recompose(l_2 nextComposer, int ignored) {
                    FoldersWidgetsKt.showFolderWidgetRow(hapticFeedback, onLongClick, onClick, selected, icon, title,
                            titleFontSize, onMenuClick, showDates, firstDate, secondDate, thirdDate, totalCount,
                            doneCount, itemCount, progress, highlightProgress, percent, tint, nextComposer,
                            d2_2.a(changed | 1), d2_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((l_2) composerArg, ((Number) changedArg).intValue());
                    return x_2.a;
                }
            }
            restartScope.a(new RowRestart());
        }
    }

    /**
     * Public forwarder that passes identical arguments to the private FolderWidgetGrid;
     * GridRestart calls it to re-run the grid.
     */
    public static final void showFolderWidgetGrid(i1.a_2 hapticFeedback, gm.a_2 onLongClick, gm.a_2 onClick,
            boolean selected, g1.f_2 icon, String title, long titleFontSize, gm.a_2 onMenuClick, boolean showDates,
            Date firstDate, Date secondDate, Date thirdDate, int totalCount, int doneCount, int itemCount,
            float progress, boolean highlightProgress, float percent, l_2 composer, int changed, int changed1) {
        FolderWidgetGrid(hapticFeedback, onLongClick, onClick, selected, icon, title, titleFontSize, onMenuClick,
                showDates, firstDate, secondDate, thirdDate, totalCount, doneCount, itemCount, progress,
                highlightProgress, percent, composer, changed, changed1);
    }

    /**
     * Public forwarder to the private FolderWidgetRow, passing defaults unchanged; RowRestart
     * calls it to re-run the row.
     */
    public static final void showFolderWidgetRow(i1.a_2 hapticFeedback, gm.a_2 onLongClick, gm.a_2 onClick,
            boolean selected, g1.f_2 icon, String title, long titleFontSize, gm.a_2 onMenuClick, boolean showDates,
            Date firstDate, Date secondDate, Date thirdDate, int totalCount, int doneCount, int itemCount,
            float progress, boolean highlightProgress, float percent, long iconTint, l_2 composer, int changed,
            int changed1, int defaults) {
        FolderWidgetRow(hapticFeedback, onLongClick, onClick, selected, icon, title, titleFontSize, onMenuClick,
                showDates, firstDate, secondDate, thirdDate, totalCount, doneCount, itemCount, progress,
                highlightProgress, percent, iconTint, composer, changed, changed1, defaults);
    }
}
