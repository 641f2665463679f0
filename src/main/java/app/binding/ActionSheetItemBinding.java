package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ElmeRen.R;

/**
 * View binding of an action sheet row (layout action_sheet_item): the item's icon and text.
 */
public final class ActionSheetItemBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView iconItem;

    @NonNull
    public final TextView text;

    private ActionSheetItemBinding(@NonNull LinearLayout root) {
        this.root = root;
        this.iconItem = root.findViewById(R.id.action_sheet_item_icon);
        this.text = root.findViewById(R.id.action_sheet_item_text);
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionSheetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.action_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionSheetItemBinding bind(@NonNull View rootView) {
        return new ActionSheetItemBinding((LinearLayout) rootView);
    }
}
