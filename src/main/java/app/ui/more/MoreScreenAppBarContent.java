package app.ui.more;

import androidx.activity.ComponentActivity;

import app.components.IconLongButtonKt;

import app.functions.ThreeArgFunction;

import collections.q_2;
import collections.r_2;

import l0.l_2;
import l0.n_2;

import u.i0_2;

import ul.x_2;

/* compiled from: MoreScreen.kt */
final class MoreScreenAppBarContent extends r_2 implements ThreeArgFunction {
    final ComponentActivity $activity;

    MoreScreenAppBarContent(ComponentActivity $activity2) {
        super(3);
        this.$activity = $activity2;
    }

    @Override
    public Object invoke3(Object p1, Object p2, Object p3) {
        invoke((i0_2) p1, (l_2) p2, ((Number) p3).intValue());
        return x_2.a;
    }

    /**
     * Content of the app bar's action slot; it shows one icon button.
     */
    public final void invoke(i0_2 $this$BuildDesignAppBar, l_2 $composer, int $changed) {
        q_2.i($this$BuildDesignAppBar, "$this$BuildDesignAppBar");
        // It draws unless no inputs changed and the composer allows skipping, which goes to J().
        if (($changed & 81) != 16 || !$composer.j()) {
            if (n_2.K()) {
                n_2.V(1236789569, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.more.MoreScreen.<anonymous>.<anonymous> (MoreScreen.kt:49)");
            }
            // The masks 196656 and 28 depend on argument positions; the icon comes from the shared
            // singleton lambda.
            IconLongButtonKt.IconLongButton(new MoreScreenBackAction(this.$activity), MoreScreenLongClickAction.INSTANCE, null, false, null, MoreScreenSingletons.INSTANCE.getLambda1(), $composer, 196656, 28);
            if (n_2.K()) {
                n_2.U();
                return;
            }
            return;
        }
        $composer.J();
    }
}
