package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ElmeRen.R;

/**
 * View binding of the price sheet's option row (PriceSheet): one TextView, the root itself (layout price_option_item).
 */
public final class PriceItemBinding2 {

    @NonNull
    private final TextView root;

    @NonNull
    public final TextView textView;

    private PriceItemBinding2(@NonNull TextView root) {
        this.root = root;
        this.textView = root;
    }

    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static PriceItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.price_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceItemBinding2 bind(@NonNull View rootView) {
        return new PriceItemBinding2((TextView) rootView);
    }
}
