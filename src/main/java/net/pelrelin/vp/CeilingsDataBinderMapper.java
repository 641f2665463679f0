package net.pelrelin.vp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.AppLayout;
import binding.AddressBindingImpl;
import binding.CustomerActivityBindingImpl;

/**
 * Data binding mapper of the ceilings screens: which binding class a layout inflates into.
 */
public class CeilingsDataBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == AppLayout.layoutCustomer) {
      return new CustomerActivityBindingImpl(component, view);
    }
    if (layoutId == AppLayout.activityAddress) {
      return new AddressBindingImpl(component, view);
    }
    if (layoutId == AppLayout.activity_new_measurement) {
      return new binding.ActivityNewMeasurementBinding(component, view);
    }
    if (layoutId == AppLayout.layoutPriceItem) {
      return new bindings.PriceItemBindingImpl(component, view);
    }
    if (layoutId == AppLayout.layoutManufacturer) {
      return new binding.ManufacturerActivityBinding(component, view);
    }
    if (layoutId == AppLayout.layoutManufacturerPicker) {
      return new binding.ManufacturerPickerActivityBinding(component, view);
    }
    if (layoutId == AppLayout.fragmentProfile) {
      return new bindings.ProfileBindingImpl(component, view);
    }
    if (layoutId == AppLayout.measurementFragment) {
      return new app.binding.MeasurementBinding(component, view);
    }
    if (layoutId == AppLayout.item_measurement) {
      return new binding.ItemMeasurementBinding(component, view);
    }
    if (layoutId == AppLayout.layoutOrders) {
      return new bindings.OrdersBinding(component, view);
    }
    if (layoutId == AppLayout.layoutPrices) {
      return new bindings.PricesBinding(component, view);
    }
    if (layoutId == AppLayout.action_sheet) {
      return new app.binding.ActionSheetBinding(component, view);
    }
    if (layoutId == com.ElmeRen.R.layout.estimate_item_activity) {
      return new databinding.EstimateItemBinding(component, view);
    }
    if (layoutId == com.ElmeRen.R.layout.fragment_order) {
      return new app.binding.RecyclerFrameBindingImpl(component, view);
    }
    if (layoutId == AppLayout.fragmentCatalogs) {
      return new app.binding.CatalogsBindingImpl(component, view);
    }
    if (layoutId == com.ElmeRen.R.layout.customer_list_layout) {
      return new databinding.SectionsBindingImpl(component, view);
    }
    if (layoutId == com.ElmeRen.R.layout.manufacturer_list) {
      return new databinding.ManufacturerListBindingImpl(component, view);
    }
    if (layoutId == com.ElmeRen.R.layout.dealer_list) {
      return new app.binding.MaterialButtonRecyclerBindingImpl(component, view);
    }
    if (layoutId == AppLayout.TIPS_OF_DAY_LIST_FRAGMENT) {
      return new app.binding.RecyclerTextBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
