/*
 * View binding for a layout whose root is itself a RecyclerView. inflate creates the view and
 * hands it to bind, which checks for null and casts the root. root and recyclerView refer to the
 * same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.AppLayout;

public final class RecyclerListBinding {

    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerListBinding(@NonNull RecyclerView root, @NonNull RecyclerView recyclerV) {
        this.root = root;
        this.recyclerView = recyclerV;
    }

    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout parameters; attaching happens below when requested.
        View root = inflater.inflate(AppLayout.recyclerList, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime, so this check throws a
        // NullPointerException with message "rootView" before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup; the root itself is the list. A root that is not a RecyclerView
        // throws ClassCastException.
        RecyclerView recyclerV = (RecyclerView) rootView;

        return new RecyclerListBinding((RecyclerView) rootView, recyclerV);
    }
}
