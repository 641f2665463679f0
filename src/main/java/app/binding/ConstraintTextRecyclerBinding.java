/*
 * View binding for a ConstraintLayout holding a text header and a recycler view. inflate creates
 * the view and passes it to bind. bind finds the two children by id in order and throws naming the
 * first missing one, so a returned binding always holds both children and the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.ids.AppLayout;
import app.res.ids.ViewIds;

public final class ConstraintTextRecyclerBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RecyclerView recyclerView;

    private ConstraintTextRecyclerBinding(@NonNull ConstraintLayout root,
                                          @NonNull TextView titleView, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintTextRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters; attaching happens below when requested.
        View root = inflater.inflate(AppLayout.constraintTextRecycler, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintTextRecyclerBinding bind(@NonNull View rootView) {

        TextView titleView = null;
        RecyclerView recyclerView = null;
        // The titleView field is filled from the view with id ViewIds.header. If that view is
        // missing, the error names the header id and the recycler is not searched.
        int viewId = ViewIds.header;
        titleView = ViewBindings.findChildViewById(rootView, viewId);
        if (titleView != null) {
            viewId = ViewIds.recyclerView;
            recyclerView = ViewBindings.findChildViewById(rootView, viewId);
            if (recyclerView != null) {
                // The cast needs a ConstraintLayout root and throws ClassCastException otherwise.
                return new ConstraintTextRecyclerBinding((ConstraintLayout) rootView, titleView,
                        recyclerView);
            }
        }
        // Example: a header that is present with no recycler leaves viewId at
        // ViewIds.recyclerView, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
