// Bridge: text.StringUtils is the renamed kotlin.text.StringsKt in the decompiled code; isBlank and
// trim hand on to StringsKt.isBlank(CharSequence) and StringsKt.trim(CharSequence); replace (its $default form,
// ignoreCase given) to StringsKt.replace(String, String, String, boolean); split$default to
// StringsKt.split(CharSequence, String[], boolean, int) with the mask's defaults (ignoreCase false, limit 0).
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
