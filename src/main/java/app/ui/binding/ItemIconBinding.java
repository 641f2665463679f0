package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iconpicker.IconCallback;

import com.ElmeRen.R;

/**
 * Binding of item_icon, one cell of the icon picker (IconPickerSheet): the frame, the icon's image
 * and its label. A tap on the cell hands its icon to the callback when the callback accepts it.
 */
public final class ItemIconBinding {
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;

    @Nullable
    private Integer icon;
    @Nullable
    private IconCallback callback;

    private ItemIconBinding(@NonNull FrameLayout layoutRoot, @NonNull ImageView image, @NonNull TextView text) {
        this.layoutRoot = layoutRoot;
        this.image = image;
        this.text = text;
        layoutRoot.setOnClickListener(v -> onCellClicked());
    }

    @NonNull
    public FrameLayout getRoot() {
        return layoutRoot;
    }

    public void setIcon(@Nullable Integer icon) {
        this.icon = icon;
    }

    @Nullable
    public Integer getIcon() {
        return icon;
    }

    public void setCallback(@Nullable IconCallback callback) {
        this.callback = callback;
    }

    private void onCellClicked() {
        if (callback != null && callback.isSelectable(icon)) {
            callback.onSelected(icon);
        }
    }

    @NonNull
    public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIconBinding bind(@NonNull View rootView) {
        ImageView image = rootView.findViewById(R.id.image);
        TextView text = rootView.findViewById(R.id.text);
        if (image == null || text == null) {
            int missing = image == null ? R.id.image : R.id.text;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missing)));
        }
        return new ItemIconBinding((FrameLayout) rootView, image, text);
    }
}
