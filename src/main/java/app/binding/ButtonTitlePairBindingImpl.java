/*
 * View binding with the same button, title and subtitle structure as ButtonTitlePairBinding, but
 * it inflates the buttonTitlePairSecondary layout. inflate creates the view and hands it to bind.
 * bind finds the children one by one and throws naming the first missing id, so a returned binding
 * has all three children and its ConstraintLayout root.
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

public final class ButtonTitlePairBindingImpl {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    private ButtonTitlePairBindingImpl(@NonNull ConstraintLayout root,
                                       @NonNull MaterialButton button,
                                       @NonNull TextView titleView,
                                       @NonNull TextView subtitleView) {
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
    public static ButtonTitlePairBindingImpl inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false lets the parent supply layout parameters while
        // attaching happens only on request, keeping the inflated root as bind's input.
        View root = inflater.inflate(AppLayout.buttonTitlePairSecondary, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonTitlePairBindingImpl bind(@NonNull View rootView) {

        MaterialButton button = null;
        TextView titleView = null;
        TextView subtitleView = null;
        // Lookups run in the order button, title, subtitle. viewId is updated before each lookup,
        // so on failure it names the view that was missing. Example: with no button, the title and
        // subtitle are never searched and the message names ViewIds.button.
        int viewId = ViewIds.button;
        button = ViewBindings.findChildViewById(rootView, viewId);
        if (button != null) {
            viewId = ViewIds.title;
            titleView = ViewBindings.findChildViewById(rootView, viewId);
            if (titleView != null) {
                viewId = ViewIds.subtitle;
                subtitleView = ViewBindings.findChildViewById(rootView, viewId);
                if (subtitleView != null) {
                    // The root must be a ConstraintLayout or this cast throws ClassCastException.
                    return new ButtonTitlePairBindingImpl((ConstraintLayout) rootView, button, titleView,
                            subtitleView);
                }
            }
        }
        // Only reached after some lookup returned null; the resource name turns the numeric id
        // into readable text.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
