/*
 * Wraps a layout whose root is itself the RecyclerView, so the rootView and recyclerView fields
 * point at the same view. bind casts an existing view; inflate creates the layout from
 * LayoutRes.recyclerLayout and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutRes;

public final class RecyclerBinding {
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	private final RecyclerView rootView;

	private RecyclerBinding(@NonNull final RecyclerView rootView, @NonNull final RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@NonNull
	public static RecyclerBinding bind(@NonNull final View rootView) {
		// A view that is not a RecyclerView fails with a ClassCastException in the cast below.
		if(rootView == null) {
			throw new NullPointerException("rootView");
		}
		return new RecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
	}

	@NonNull
	public static RecyclerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
	                                      final boolean attachToParent) {
		// Inflating without attaching and then adding the view lets bind receive the layout root
		// rather than the parent. attachToParent true with a null parent throws a
		// NullPointerException from addView.
		final View root = inflater.inflate(LayoutRes.recyclerLayout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public RecyclerView getRoot() {
		return rootView;
	}

}
