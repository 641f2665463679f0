package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.ElmeRen.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for activity_manufacturers (ManufacturersActivity): the toolbar and the add button;
 * the manufacturers list fragment goes into the layout's fragment container.
 */
public final class ManufacturersActivityBinding {
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FloatingActionButton fab;

    private ManufacturersActivityBinding(@NonNull CoordinatorLayout root, @NonNull MaterialToolbar toolbar,
                                        @NonNull FloatingActionButton fab) {
        this.root = root;
        this.toolbar = toolbar;
        this.fab = fab;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ManufacturersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManufacturersActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_manufacturers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManufacturersActivityBinding bind(@NonNull View rootView) {
        int viewId = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
        if (toolbar != null) {
            viewId = R.id.fab;
            FloatingActionButton fab = ViewBindings.findChildViewById(rootView, viewId);
            if (fab != null) {
                return new ManufacturersActivityBinding((CoordinatorLayout) rootView, toolbar, fab);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
