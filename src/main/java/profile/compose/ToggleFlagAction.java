/*
 * Action that flips a shared boolean state each time it runs, so two runs restore the original
 * value.
 */
package profile.compose;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class ToggleFlagAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> val$flagState;

    ToggleFlagAction(MutableState<Boolean> mutableState) {
        super(0);
        this.val$flagState = mutableState;
    }

    public final void toggle() {
        MutableState<Boolean> flagState = this.val$flagState;
        // The state must hold a non-null Boolean, because the value is unboxed before it is
        // negated.
        flagState.setValue(!flagState.getValue().booleanValue());
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}
