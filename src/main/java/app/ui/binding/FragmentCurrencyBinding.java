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
 * View binding for fragment_currency (the onboarding's currency page): the chosen currency's
 * label, the button opening the currency picker and the Save button, all required.
 */
public final class FragmentCurrencyBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView currencyLabel;

    @NonNull
    public final Button pickerButton;

    @NonNull
    public final Button saveButton;

    private FragmentCurrencyBinding(@NonNull ConstraintLayout root, @NonNull TextView currencyLabel,
                                    @NonNull Button pickerButton, @NonNull Button saveButton) {
        this.root = root;
        this.currencyLabel = currencyLabel;
        this.pickerButton = pickerButton;
        this.saveButton = saveButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrencyBinding bind(@NonNull View rootView) {
        int viewId = R.id.currency_label;
        TextView currencyLabel = ViewBindings.findChildViewById(rootView, viewId);
        if (currencyLabel != null) {
            viewId = R.id.picker_button;
            Button pickerButton = ViewBindings.findChildViewById(rootView, viewId);
            if (pickerButton != null) {
                viewId = R.id.save_button;
                Button saveButton = ViewBindings.findChildViewById(rootView, viewId);
                if (saveButton != null) {
                    return new FragmentCurrencyBinding((ConstraintLayout) rootView, currencyLabel, pickerButton, saveButton);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
