// Bridge: textutils.StringUtils is a renamed kotlin.text.StringsKt in the decompiled code; each
// member hands on to the Kotlin standard library (the $default forms with the mask's defaults).
package textutils;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** isBlank */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split$default(delimiters, ignoreCase = false, limit = 0) */
    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}
