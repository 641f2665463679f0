package s4;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Bridge for the obfuscated member s4.a_2.a of the served viewbinding library: it stands for
 * androidx.viewbinding.ViewBindings.findChildViewById(View, int).
 */
public final class a_2 {
    private a_2() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
