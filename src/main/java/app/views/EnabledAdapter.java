package app.views;

import android.view.View;

/**
 * The binding adapter the generated *BindingImpl classes call for the "enabled" state of their
 * views (title, list, button of the expandable blocks).
 */
public final class EnabledAdapter {
    private EnabledAdapter() {
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
