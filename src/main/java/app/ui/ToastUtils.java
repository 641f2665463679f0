/*
 * Shows a short toast from a Context or from a Fragment, after checking both arguments for null.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtils {
    public static final void showToast(Context context, CharSequence message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so call this
     * only while it is attached.
     */
    public static final void showFragmentToast(Fragment fragment, CharSequence message) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
