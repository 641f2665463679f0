/*
 * Holds a helper that shows a short Toast; the context and the message must both be non-null, or
 * Intrinsics throws.
 */
package app.ui.sheet;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtilsKt {

    /**
     * Shows a short toast.
     */
    public static final void showToast(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
