/*
 * Holds typed references to the views of a toolbar layout whose root is a CoordinatorLayout: a
 * button, a container and a toolbar. inflate creates the root without attaching it, adds it to the
 * parent if asked, and passes it to bind. bind checks the three child views in turn and either
 * returns a binding or throws with the name of the first one that is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import resources.Layouts;
import app.res.ids.ViewIds;

public final class ToolbarLayoutBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton button, @NonNull FrameLayout container,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself rather than the parent;
        // attaching is done separately by addView.
        View root = inflater.inflate(Layouts.toolbarLayout, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name
        int id;
        // The labeled block lets each failed check jump past the return to the shared error path.
        // For example, if the button and container are found but the toolbar is null, id holds
        // ViewIds.toolbar at the break.
        missingId: {
            id = ViewIds.button;
            MaterialButton button = (MaterialButton) s4.a_2.a(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = ViewIds.container;
            FrameLayout container = (FrameLayout) s4.a_2.a(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) s4.a_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
            return new ToolbarLayoutBinding((CoordinatorLayout) rootView, button, container,
                    toolbar);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
