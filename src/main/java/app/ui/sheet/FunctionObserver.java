/*
 * Adapts a Kotlin Function1 to a LiveData Observer so lambdas can be registered, for example as
 * MediatorLiveData sources. Each onChanged value is forwarded to the function.
 */
package app.ui.sheet;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer<Object>, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(final Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality rests on the wrapped function, so two adapters around the same lambda compare
        // equal.
        if (!(other instanceof Observer && other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate to stay consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
}
