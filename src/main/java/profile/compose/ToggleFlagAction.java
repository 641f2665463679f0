package profile.compose;

import collections.r_2;

import l0.j1_2;

import ul.x_2;

/**
 * An action that flips a boolean state each time it runs.
 */
final class ToggleFlagAction extends r_2 implements gm.a_2 {
    final j1_2<Boolean> val$flagState;

    ToggleFlagAction(j1_2<Boolean> mutableState) {
        super(0);
        this.val$flagState = mutableState;
    }

    public final void toggle() {
        j1_2<Boolean> flagState = this.val$flagState;
        // A null value in the state would throw here, so the state must hold a non-null boolean.
        flagState.setValue(!flagState.getValue_2().booleanValue());
    }

    @Override
    public Object invoke() {
        toggle();
        return x_2.a;
    }
}
