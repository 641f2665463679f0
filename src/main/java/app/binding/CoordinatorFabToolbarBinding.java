/*
 * View binding for a CoordinatorLayout screen holding a floating action button and a toolbar. Both
 * inflate overloads end in bind, which looks up the fab and then the toolbar by id and throws
 * naming the first one it cannot find. The single-argument inflate creates a detached view with no
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.ids.AppLayout;
import app.res.ids.ViewIds;

public final class CoordinatorFabToolbarBinding {

    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialToolbar toolbar;

    private CoordinatorFabToolbarBinding(@NonNull CoordinatorLayout root,
                                         @NonNull FloatingActionButton fab,
                                         @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.fab = fab;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorFabToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters come from a container and nothing is attached; the
        // caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorFabToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters; attaching is a separate step.
        View root = inflater.inflate(AppLayout.coordinatorFabToolbar, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorFabToolbarBinding bind(@NonNull View rootView) {

        FloatingActionButton fab = null;
        MaterialToolbar toolbar = null;
        // The fab is searched first. If it is missing, the toolbar is never looked up and the
        // message names ViewIds.fab.
        int viewId = ViewIds.fab;
        fab = ViewBindings.findChildViewById(rootView, viewId);
        if (fab != null) {
            viewId = ViewIds.toolbar;
            toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar != null) {
                // The root must be a CoordinatorLayout or this cast throws ClassCastException.
                return new CoordinatorFabToolbarBinding((CoordinatorLayout) rootView, fab, toolbar);
            }
        }
        // Reached only after a failed lookup. viewId still holds the id that failed.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
