/*
 * Declares the two modifications, Default and Board, and caches their entries list.
 */
package app.modification;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Modification {
    Default,
    Board;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final EnumEntries<Modification> entries = EnumEntriesKt.enumEntries(values());
}
