// Bridge: qm.h_2 is the obfuscated name of kotlin.text.StringsKt in the decompiled code; each
// member hands on to the Kotlin standard library (the $default forms with the mask's defaults).
package qm;

import java.util.List;

import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {
    }

    /** isBlank */
    public static boolean v(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split$default(delimiters, ignoreCase = false, limit = 0) */
    public static List<String> B0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(text, delimiters, (mask & 2) != 0 ? false : ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** contains$default(char, ignoreCase = false) */
    public static boolean M(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, c, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** indexOf$default(char, startIndex = 0, ignoreCase = false) */
    public static int Z(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** trim */
    public static CharSequence V0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** capitalize: the first character in title case (by the default locale), the rest unchanged */
    public static String n(String text) {
        if (text.isEmpty() || !Character.isLowerCase(text.charAt(0))) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(java.util.Locale.getDefault()) + text.substring(1);
    }

    /** replace$default(oldValue, newValue, ignoreCase = false) */
    public static String C(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** toDoubleOrNull */
    public static Double i(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
