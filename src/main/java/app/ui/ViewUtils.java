/*
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
package app.ui;

import android.view.View;

public class ViewUtils {

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
