/*
 * View binding for a CoordinatorLayout screen with a FrameLayout content area and a floating
 * action button. The inflate overloads create the view and pass it to bind. bind casts the root,
 * then looks up the frame and the button by id and throws naming the first one missing. The
 * binding exposes the root twice, through getRoot and through the public rootView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.ids.AppLayout;
import app.res.ids.ViewIds;

public final class CoordinatorFrameFabBinding {

    @NonNull
    private final CoordinatorLayout root;

    /**
     * Holds the same object as root. It is public so callers can reach the coordinator without
     * calling getRoot.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final FloatingActionButton fab;

    private CoordinatorFrameFabBinding(@NonNull CoordinatorLayout root,
                                       @NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull FrameLayout container,
                                       @NonNull FloatingActionButton fab) {
        this.root = root;
        this.rootView = coordinatorLayout;
        this.container = container;
        this.fab = fab;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static CoordinatorFrameFabBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view; no parent supplies layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoordinatorFrameFabBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters here; attaching happens after inflation.
        View root = inflater.inflate(AppLayout.coordinatorFrameFab, parent, false);
        if (attachToParent) {
            // A non-null parent is needed when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoordinatorFrameFabBinding bind(@NonNull View rootView) {

        CoordinatorLayout coordinatorLayout = null;
        FrameLayout container = null;
        FloatingActionButton fab = null;
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException before any missing-id error can arise.
        coordinatorLayout = (CoordinatorLayout) rootView;
        // container comes from id ViewIds.frame and fab from ViewIds.actionButton. The ids differ
        // from the field names, so look here when the layout changes.
        int viewId = ViewIds.frame;
        container = ViewBindings.findChildViewById(rootView, viewId);
        if (container != null) {
            viewId = ViewIds.actionButton;
            fab = ViewBindings.findChildViewById(rootView, viewId);
            if (fab != null) {
                return new CoordinatorFrameFabBinding((CoordinatorLayout) rootView, coordinatorLayout,
                        container, fab);
            }
        }
        // viewId names the lookup that failed. Example: a frame that is found with no button
        // yields the name of ViewIds.actionButton.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
