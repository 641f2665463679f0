/*
 * Same adapter as OrderFunctionObserver, used by PriceViewModel: onChanged forwards each value to
 * the wrapped Function1, and equals and hashCode defer to that function.
 */
package app.viewmodel3;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class PriceFunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    PriceFunctionObserver(Function1 function) {
        this.function = function;
    }
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    /**
     * Compares wrapped functions, not wrappers, so two wrappers of one function are equal and
     * hashCode agrees with that.
     */
    public final boolean equals(Object other) {
        return other instanceof  Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
