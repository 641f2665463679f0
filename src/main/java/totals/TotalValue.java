/*
 * Immutable pair of a numeric total and its display text, which the totals view model publishes
 * for a converted account total.
 */
package totals;

import kotlin.jvm.internal.Intrinsics;

public final class TotalValue {

    private final double total;

    private final String text;

    public TotalValue(double total, String totalValueStr) {
        Intrinsics.checkNotNullParameter(totalValueStr, "totalValueStr");
        this.total = total;
        this.text = totalValueStr;
    }

    public final double getTotal() {
        return total;
    }

    public final String getText() {
        return text;
    }
}
