package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.StateCodes;

/**
 * Base for a list section (fragment_history): a title, a label and a list, shown by the expanded
 * and selected flags (ExpandableSectionBinding): the title when expanded and not selected, the
 * label when selected, the list when not selected.
 */
public abstract class BaseSectionBinding extends ViewDataBinding {
	// extensions
	@Bindable
	protected boolean expanded;
	@Bindable
	protected boolean selected;

	// non-editable views
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView label;
	@NonNull
	public final RecyclerView list;
	/**
	 * The list under the name the history screen uses.
	 */
	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * The argument order is title, label, list.
	 */
	protected BaseSectionBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount,
	                             @NonNull final TextView title, @NonNull final TextView label,
	                             @NonNull final RecyclerView list) {
		super(bindingComponent, root, localFieldCount);
		this.title = title;
		this.label = label;
		this.list = list;
		this.recyclerView = list;
	}

	public abstract void setExpanded(final boolean expanded);

	public abstract void setSelected(final boolean selected);

	/**
	 * The history screen's names (net.pelrelin.money.presentation.ui.history.HistoryFragment):
	 * while loading the label shows and the list hides; a list with no entries shows the title.
	 */
	public void setLoading(final boolean loading) {
		setSelected(loading);
	}

	public void setEmpty(final boolean empty) {
		setExpanded(empty);
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		if (StateCodes.STATE_ACTIVE == variableId) {
			setExpanded((Boolean) variable);
		} else if (StateCodes.STATE_PAUSED == variableId) {
			setSelected((Boolean) variable);
		} else {
			return false;
		}
		return true;
	}
}
