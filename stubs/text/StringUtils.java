// Bridge: text.StringUtils is the renamed kotlin.text.StringsKt in the decompiled code; isBlank and
// trim hand on to StringsKt.isBlank(CharSequence) and StringsKt.trim(CharSequence).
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
}
