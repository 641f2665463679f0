/*
 * Publishes a DataRepository's price list as live data and turns a chosen price into a saved
 * estimate. loadPrices, run from the constructor, adds the repository's LiveData as a source of
 * the inherited MediatorLiveData through a PriceFunctionObserver, so each emission is copied
 * across. saveEstimate builds an EstimateEntity from a PriceView and hands it to addEstimate with
 * PriceIgnoreCallback.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.view.PriceView;

import org.jetbrains.annotations.NotNull;

import app.ui.sheet.DataRepository;
import app.viewmodel4.ObservableViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PriceViewModel extends ObservableViewModel<List<? extends PriceView>> {
    private final DataRepository repo;

    public PriceViewModel(@NotNull Application application, @NotNull DataRepository repo) {
        super(application);
        this.repo = repo;
        this.loadPrices();
    }

    /**
     * measurementId is parsed to an int: "42" is stored as 42, while an empty or non-numeric id
     * makes parseInt throw NumberFormatException before anything reaches the repository.
     */
    public final void saveEstimate(@NotNull String measurementId, @NotNull PriceView price, final double count) {
        EstimateEntity ev = new EstimateEntity();
        ev.setCalculation(price.getCalculation());
        // count comes from the caller; name, unit, value, calculation and first cost are copied
        // from the price.
        ev.setCount(count);
        ev.setMeasurementId(Integer.parseInt(measurementId));
        ev.setName(price.getName());
        ev.setUnit(price.getUnit());
        ev.setValue(price.getValue());
        ev.setFirstCost(price.getFirstCost());
        this.repo.addEstimate(ev, PriceIgnoreCallback.INSTANCE);
    }

    /**
     * Adds the source once per call; a second call with the same LiveData from getPrices would
     * make addSource throw, since the new wrapper is a different observer.
     */
    public void loadPrices() {
        LiveData src = this.repo.getPrices();
        MediatorLiveData liveData = this.getMutableLiveData();
        // Forwards every update of the source into this view model's live data
        final class ForwardCallback extends Lambda implements Function1 {
            ForwardCallback() {
                super(1);
            }

            public final void accept(List<PriceView> value) {
                PriceViewModel.this.getMutableLiveData().setValue(value);
            }

            @Override
            public Object invoke(Object p1) {
                this.accept((List) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 callback = new ForwardCallback();
        liveData.addSource(src, new PriceFunctionObserver(callback));
    }

    public static final class PriceFactory extends ViewModelProvider.NewInstanceFactory {
        @NotNull
        private final Application application;
        @NotNull
        private final DataRepository repo;

        @NotNull
        @Override
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            return (T) new PriceViewModel(this.application, this.repo);
        }

        public PriceFactory(@NotNull Application mApplication, @NotNull DataRepository repo) {
            super();
            this.application = mApplication;
            this.repo = repo;
        }
    }
}
