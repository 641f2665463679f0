package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding.NoVariablesBinding;

/**
 * Binding for account_edit_fragment (net.pelrelin.money.DataBinderMapperImpl). No code binds or looks up a view
 * of it, so it holds just the root.
 */
public class AccountEditFragmentBinding extends NoVariablesBinding {
	public AccountEditFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root);
	}
}
