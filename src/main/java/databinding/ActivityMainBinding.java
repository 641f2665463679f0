package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ElmeRen.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for activity_main, the notes activity: the included content (content_main), the
 * bottom navigation and the add button, all required.
 */
public final class ActivityMainBinding {
    @NonNull
    private final CoordinatorLayout root;
    @NonNull
    public final ContentMainBinding content;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FloatingActionButton fab;

    private ActivityMainBinding(@NonNull CoordinatorLayout root, @NonNull ContentMainBinding content,
                                @NonNull BottomNavigationView bottomNavigation, @NonNull FloatingActionButton fab) {
        this.root = root;
        this.content = content;
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        ContentMainBinding content = ContentMainBinding.bind(ContentMainBinding.required(rootView, R.id.content));
        return new ActivityMainBinding((CoordinatorLayout) rootView, content,
                ContentMainBinding.required(rootView, R.id.bottomNavigation),
                ContentMainBinding.required(rootView, R.id.fab));
    }
}
