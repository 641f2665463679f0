// Bridge: text.StringUtils is the renamed kotlin.text.StringsKt in the decompiled code; isBlank and
// trim hand on to StringsKt.isBlank(CharSequence) and StringsKt.trim(CharSequence); replace (its $default form,
// ignoreCase given) to StringsKt.replace(String, String, String, boolean).
package text;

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

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
