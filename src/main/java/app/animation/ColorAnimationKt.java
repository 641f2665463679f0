/*
 * Animates a packed colour value toward a target by handing it to the generic value animation,
 * along with a converter that maps colours to vectors in the target's colour space. Bits of the
 * default mask choose the spec, label and listener when the caller omits them. The converter is
 * cached in the composer's remembered slot and rebuilt only when the colour space changes.
 */
package app.animation;

import animationcore.AnimateAsState;
import animationcore.AnimationSpec;
import animationcore.AnimationSpecs;
import animationcore.SpringSpec;
import animationcore.TwoWayConverter;

import colorspace.ColorSpace;

import core.Unit;

import app.functions.OneArgFunction;

import graphics.Colors;

import runtime.Composer;
import runtime.ComposerKt;
import runtime.State;

public final class ColorAnimationKt {
    /**
     * Shared spring spec that is used when bit 2 of the default mask marks the spec as omitted.
     */
    private static final SpringSpec<Colors> DefaultSpec = AnimationSpecs.spring(0.0f, 0.0f, null, 7, null);

    public static final State<Colors> animateColorAsState(long targetValue, AnimationSpec<Colors> animationSpec, String label, OneArgFunction<? super Colors, Unit> finishedListener, Composer $composer, int $changed, int $default) {
        $composer.startReplaceableGroup(-451899108);
        // Each bit of $default marks an argument the caller left out: 2 the spec, 4 the label, 8
        // the listener. For example, a mask of 6 takes the default spec and label but keeps the
        // given listener.
        if (($default & 2) != 0) {
            animationSpec = DefaultSpec;
        }
        label = ($default & 4) != 0 ? "ColorAnimation" : label;
        if (($default & 8) != 0) {
            finishedListener = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-451899108, $changed, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:56)");
        }
        ColorSpace converter = Colors.getColorSpace(targetValue);
        $composer.startReplaceableGroup(1157296644);
        boolean invalid$iv = $composer.changed(converter);
        Object value$iv = $composer.rememberedValue();
        // The converter is rebuilt only when the colour space changed since the last composition
        // or nothing is remembered yet; otherwise the cached one is reused.
        if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
            value$iv = (TwoWayConverter) ColorVectorConverter.getVectorConverter(Colors.Companion)
                .invoke(Colors.getColorSpace(targetValue));
            $composer.updateRememberedValue(value$iv);
        }
        $composer.endReplaceableGroup();
        // The caller's change flags are shifted six bits and masked so that each argument's flags
        // land in the positions the generic animation reads.
        int shifted = $changed << 6;
        State<Colors> state = AnimateAsState.animateValueAsState(Colors.box(targetValue), (TwoWayConverter) value$iv, animationSpec, null, label, finishedListener, $composer, $changed & 0xe | 0x240 | 0xe000 & shifted | shifted & 0x70000, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return state;
    }
}
