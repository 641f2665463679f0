package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ElmeRen.R;

/**
 * View binding of the order sheet's option row (OrderSheet): one TextView, the root itself (layout order_option_item).
 */
public final class OrderItemBinding {

    @NonNull
    private final TextView root;

    @NonNull
    public final TextView textView;

    private OrderItemBinding(@NonNull TextView root) {
        this.root = root;
        this.textView = root;
    }

    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static OrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderItemBinding bind(@NonNull View rootView) {
        return new OrderItemBinding((TextView) rootView);
    }
}
