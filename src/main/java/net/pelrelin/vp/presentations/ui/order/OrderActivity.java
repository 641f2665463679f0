/*
 * Hosts one order screen. It is launched with an order id and, optionally, a measurement id, and
 * puts either a MeasurementFragment or an OrderFragment into the fragment container. It then
 * answers callbacks from that fragment and from the bottom sheets it opens. Saving an order opens
 * OrderSheet, whose choice sets the order status. Choosing an estimate opens EstimateSheet, whose
 * choice deletes the most specific non-empty id. Every change goes through MeasurementHelper with
 * the SalesRepository resolved when the activity is built, and the Companion builds launch intents
 * with the same extra keys that onCreate reads.
 */
package net.pelrelin.vp.presentations.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import args.MeasurementArgs;
import bindings.OrderActivityBinding;
import app.di4.ScopeResolverKt;
import measurement.ui.MeasurementFragment;
import app.res.ids.ArrayRes;
import app.res.ids.ViewIds;
import app.ui.sheet.EstimateSheet;
import app.ui.sheet.MeasurementHelper;
import app.ui.sheet.OrderSheet;
import app.ui.sheet.SalesRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class OrderActivity extends AppCompatActivity implements OrderFragment.OrderCallbacks, EstimateSheet.Listener, OrderSheet.Listener {

	/**
	 * Singleton holding the launch helpers; the static start and open methods above only forward
	 * to it.
	 */
	public static final Companion Companion = new Companion(null);
	public static final int $stable = 8;
	/**
	 * Extra key for the order id, written by both Companion launchers and read in onCreate, where
	 * a missing value becomes "".
	 */
	private static final String ORDER_ID_KEY = "order_id";

	/**
	 * Extra key for the measurement id; only Companion.start writes it, so a startForOrder launch
	 * reaches onCreate with "" and shows the order.
	 */
	private static final String MEASUREMENT_ID_KEY = "KEY_MEASUREMENT_ID";

	public static final String getMeasurementIdKey() {
		return MEASUREMENT_ID_KEY;
	}

	public static final String getOrderIdKey() {
		return ORDER_ID_KEY;
	}


	/** Callers that name start on the class reach the companion's start. */
	public static final void start(Context context, String orderId, String measurementId, Boolean isImegak) {
		Companion.start(context, orderId, measurementId, isImegak);
	}

	/** Shows the order itself: the companion's startForOrder. */
	public static final void start(Context context, String orderId) {
		Companion.startForOrder(context, orderId);
	}

	/** Shows the order itself: the companion's startForOrder. */
	public static final void open(Context context, String orderId) {
		Companion.startForOrder(context, orderId);
	}

	private OrderActivityBinding binding;
	/**
	 * Resolved from the activity's scope when the instance is constructed, and passed to every
	 * MeasurementHelper call in this class.
	 */
	private final SalesRepository viewModel = ((SalesRepository) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(SalesRepository.class),
			null, null));

	/**
	 * Deletes the most specific item named: a non-empty estimateId wins, then a non-empty
	 * measurementId, then a non-empty orderId, and code is never read. For example, ("o1", "m1",
	 * "") deletes only measurement m1, and three empty ids delete nothing.
	 */
	@Override
	public final void onEstimateOptionSelected(String orderId, String measurementId, String estimateId, int code) {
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
	 * The sheet gets the saved order id and the size of the orderStatuses array; the status picked
	 * there comes back through onOrderOptionSelected.
	 */
	@Override
	public final void onOrderSaved(String orderId) {
		Intrinsics.checkNotNullParameter(orderId, "orderId");
		OrderSheet.FACTORY.newInstance(orderId, this.getResources().getStringArray(ArrayRes.orderStatuses).length).show(getSupportFragmentManager(), "status");
	}

	/**
	 * Replaces the container content and records the step on the back stack under "measurement",
	 * so Back returns to the previous fragment instead of closing the activity.
	 */
	@Override
	public final void onMeasurementChanged(String measurementId, String orderId, Boolean isImegak) {
		Intrinsics.checkNotNullParameter(measurementId, "measurementId");
		Intrinsics.checkNotNullParameter(orderId, "orderId");
		MeasurementFragment fragObj = MeasurementFragment.Companion.newInstance(measurementId, orderId, isImegak);
		this.getSupportFragmentManager().beginTransaction().addToBackStack("measurement").
				replace(ViewIds.fragmentContainer, fragObj, null).commit();
	}

	/**
	 * statusId is the index chosen in OrderSheet and is stored for the order through
	 * MeasurementHelper.
	 */
	@Override
	public final void onOrderOptionSelected(String orderId, int statusId) {
		Intrinsics.checkNotNullParameter(orderId, "orderId");
		MeasurementHelper.INSTANCE.setOrderStatus(this.viewModel, orderId, statusId);
	}

	/**
	 * Opens the item-actions sheet with all three ids; the option chosen there returns in
	 * onEstimateOptionSelected.
	 */
	@Override
	public final void onOrderEstimateChosen(String orderId, String measurementId, String estimateId) {
		Intrinsics.checkNotNullParameter(orderId, "orderId");
		Intrinsics.checkNotNullParameter(measurementId, "measurementId");
		Intrinsics.checkNotNullParameter(estimateId, "estimateId");
		EstimateSheet.FACTORY.newInstance(orderId, measurementId, estimateId, ArrayRes.itemActions).show(getSupportFragmentManager(), "simple");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		OrderActivityBinding b = OrderActivityBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
		// binding is set here, so the uninitialized-property checks below cannot throw on this
		// path.
		OrderActivityBinding orderActBinding = binding = b;
		OrderActivityBinding actBinding;
		if (orderActBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			actBinding = null;
		} else {
			actBinding = orderActBinding;
		}
		setContentView(actBinding.getRoot());
		orderActBinding = binding;
		if (orderActBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			actBinding = null;
		} else {
			actBinding = orderActBinding;
		}
		setSupportActionBar(actBinding.toolbar);
		// Missing extras become "" so later tests check for blank text rather than null.
		String orderId = getIntent().getStringExtra(ORDER_ID_KEY);
		if (orderId == null) {
			orderId = "";
		}
		String id = getIntent().getStringExtra(MEASUREMENT_ID_KEY);
		if (id == null) {
			id = "";
		}
		// getBooleanExtra returns false when the flag was not put, which happens when
		// Companion.start received null; null results only when getIntent() is null.
		Boolean isImegak = getIntent() != null ?
				getIntent().getBooleanExtra(MeasurementArgs.Companion.getKey(), false) : null;
		// After recreation the FragmentManager restores the fragment it already holds, so adding
		// one again only on first creation avoids a duplicate in the container.
		if (savedInstanceState == null) {
			// A measurement id opens the measurement directly, otherwise the order is shown
			if (!StringsKt.isBlank(id)) {
				MeasurementFragment fragObj = MeasurementFragment.Companion.newInstance(id, orderId, isImegak);
				getSupportFragmentManager().beginTransaction().add(ViewIds.fragmentContainer, fragObj, null).commit();
			} else {
				FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
				int viewId = ViewIds.fragmentContainer;
				OrderFragment.Companion newInstance = OrderFragment.Companion;
				OrderFragment fragObj = newInstance.newInstance(orderId);
				// The tag from OrderFragment's companion lets the fragment be found again by tag.
				transaction.add(viewId, fragObj, newInstance.getTag()).commit();
			}
		}
		orderActBinding = binding;
		if (orderActBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			actBinding = null;
		} else {
			actBinding = orderActBinding;
		}
		actBinding.button.setOnClickListener(view -> onButtonClick(view));
	}

	/**
	 * The toolbar's home arrow behaves like Back; every other item goes to the default handling.
	 */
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

	private static final void onButtonClick(View view) {
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		/**
		 * The flag is written only when isImegak is non-null, so a null flag reads back as false
		 * in onCreate.
		 */
		public final void start(Context context, String orderId, String measurementId, Boolean isImegak) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(orderId, "orderId");
			Intrinsics.checkNotNullParameter(measurementId, "measurementId");
			Intent intent = new Intent(context, OrderActivity.class);
			intent.putExtra(OrderActivity.getOrderIdKey(), orderId);
			intent.putExtra(OrderActivity.getMeasurementIdKey(), measurementId);
			if (isImegak != null) {
				intent.putExtra(MeasurementArgs.Companion.getKey(), isImegak.booleanValue());
			}
			context.startActivity(intent);
		}

		/**
		 * Sets only the order id, so onCreate finds a blank measurement id and opens
		 * OrderFragment.
		 */
		public final void startForOrder(Context context, String orderId) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intrinsics.checkNotNullParameter(orderId, "orderId");
			Intent intent = new Intent(context, OrderActivity.class);
			intent.putExtra(OrderActivity.getOrderIdKey(), orderId);
			context.startActivity(intent);
		}
	}
}
