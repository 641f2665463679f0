package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

/**
 * Data binding of notes_fragment, a notes list: the list, the progress shown while loading and
 * the text shown when the list is empty.
 */
public class NotesFragmentBinding extends NotesDataBinding {
    public final RecyclerView recyclerView;
    public final View progress;
    public final View emptyText;
    private boolean loading = true;
    private boolean empty;

    public NotesFragmentBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        progress = root.findViewById(R.id.progress);
        emptyText = root.findViewById(R.id.emptyText);
    }

    public boolean getLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        changed();
    }

    public boolean getEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        changed();
    }

    @Override
    protected void bindViews() {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
