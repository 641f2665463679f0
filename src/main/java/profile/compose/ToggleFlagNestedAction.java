/*
 * Flips the captured boolean state on each run, exactly as ToggleFlagAction does, but as a
 * separate class with its own captured state.
 */
package profile.compose;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class ToggleFlagNestedAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> val$flagState;

    ToggleFlagNestedAction(MutableState<Boolean> mutableState) {
        super(0);
        this.val$flagState = mutableState;
    }

    public final void toggle() {
        MutableState<Boolean> flagState = this.val$flagState;
        // Unboxing requires a non-null Boolean in the state; true becomes false and false becomes
        // true.
        flagState.setValue(!flagState.getValue().booleanValue());
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }
}
