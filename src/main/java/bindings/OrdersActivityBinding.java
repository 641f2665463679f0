package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ElmeRen.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of OrdersActivity (layout activity_orders): the toolbar, the fragment container and the
 * add button.
 */
public final class OrdersActivityBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final MaterialButton button;

    private OrdersActivityBinding(@NonNull CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
        this.button = rootView.findViewById(R.id.button);
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersActivityBinding bind(@NonNull View rootView) {
        return new OrdersActivityBinding((CoordinatorLayout) rootView);
    }
}
