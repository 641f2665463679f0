/*
 * Abstract data-binding base for a row that shows a menu item group's name in a single text view;
 * subclasses store the group and apply it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.pelrelin.vp.model.MenuItemGroup;

public abstract class MenuItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  protected MenuItemGroup mGroup;

  protected MenuItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  /**
   * A null group is accepted. Implementations store it in mGroup and request a rebind.
   */
  public abstract void setGroup(@Nullable MenuItemGroup group);
}
