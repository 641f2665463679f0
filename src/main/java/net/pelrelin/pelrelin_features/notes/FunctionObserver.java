/*
 * Wraps a Kotlin one-argument function as a LiveData observer and passes each changed value
 * straight to it. Equality and hashing come from the wrapped function, so two wrappers around the
 * same function count as the same observer when LiveData adds or removes it.
 */
package net.pelrelin.pelrelin_features.notes;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to a LiveData observer.
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Equal only to an object that is both an Observer and a FunctionAdapter whose delegate equals
     * this one's, such as a second wrapper around the same function instance.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    /**
     * Hashes the same delegate that equals compares, so equal wrappers always share a hash code.
     */
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
