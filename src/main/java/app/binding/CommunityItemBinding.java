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
 * Binding for layout community_item: one row of the community sheet, an icon and its label.
 */
public final class CommunityItemBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView label;

    private CommunityItemBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
            @NonNull TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.community_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunityItemBinding bind(@NonNull View rootView) {
        AppCompatImageView icon = rootView.findViewById(R.id.iconItem);
        TextView label = rootView.findViewById(R.id.text);
        if (icon == null || label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(icon == null ? R.id.iconItem : R.id.text));
        }
        return new CommunityItemBinding((LinearLayout) rootView, icon, label);
    }
}
