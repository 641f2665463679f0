package profile.compose;

import collections.r_2;

import l0.j1_2;

import ul.x_2;

/**
 * An action that flips a boolean state, with the same behavior as the other toggle.
 */
final class ToggleFlagNestedAction extends r_2 implements gm.a_2 {
    final j1_2<Boolean> val$flagState;

    ToggleFlagNestedAction(j1_2<Boolean> mutableState) {
        super(0);
        this.val$flagState = mutableState;
    }

    public final void toggle() {
        j1_2<Boolean> flagState = this.val$flagState;
        // This requires a non-null boolean in the state, and each call inverts it.
        flagState.setValue(!flagState.getValue_2().booleanValue());
    }

    @Override
    public Object invoke() {
        toggle();
        return x_2.a;
    }
}
