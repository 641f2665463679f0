package bindings;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

import listener.PriceSaveListener;
import net.pelrelin.vp.model.view.PriceView;

/**
 * Fills the form from the price when it is set (spinners from the units, calculations and price
 * groups arrays, by position) and hands the shown price (null before one is loaded) to the save
 * listener when the save button is pressed.
 */
public class PriceItemBindingImpl extends PriceItemBinding {
  public PriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.toolbar),
        root.findViewById(R.id.price_name_edit), root.findViewById(R.id.price_value_edit),
        root.findViewById(R.id.price_first_cost_edit), root.findViewById(R.id.price_value_layout),
        root.findViewById(R.id.price_first_cost_layout), root.findViewById(R.id.price_unit_spinner),
        root.findViewById(R.id.price_calculation_spinner),
        root.findViewById(R.id.price_group_spinner), root.findViewById(R.id.price_auto_fill_check),
        root.findViewById(R.id.price_save_button));
    fill(unitSpinner, R.array.units);
    fill(calculationSpinner, R.array.calculations);
    fill(groupSpinner, R.array.price_groups);
    saveButton.setOnClickListener(view -> {
      PriceSaveListener listener = mSaveListener;
      if (listener != null) {
        listener.onSave(mPrice);
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  private static void fill(Spinner spinner, int arrayId) {
    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(spinner.getContext(),
        arrayId, android.R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
  }

  @Override
  public void setPrice(@Nullable PriceView price) {
    this.mPrice = price;
    markDirty();
  }

  @Override
  public void setSaveListener(@Nullable PriceSaveListener saveListener) {
    this.mSaveListener = saveListener;
  }

  private static void select(Spinner spinner, int position) {
    if (position >= 0 && position < spinner.getCount()) {
      spinner.setSelection(position);
    }
  }

  @Override
  protected void bindFlagged() {
    PriceView price = mPrice;
    if (price != null) {
      nameEdit.setText(price.getName());
      valueEdit.setText(String.valueOf(price.getValue()));
      firstCostEdit.setText(String.valueOf(price.getFirstCost()));
      select(unitSpinner, price.getUnit());
      select(calculationSpinner, price.getCalculation());
      select(groupSpinner, price.getGroupId());
      autoFillCheck.setChecked(price.getAutoFill());
    }
  }
}
