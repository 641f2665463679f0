package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import net.pelrelin.money.R;
import net.pelrelin.money.presentation.ui.onboarding.SwipeDisabledViewPager;

/**
 * View binding for activity_onboarding: the page tabs, the pager that takes no swipes, the
 * progress through the pages and the Next button, all required.
 */
public final class ActivityOnboardingBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final SwipeDisabledViewPager viewPager;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final Button nextButton;

    private ActivityOnboardingBinding(@NonNull LinearLayout root, @NonNull TabLayout tabLayout,
                                      @NonNull SwipeDisabledViewPager viewPager,
                                      @NonNull LinearProgressIndicator progressIndicator, @NonNull Button nextButton) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.progressIndicator = progressIndicator;
        this.nextButton = nextButton;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        int viewId = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, viewId);
        if (tabLayout != null) {
            viewId = R.id.view_pager;
            SwipeDisabledViewPager viewPager = ViewBindings.findChildViewById(rootView, viewId);
            if (viewPager != null) {
                viewId = R.id.progress_indicator;
                LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, viewId);
                if (progressIndicator != null) {
                    viewId = R.id.next_button;
                    Button nextButton = ViewBindings.findChildViewById(rootView, viewId);
                    if (nextButton != null) {
                        return new ActivityOnboardingBinding((LinearLayout) rootView, tabLayout, viewPager,
                                progressIndicator, nextButton);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
