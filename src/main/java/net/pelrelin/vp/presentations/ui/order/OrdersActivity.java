/*
 * Shows the list of orders in OrderFragment2 and handles what that list reports. Choosing an order
 * opens EstimateSheet with its ids, and the sheet's answer deletes the most specific non-empty id
 * through MeasurementHelper. The add button starts MeasurementHelper.createOrder with a callback.
 * When that callback receives a customer id and an order id, it opens OrderActivity for the new
 * order. All repository work uses the SalesRepository taken from the activity scope at
 * construction.
 */
package net.pelrelin.vp.presentations.ui.order;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import bindings.OrdersActivityBinding;
import app.di4.ScopeResolverKt;
import app.res.ids.ArrayRes;
import app.res.ids.ViewIds;
import app.ui.sheet.EstimateSheet;
import app.ui.sheet.MeasurementHelper;
import app.ui.sheet.SalesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class OrdersActivity extends AppCompatActivity implements OrderFragment2.OrderListener, EstimateSheet.Listener {
	private OrdersActivityBinding binding;
	/**
	 * Shared by the delete calls and createOrder; resolved when the activity object is built.
	 */
	private final SalesRepository viewModel = (SalesRepository) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(SalesRepository.class), null, null);

	/**
	 * Click target of the add button; receives the activity explicitly and starts order creation.
	 */
	private static final void onAddButtonClick(OrdersActivity orderActivity, View v) {
		Intrinsics.checkNotNullParameter(orderActivity, "this$0");
		orderActivity.showCustomerPicker();
	}

	/**
	 * Same order as OrderActivity: estimate id first, then measurement id, then order id, and
	 * position is ignored. For example, ("o1", "", "") deletes order o1.
	 */
	@Override
	public void onEstimateOptionSelected(String orderId, String measurementId, String estimateId, int position) {
		Intrinsics.checkNotNullParameter(orderId, "orderId");
		Intrinsics.checkNotNullParameter(measurementId, "measurementId");
		Intrinsics.checkNotNullParameter(estimateId, "estimateId");
		int length = estimateId.length();
		boolean notEmpty = length > 0;
		if (notEmpty) {
			MeasurementHelper.INSTANCE.deleteEstimate(this.viewModel, estimateId);
			return;
		} else {
			length = measurementId.length();
			notEmpty = length > 0;
			if (notEmpty) {
				MeasurementHelper.INSTANCE.deleteMeasurement(this.viewModel, measurementId);
				return;
			}
			length = orderId.length();
			notEmpty = length > 0;
			if (notEmpty) {
				MeasurementHelper.INSTANCE.deleteOrder(this.viewModel, orderId);
			}
		}
	}

	/**
	 * Opens the item-actions sheet for the chosen row; the picked option comes back in
	 * onEstimateOptionSelected.
	 */
	@Override
	public void onOrderChosen(String orderId, String measurementId, String estimateId) {
		Intrinsics.checkNotNullParameter(orderId, "orderId");
		Intrinsics.checkNotNullParameter(measurementId, "measurementId");
		Intrinsics.checkNotNullParameter(estimateId, "estimateId");
		EstimateSheet.FACTORY.newInstance(orderId, measurementId, estimateId, ArrayRes.itemActions).show(getSupportFragmentManager(), "simple");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OrdersActivityBinding b = OrdersActivityBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
		OrdersActivityBinding real = binding = b;
		OrdersActivityBinding actBinding;
		if (real == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			actBinding = null;
		} else {
			actBinding = real;
		}
		setContentView(actBinding.getRoot());
		real = binding;
		if (real == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			actBinding = null;
		} else {
			actBinding = real;
		}
		setSupportActionBar(actBinding.toolbar);
		// Only on first creation; after recreation the restored OrderFragment2 stays and no second
		// copy is added.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, new OrderFragment2(), OrderFragment2.Companion.getViewModelTag()).commit();
		}
		real = binding;
		if (real == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			actBinding = null;
		} else {
			actBinding = real;
		}
		// The add button routes to showCustomerPicker.
		actBinding.button.setOnClickListener(view -> onAddButtonClick(this, view));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		if (item.getItemId() == android.R.id.home) {
			this.onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Order creation is left to MeasurementHelper; this activity acts only when the callback
	 * reports the new order.
	 */
	private final void showCustomerPicker() {
		// Mask 6 leaves the two null arguments to their defaults
		MeasurementHelper.createOrder$default(MeasurementHelper.INSTANCE, this.viewModel, (String) null, null, new CustomerSelectedCallback(), 6, null);
	}

	/**
	 * Two-argument function object handed to createOrder; it is an inner class, so it can start
	 * OrderActivity from the enclosing activity.
	 */
	public final class CustomerSelectedCallback extends Lambda implements Function2 {
		public CustomerSelectedCallback() {
			super(2);
		}

		/**
		 * customerId is only null-checked; opening the new order needs just orderId.
		 */
		public final void onCustomerSelected(String customerId, String orderId) {
			Intrinsics.checkNotNullParameter(customerId, "customerId");
			Intrinsics.checkNotNullParameter(orderId, "orderId");
			OrderActivity.Companion.startForOrder(OrdersActivity.this, orderId);
		}

		@Override
		public Object invoke(Object customerId, Object orderId) {
			this.onCustomerSelected((String) customerId, (String) orderId);
			return Unit.INSTANCE;
		}
	}
}
