/*
 * View binding for a ConstraintLayout row holding a button, a title and a subtitle. inflate builds
 * the view tree and passes it to bind. bind looks up each child by id in turn and throws with the
 * resource name of the first one it cannot find, so a returned binding always has all three
 * children and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.ids.AppLayout;
import app.res.ids.ViewIds;

public final class ButtonTitlePairBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private ButtonTitlePairBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
                                   @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.root = root;
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonTitlePairBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done separately below, so
        // the inflated root is what bind receives either way.
        View root = inflater.inflate(AppLayout.buttonTitlePair, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTitlePairBinding bind(@NonNull View rootView) {

        MaterialButton button = null;
        TextView titleView = null;
        TextView subtitleView = null;
        // viewId always holds the id currently being searched, so a failed lookup leaves it naming
        // that view. Example: if the button and title are found but the subtitle is not, the
        // message uses the name of ViewIds.subtitle.
        int viewId = ViewIds.button;
        button = ViewBindings.findChildViewById(rootView, viewId);
        if (button != null) {
            viewId = ViewIds.title;
            titleView = ViewBindings.findChildViewById(rootView, viewId);
            if (titleView != null) {
                viewId = ViewIds.subtitle;
                subtitleView = ViewBindings.findChildViewById(rootView, viewId);
                if (subtitleView != null) {
                    // The cast requires the layout's root to be a ConstraintLayout; any other root
                    // throws ClassCastException.
                    return new ButtonTitlePairBinding((ConstraintLayout) rootView, button, titleView,
                            subtitleView);
                }
            }
        }
        // Reached only when one of the lookups returned null.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
