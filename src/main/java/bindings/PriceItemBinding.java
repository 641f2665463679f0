package bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import listener.PriceSaveListener;
import net.pelrelin.vp.model.view.PriceView;
import app.binding.OneFlagBinding;

/**
 * Data binding of the price card (layout layout_price_item): name, value and first cost, the
 * unit, calculation and group spinners, the auto-fill check, the toolbar and the save button.
 */
public abstract class PriceItemBinding extends OneFlagBinding {
  @NonNull public final Toolbar toolbar;
  @NonNull public final EditText nameEdit;
  @NonNull public final EditText valueEdit;
  @NonNull public final EditText firstCostEdit;
  @NonNull public final TextInputLayout valueLayout;
  @NonNull public final TextInputLayout firstCostLayout;
  @NonNull public final Spinner unitSpinner;
  @NonNull public final Spinner calculationSpinner;
  @NonNull public final Spinner groupSpinner;
  @NonNull public final CheckBox autoFillCheck;
  @NonNull public final View saveButton;

  @Nullable protected PriceView mPrice;
  @Nullable protected PriceSaveListener mSaveListener;

  protected PriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, EditText nameEdit, EditText valueEdit, EditText firstCostEdit,
      TextInputLayout valueLayout, TextInputLayout firstCostLayout, Spinner unitSpinner,
      Spinner calculationSpinner, Spinner groupSpinner, CheckBox autoFillCheck, View saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.valueEdit = valueEdit;
    this.firstCostEdit = firstCostEdit;
    this.valueLayout = valueLayout;
    this.firstCostLayout = firstCostLayout;
    this.unitSpinner = unitSpinner;
    this.calculationSpinner = calculationSpinner;
    this.groupSpinner = groupSpinner;
    this.autoFillCheck = autoFillCheck;
    this.saveButton = saveButton;
  }

  public abstract void setPrice(@Nullable PriceView price);

  public abstract void setSaveListener(@Nullable PriceSaveListener saveListener);
}
