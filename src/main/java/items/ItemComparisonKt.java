/*
 * Content equality for list rows, used by ListItem.compare.
 */
package items;

import kotlin.jvm.internal.Intrinsics;

public final class ItemComparisonKt {
    public static final boolean areItemsEqual(ListItem $this$areItemsEqual, ListItem aItem) {
        Intrinsics.checkNotNullParameter($this$areItemsEqual, "<this>");
        // False for a null aItem. Otherwise ids are compared as ints, so a null id throws, and gId
        // and name are compared with null-safe equality.
        return aItem != null && $this$areItemsEqual.getId().intValue() == aItem.getId().intValue() && Intrinsics.areEqual($this$areItemsEqual.getGId(), aItem.getGId()) && Intrinsics.areEqual($this$areItemsEqual.getName(), aItem.getName());
    }
}
