package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

/**
 * View binding of the price sheet (PriceSheet, layout price_sheet): its root is the list of options.
 */
public final class PriceSheetBinding {

    @NonNull
    private final RecyclerView root;

    @NonNull
    public final RecyclerView recyclerView;

    private PriceSheetBinding(@NonNull RecyclerView root) {
        this.root = root;
        this.recyclerView = root;
    }

    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static PriceSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.price_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PriceSheetBinding bind(@NonNull View rootView) {
        return new PriceSheetBinding((RecyclerView) rootView);
    }
}
