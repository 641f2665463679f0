/*
 * Edits one price item. onCreate reads the price id extra, using "0" when it is absent, and builds
 * a PriceItemViewModel for that id through its Factory with the DataRepository. It observes the
 * model's price result and puts each value into the data-bound layout. The layout's save action
 * calls saveListener, which copies the form fields into a PriceView, updates or inserts it through
 * the model, and finishes. Spinners and hints are set up after the binding exists, and both hints
 * carry the currency code from PreferenceStore.
 */
package net.pelrelin.vp.presentations.ui.price;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import bindings.PriceItemBinding;
import app.di4.ScopeResolverKt;
import listener.PriceSaveListener;
import app.res.ids.AppLayout;
import app.res.ids.ArrayRes;
import app.res.ids.StringRes;
import app.settings.PreferenceStore;
import app.ui.sheet.DataRepository;
import viewmodel.PriceItemViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import net.pelrelin.vp.model.view.PriceView;

public final class PriceItemActivity extends AppCompatActivity {
	public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
	public static final int $stable = 8;
	/**
	 * Key of the id extra; Companion.start writes the int id as text.
	 */
	private static final String PRICE_ITEM_ID_KEY = "price_item_id";
	private PriceItemBinding binding;
	private PriceItemViewModel model;
	/**
	 * Supplies the currency code shown in the value and first-cost hints.
	 */
	private PreferenceStore preferences = (PreferenceStore) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
	/**
	 * DataRepository handed to PriceItemViewModel.Factory in onCreate.
	 */
	private DataRepository priceViewModel = (DataRepository) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null);
	// Copies the form into the price, then updates an existing price or inserts a new one
	private final PriceSaveListener saveListener = new PriceSaveListener() {
		// A null view means a new price: a fresh PriceView is filled and inserted. Otherwise the
		// given object is changed in place and updated.
		@Override
		public void onSave(PriceView view) {
			PriceView price;
			if(view == null) {
				price = new PriceView();
			} else {
				price = view;
			}
			PriceItemBinding priceItemBinding = PriceItemActivity.this.binding;
			if(priceItemBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mBinding");
				priceItemBinding = null;
			}

			price.setName(String.valueOf(priceItemBinding.nameEdit.getText()));
			Double value = StringsKt.toDoubleOrNull(String.valueOf(priceItemBinding.valueEdit.getText()));
			price.setValue(value != null ? value.doubleValue() : 0.0);
			Double firstCost = StringsKt.toDoubleOrNull(String.valueOf(priceItemBinding.firstCostEdit.getText()));
			price.setFirstCost(firstCost != null ? firstCost.doubleValue() : 0.0);
			// Unit, calculation and group are stored as spinner positions, so the third entry is
			// saved as 2 and the order of each array defines the stored values.
			price.setUnit(priceItemBinding.unitSpinner.getSelectedItemPosition());
			price.setCalculation(priceItemBinding.calculationSpinner.getSelectedItemPosition());
			price.setAutoFill(priceItemBinding.autoFillCheck.isChecked());
			price.setGroupId(priceItemBinding.groupSpinner.getSelectedItemPosition());
			PriceItemViewModel priceModel = PriceItemActivity.this.model;
			if(priceModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("model");
				priceModel = null;
			}

			if(view != null) {
				priceModel.update(price);
			} else {
				// Update or insert is chosen by whether a PriceView was passed in, not by the id
				// the screen was opened with.
				priceModel.insert(price, null);
			}
			// The screen closes right after the model call, without waiting for a result.
			PriceItemActivity.this.finish();
		}
	};

	/**
	 * Builds a drop-down adapter from the calculations array and attaches a selection listener to
	 * the calculation spinner; the chosen position is read only when saving.
	 */
	private final void setupCalculationSpinner() {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource((Context)this, ArrayRes.calculations, android.R.layout.simple_spinner_item);
		Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(...)");
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		PriceItemBinding priceItemBinding = this.binding;
		PriceItemBinding actBinding;
		if(priceItemBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			actBinding = null;
		} else {
			actBinding = priceItemBinding;
		}

		actBinding.calculationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Both hints are format strings that receive the currency code from preferences as their
	 * single argument.
	 */
	private final void setupHints() {
		PriceItemBinding priceItemBinding = this.binding;
		if(priceItemBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			priceItemBinding = null;
		}

		priceItemBinding.firstCostLayout.setHint((CharSequence)this.getString(StringRes.hintFirstCost, new Object[]{this.preferences.getCurrencyCode2()}));
		priceItemBinding = this.binding;
		if(priceItemBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			priceItemBinding = null;
		}

		priceItemBinding.valueLayout.setHint((CharSequence)this.getString(StringRes.hintValue, new Object[]{this.preferences.getCurrencyCode2()}));
	}

	/**
	 * Same setup as the calculation spinner, using the units array; the unit position is read only
	 * at save time.
	 */
	private final void setupUnitSpinner() {
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource((Context)this, ArrayRes.units, android.R.layout.simple_spinner_item);
		Intrinsics.checkNotNullExpressionValue(adapter, "createFromResource(...)");
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		PriceItemBinding priceItemBinding = this.binding;
		PriceItemBinding actBinding;
		if(priceItemBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			actBinding = null;
		} else {
			actBinding = priceItemBinding;
		}

		actBinding.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Observer body: pushes each loaded price into the binding so that the layout's bound fields
	 * show it.
	 */
	private static final void onPriceLoaded(PriceItemActivity this$0, PriceView price) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		PriceItemBinding priceItemBinding = this$0.binding;
		if(priceItemBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			priceItemBinding = null;
		}

		priceItemBinding.setPrice(price);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the layout and sets it as the content view in one step; the cast below assumes
		// the layout's binding class is PriceItemBinding.
		ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, AppLayout.layoutPriceItem);
		Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(...)");
		this.binding = (PriceItemBinding) dataBinding;
		Application application = getApplication();
		Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
		String stringExtra = getIntent().getStringExtra(PRICE_ITEM_ID_KEY);
		// Companion.start always sends text, so "0" appears only when the extra is missing;
		// PriceListActivity's -1 arrives as "-1".
		String priceId = stringExtra == null ? "0" : stringExtra;
		DataRepository repository = this.priceViewModel;
		// ViewModelProviders keeps the model across configuration changes, so the Factory runs
		// only when no model exists yet for this activity.
		this.model = ViewModelProviders.of(this, new PriceItemViewModel.Factory(application, priceId, repository)).get(PriceItemViewModel.class);
		PriceItemBinding priceItemBinding = this.binding;
		if(priceItemBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			priceItemBinding = null;
		}

		// The save listener and the observer are wired before the toolbar, spinners and hints; all
		// of them need binding, which is set above.
		priceItemBinding.setSaveListener(this.saveListener);
		PriceItemViewModel priceModel = this.model;
		if(priceModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("model");
			priceModel = null;
		}

		observeModel(priceModel);
		priceItemBinding = this.binding;
		if(priceItemBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			priceItemBinding = null;
		}

		setSupportActionBar(priceItemBinding.toolbar);
		ActionBar actionBar = getSupportActionBar();
		// checkNotNull throws if no action bar exists; setSupportActionBar just above provides
		// one.
		Intrinsics.checkNotNull(actionBar);
		actionBar.setDisplayHomeAsUpEnabled(true);
		setupUnitSpinner();
		setupCalculationSpinner();
		setupHints();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intrinsics.checkNotNullParameter(item, "item");
		if(item.getItemId() == android.R.id.home) {
			this.onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	/** Opens the price card for this id; the Kotlin callers name it on the class. */
	public static void start(Context context, int id) {
		Companion.start(context, id);
	}

	public static final String getPriceItemIdKey() {
		return PRICE_ITEM_ID_KEY;
	}

	/**
	 * The observer is bound to this activity's lifecycle, so price values reach the binding only
	 * while the activity is active.
	 */
	private final void observeModel(final PriceItemViewModel model) {
		model.getPriceResult().observe(this, price -> onPriceLoaded(this, price));
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final String getKey() {
			return PriceItemActivity.PRICE_ITEM_ID_KEY;
		}

		/**
		 * The int id is written as a string, e.g. -1 becomes "-1", which onCreate passes on
		 * unchanged.
		 */
		public final void start(Context context, int id) {
			Intrinsics.checkNotNullParameter(context, "context");
			Intent intent = new Intent(context, PriceItemActivity.class);
			intent.putExtra(this.getKey(), String.valueOf(id));
			context.startActivity(intent);
		}
	}
}
