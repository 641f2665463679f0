/*
 * Small helpers: formatTimestamp prints a Date with a fixed pattern in the default locale and time
 * zone, showToast shows a short Toast, and booleanToInt maps true to 1 and false to 0.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class AppExtensionsKt {
    public static final String formatTimestamp(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Five S letters pad milliseconds to five digits, so 7 ms prints as 00007.
        String format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ").format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final void showToast(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static final int booleanToInt(boolean z) {
        return z ? 1 : 0;
    }
}
