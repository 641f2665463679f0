/*
 * Holds the estimates and the measurement for one measurement id, both fetched from the sales
 * repository, and forwards saves of either. The constructor looks up the measurement and then
 * calls loadEstimates, which replaces the estimates LiveData with a fresh repository query.
 * Observers attached to an earlier instance keep watching that old query, so getEstimates has to
 * be observed again after a reload. measurementField is a data-binding holder set only through
 * setMeasurementField and is kept apart from the measurement live data.
 */
package app.viewmodel3;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import app.ui.sheet.SalesRepository;
import app.viewmodel4.ObservableViewModel;

public final class EstimateListViewModel extends ObservableViewModel<List<? extends EstimateEntity>> {

    private final SalesRepository repository;
    private final String measurementId;
    private final LiveData<MeasurementItem> measurement;

    private ObservableField<MeasurementItem> measurementField;
    public LiveData<List<EstimateEntity>> estimates;

    public static final class EstimateListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final String measurementId;
        private final SalesRepository repository;

        public EstimateListViewModelFactory(Application mApplication, String mMeasurementId, SalesRepository repo) {
            super();
            application = mApplication;
            measurementId = mMeasurementId;
            repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) new EstimateListViewModel(application, repository, measurementId);
        }
    }

    public EstimateListViewModel(Application application, SalesRepository repository, String measurementId) {
        super(application);
        this.repository = repository;
        this.measurementId = measurementId;
        // Looked up once; later calls to updateMeasurement do not replace this LiveData.
        this.measurement = repository.getMeasurement(measurementId);
        // Must be created before anything calls setMeasurementField, which dereferences it.
        this.measurementField = new ObservableField<>();
        // Runs last, after repository and measurementId are assigned, because the query uses both.
        loadEstimates();
    }

    public final void setEstimates(LiveData<List<EstimateEntity>> estimates) {
        this.estimates = estimates;
    }

    public final void updateEstimate(EstimateEntity estimate) {
        repository.saveEstimate(estimate);
    }

    public final void updateMeasurement(MeasurementItem estimate) {
        Log.d(getTag(), "updateMeasurement");
        // The change reaches the measurement LiveData only if the repository emits it again.
        repository.updateMeasurement(estimate);
    }

    public final LiveData<List<EstimateEntity>> getEstimates() {
        return this.estimates;
    }

    public final ObservableField<MeasurementItem> getMeasurementField() {
        return this.measurementField;
    }

    public final LiveData<MeasurementItem> getMeasurement() {
        return this.measurement;
    }

    public void loadEstimates() {
        // Uses measurementId as the key for getEstimatesForOrder; each call stores a new LiveData
        // in place of the previous one.
        setEstimates(repository.getEstimatesForOrder(measurementId));
    }

    public final void setMeasurementField(MeasurementItem measurementItem) {
        // Notifies data-binding observers of the field; the measurement LiveData is left
        // unchanged.
        measurementField.set(measurementItem);
    }
}
