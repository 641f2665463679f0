/*
 * Abstract data-binding base for a layout with a dim view, a scrim, a floating action button,
 * save, cancel and delete buttons, and a label. It also stores two binding variables, a
 * MenuItemLogs item and a MenuItemHandler, which are set through abstract setters that subclasses
 * implement.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import menu.MenuItemHandler;

import net.pelrelin.vp.model.MenuItemLogs;

public abstract class MenuItemLogsBinding extends ViewDataBinding {
  @NonNull
  public final View dimView;

  @NonNull
  public final View scrim;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final TextView label;

  protected MenuItemLogs mItem;

  protected MenuItemHandler mHandler;

  /**
   * Each view parameter is stored in the field of the same name. A subclass must pass the views in
   * exactly this order, because two View and three MaterialButton parameters sit next to each
   * other.
   */
  protected MenuItemLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimView, View scrim, FloatingActionButton fab, MaterialButton saveButton,
      MaterialButton cancelButton, MaterialButton deleteButton, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimView = dimView;
    this.scrim = scrim;
    this.fab = fab;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.label = label;
  }

  /**
   * Accepts null. The subclass stores the value in mItem and decides which views it updates.
   */
  public abstract void setItem(@Nullable MenuItemLogs item);

  /**
   * Accepts null. The subclass stores the value in mHandler.
   */
  public abstract void setHandler(@Nullable MenuItemHandler handler);
}
