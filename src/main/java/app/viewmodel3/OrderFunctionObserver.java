/*
 * Adapts a Kotlin Function1 to a LiveData Observer, handing every changed value to the function
 * unchanged. Equality and hashing follow the wrapped function, so wrappers around the same
 * function compare equal.
 */
package app.viewmodel3;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class OrderFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    OrderFunctionObserver(Function1 function) {
        this.function = function;
    }
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    /**
     * Any Observer that is also a FunctionAdapter can be equal, such as a PriceFunctionObserver
     * around the same function.
     */
    public final boolean equals(Object other) {
        return other instanceof  Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
