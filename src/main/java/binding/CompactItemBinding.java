package binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for item_compact (a category row of the overview's list, app.overview.OverviewAdapter): the same views,
 * ids and callback as item_base's BaseItemBinding.
 */
public class CompactItemBinding extends BaseItemBinding {
	public CompactItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root);
	}
}
