package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

/**
 * Shows the empty text while hasData is set, the list otherwise.
 */
public class SectionsBindingImpl extends SectionsBinding {
  public SectionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.sections_rv),
        root.findViewById(R.id.add_new_section_fab), root.findViewById(R.id.empty_text));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setHasData(boolean hasData) {
    this.mHasData = hasData;
    markDirty();
  }

  @Override
  protected void bindFlagged() {
    emptyText.setVisibility(mHasData ? View.VISIBLE : View.GONE);
    sectionsRv.setVisibility(mHasData ? View.GONE : View.VISIBLE);
  }
}
