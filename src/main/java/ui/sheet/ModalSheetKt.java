/*
 * Provides two small pieces for a modal sheet. The top indicator is a Spacer whose modifier starts
 * from a padded base and then applies a border and two size-related calls. The footer is a Spacer
 * whose only modifier call adds 25 as its last value. Neither function takes arguments, so each
 * may skip when its flags are zero, and each registers a restart lambda that calls the same
 * function again. The restart group opened at the top is closed by endRestartGroup on both the
 * skip path and the draw path.
 */
package ui.sheet;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import b0.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import l2.h_2;

import r.BorderKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

public final class ModalSheetKt {
    public static final void ModalSheetTopIndicator(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-42651828);
        // With no parameters, only a zero flag value can skip; any nonzero value, such as one with
        // the lowest bit set, makes it run.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-42651828, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.sheet.ModalSheetTopIndicator (ModalSheet.kt:14)");
            }
            // This is the base modifier for the indicator, built from Modifier.Companion with 12
            // and 6 as its only non-zero values.
            Modifier paddedModifier = androidx.compose.foundation.layout.j_2.m(Modifier.Companion, 0.0f, h_2.k(12), 0.0f, h_2.k(6), 5, (Object) null);
            // thickness feeds both the border argument and the last size call, so changing it
            // moves both together.
            float thickness = 4;
            // The modifiers nest from the inside out: first the border on paddedModifier, then the
            // call with 30, then the call with thickness.
            SpacerKt.Spacer(androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.m_2.v(BorderKt.f(paddedModifier, h_2.k(thickness), c1.l1_2.b.d(), RoundedCornerShapeKt.c(h_2.k(20))), h_2.k(30)), h_2.k(thickness)), $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This point is reached on both paths, so the restart group opened above is always closed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class TopIndicatorRestart extends Lambda implements Function2 {
                TopIndicatorRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int changed) {
                    // Sets the lowest bit of the original flags before updateChangedFlags, then
                    // re-enters the same function with the composer it is given.
                    ModalSheetKt.ModalSheetTopIndicator($composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new TopIndicatorRestart());
        }
    }

    public static final void ModalSheetFooter(Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1069019381);
        // The same zero-flag skip rule as the top indicator.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1069019381, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.components.sheet.ModalSheetFooter (ModalSheet.kt:26)");
            }
            // Of the four padding values only the last, 25, is non-zero.
            SpacerKt.Spacer(androidx.compose.foundation.layout.j_2.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, h_2.k(25), 7, (Object) null), $composer2, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This point is reached on both paths; a null scope means no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class FooterRestart extends Lambda implements Function2 {
                FooterRestart() {
                    super(2);
                }

                public final void invoke(Composer $composer3, int changed) {
                    // Sets the lowest bit of the original flags before updateChangedFlags and
                    // calls the footer again.
                    ModalSheetKt.ModalSheetFooter($composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new FooterRestart());
        }
    }
}
