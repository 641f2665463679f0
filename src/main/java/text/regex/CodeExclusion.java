/*
 * Rejects the code string "001", and rejects a row when a_2.a() gives no list for it or its list
 * contains "001".
 */
package text.regex;

import java.util.List;

import nl.a_2;

public final class CodeExclusion {
    public static boolean isRowAllowed(final int n) {
        final List<String> list = (List<String>) a_2.a().get(n);
        return list != null && !list.contains("001");
    }

    public static boolean isCodeAllowed(final String s) {
        return !s.equals("001");
    }
}
