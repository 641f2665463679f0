package app.binding.adapters;

import android.view.View;

/** Binding adapter of the generated bindings for a view's visibility. */
public final class VisibilityAdapter {
    private VisibilityAdapter() {
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
