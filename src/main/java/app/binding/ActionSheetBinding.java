package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

import callbacks.ActionCallback;

/**
 * Data binding of the action sheet (layout action_sheet): the list of action items and the
 * settings entry, whose click goes to the callback variable.
 */
public class ActionSheetBinding extends ViewDataBinding {
  @NonNull public final RecyclerView itemsList;
  @NonNull public final View settingsButton;

  @Nullable protected ActionCallback mCallback;

  public ActionSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    this.itemsList = root.findViewById(R.id.action_sheet_items_list);
    this.settingsButton = root.findViewById(R.id.action_sheet_settings_button);
    settingsButton.setOnClickListener(v -> {
      if (mCallback != null) {
        mCallback.onAction();
      }
    });
    setRootTag(root);
  }

  public void setCallback(@Nullable ActionCallback callback) {
    this.mCallback = callback;
  }

  @Nullable
  public ActionCallback getCallback() {
    return mCallback;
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
