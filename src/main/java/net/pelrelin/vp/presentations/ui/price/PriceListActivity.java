/*
 * Lists prices in PriceFragment and limits how many can be added. The fragment reports its count
 * through onPriceCountChanged, which is kept in priceCount. The add button compares that count
 * with the limit from PreferenceStore. It then either opens PriceItemActivity for a new item or
 * shows LimitTariffDialog. Selecting a price opens PriceSheet, and whatever option comes back
 * deletes that price through MeasurementHelper and SalesRepository.
 */
package net.pelrelin.vp.presentations.ui.price;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.ToolbarLayoutBinding;
import app.di4.ScopeResolverKt;
import app.res.ids.ArrayRes;
import app.res.ids.ViewIds;
import app.settings.PreferenceStore;
import app.ui.sheet.MeasurementHelper;
import app.ui.sheet.PriceSheet;
import app.ui.sheet.SalesRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.limit.LimitTariffDialog;

public final class PriceListActivity extends AppCompatActivity implements PriceFragment.PriceListener, PriceSheet.Listener {
	
	private ToolbarLayoutBinding binding;

	private PreferenceStore preferences = ((PreferenceStore) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), 
			null, null));

	private SalesRepository viewModel = ((SalesRepository) ScopeResolverKt.getScope(this).get(Reflection.getOrCreateKotlinClass(SalesRepository.class), null, null));

	/**
	 * -1 until the fragment reports a count; -1 is below any limit of 0 or more, so adding is
	 * allowed before the first report.
	 */
	private int priceCount = -1;

	/**
	 * Click target of the add button; it checks the limit and then opens either the editor or the
	 * tariff dialog.
	 */
	private static final void onAddButtonClick(PriceListActivity priceActivity, View e) {
		Intrinsics.checkNotNullParameter(priceActivity, "this$0");
		if (!priceActivity.canAddPrice()) {
			priceActivity.showTrialPeriodDialog();
		} else {
			// -1 reaches PriceItemActivity as the id "-1".
			PriceItemActivity.Companion.start(priceActivity, -1);
		}
	}

	private final void showTrialPeriodDialog() {
		LimitTariffDialog.Companion.newInstance(LimitTariffDialog.DialogType.LIMIT_TARIFF, false).show(this.getSupportFragmentManager(), "TrialPeriodDialogFragment");
	}

	@Override
	public final void onPriceSelected(String priceId) {
		Intrinsics.checkNotNullParameter(priceId, "priceId");
		PriceSheet.FACTORY.newInstance(priceId, ArrayRes.itemActions).show(getSupportFragmentManager(), "PriceDialogFragment");
	}

	/**
	 * position is ignored: any option chosen in the sheet deletes the price.
	 */
	@Override
	public final void onPriceOptionSelected(String priceId, int position) {
		Intrinsics.checkNotNullParameter(priceId, "priceId");
		MeasurementHelper.INSTANCE.deletePrice(this.viewModel, priceId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ToolbarLayoutBinding b = ToolbarLayoutBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
		ToolbarLayoutBinding abIde = binding = b;
		ToolbarLayoutBinding realPopBinding2;
		if (abIde == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			realPopBinding2 = null;
		} else {
			realPopBinding2 = abIde;
		}
		setContentView(realPopBinding2.getRoot());
		abIde = binding;
		if (abIde == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			realPopBinding2 = null;
		} else {
			realPopBinding2 = abIde;
		}
		setSupportActionBar(realPopBinding2.toolbar);
		if (savedInstanceState == null) {
			// Added only on first creation; the restored fragment keeps reporting the count after
			// recreation.
			getSupportFragmentManager().beginTransaction().add(ViewIds.container, new PriceFragment(), PriceFragment.Companion.getViewModelTag()).commit();
		}
		abIde = binding;
		if (abIde == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			realPopBinding2 = null;
		} else {
			realPopBinding2 = abIde;
		}

		realPopBinding2.button.setOnClickListener(view -> onAddButtonClick(this, view));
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

	// True while the number of prices is below the tariff limit
	private final boolean canAddPrice() {
		return this.priceCount < this.preferences.getLimitPrices();
	}

	/**
	 * For example, with a limit of 10 a count of 9 allows adding (9 < 10), while a count of 10
	 * shows the tariff dialog.
	 */
	@Override
	public void onPriceCountChanged(int count) {
		this.priceCount = count;
	}
}
