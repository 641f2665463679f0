package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fragment_more (net.pelrelin.money.DataBinderMapperImpl), as MoreFragment reads it:
 * the menu list, and the loading flag it sets while the menu is built.
 */
public class MoreBinding extends NoVariablesBinding {
	@NonNull
	public final RecyclerView menuList;

	private boolean loading;

	public MoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root);
		this.menuList = root.findViewById(resources.R.id.menu_list);
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	public boolean getLoading() {
		return loading;
	}
}
