package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ElmeRen.R;

import app.listeners.ClickListener;
import app.viewmodel3.MeasurementViewModel3;
import net.pelrelin.vp.model.view.OrderView;

/**
 * Data binding of the order card (layout fragment_order, OrderFragment): the included order texts, the
 * measurements list and its container. The texts hand their clicks to the listener (the status to
 * onSaveRequested, which opens the status sheet; the dates, the address and the description to their
 * editors); expanded shows the container while the measurements are still loading.
 */
public class RecyclerFrameBindingImpl extends RecyclerFrameBinding {
  public RecyclerFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, IncludedLayoutBinding.bind(root.findViewById(R.id.order_details)),
        root.findViewById(R.id.order_title), root.findViewById(R.id.recycler_view),
        root.findViewById(R.id.order_container));
    included.statusText.setOnClickListener(view -> {
      if (mListener != null) mListener.onSaveRequested();
    });
    included.measurementDateText.setOnClickListener(view -> {
      if (mListener != null) mListener.onMeasurementDateClicked();
    });
    included.installationDateText.setOnClickListener(view -> {
      if (mListener != null) mListener.onInstallationDateClicked();
    });
    included.addressText.setOnClickListener(view -> {
      OrderView order = mModel != null ? mModel.getOrderLiveData().getValue() : null;
      if (mListener != null && order != null) mListener.onAddressClicked(order.getCustomerId());
    });
    included.descriptionText.setOnClickListener(view -> {
      if (mListener != null) mListener.onDescriptionClicked();
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setExpanded(boolean expanded) {
    this.mExpanded = expanded;
    markDirty();
  }

  @Override
  public void setModel(@Nullable MeasurementViewModel3 model) {
    this.mModel = model;
  }

  @Override
  public void setListener(@Nullable ClickListener listener) {
    this.mListener = listener;
  }

  @Override
  protected void bindFlagged() {
    container.setVisibility(mExpanded ? View.VISIBLE : View.GONE);
  }
}
