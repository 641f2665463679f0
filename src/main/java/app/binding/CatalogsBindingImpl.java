package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

/**
 * Shows the spinner while loading is set, the list otherwise.
 */
public class CatalogsBindingImpl extends CatalogsBinding {
  public CatalogsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.recycler_view),
        root.findViewById(R.id.catalogs_progress));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLoading(boolean loading) {
    this.mLoading = loading;
    markDirty();
  }

  @Override
  protected void bindFlagged() {
    progress.setVisibility(mLoading ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(mLoading ? View.GONE : View.VISIBLE);
  }
}
