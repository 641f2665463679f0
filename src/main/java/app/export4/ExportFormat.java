/*
 * The three export targets; VALUES wraps values() as Kotlin EnumEntries.
 */
package app.export4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ExportFormat {

    Pdf,
    Mail,
    JPG;

    private static final EnumEntries VALUES = EnumEntriesKt.enumEntries(values());
}
