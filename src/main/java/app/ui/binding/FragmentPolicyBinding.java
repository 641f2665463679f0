package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import net.pelrelin.money.R;

/**
 * View binding for fragment_policy (the onboarding's terms and privacy page): the policy text
 * and the Next button, both required.
 */
public final class FragmentPolicyBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView policyText;

    @NonNull
    public final Button nextButton;

    private FragmentPolicyBinding(@NonNull ConstraintLayout root, @NonNull TextView policyText, @NonNull Button nextButton) {
        this.root = root;
        this.policyText = policyText;
        this.nextButton = nextButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPolicyBinding bind(@NonNull View rootView) {
        int viewId = R.id.policy_text;
        TextView policyText = ViewBindings.findChildViewById(rootView, viewId);
        if (policyText != null) {
            viewId = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(rootView, viewId);
            if (nextButton != null) {
                return new FragmentPolicyBinding((ConstraintLayout) rootView, policyText, nextButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
