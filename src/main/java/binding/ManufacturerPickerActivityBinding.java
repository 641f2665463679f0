package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

/**
 * Data binding of the manufacturer picker (layout layout_manufacturer_picker): the search field,
 * the list, the button, and the empty text shown instead of the list while empty is set.
 */
public class ManufacturerPickerActivityBinding extends ViewDataBinding {
  @NonNull public final EditText searchField;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final Button button;
  @NonNull public final TextView emptyText;

  public ManufacturerPickerActivityBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root, 0);
    searchField = root.findViewById(R.id.picker_search_field);
    recyclerView = root.findViewById(R.id.picker_recycler_view);
    button = root.findViewById(R.id.picker_button);
    emptyText = root.findViewById(R.id.picker_empty_text);
    setRootTag(root);
  }

  public void setEmpty(boolean empty) {
    emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
    recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
