package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;

/**
 * Binding for license_fragment (net.pelrelin.money.DataBinderMapperImpl). No code binds or looks up a view
 * of it, so it holds just the root.
 */
public class LicenseFragmentBinding extends NoVariablesBinding {
	public LicenseFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root);
	}
}
