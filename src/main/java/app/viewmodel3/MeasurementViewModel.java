/*
 * Loads one measurement and its estimates from the sales repository using the same string id. The
 * measurement is exposed both as live data and as a data-binding field. Both repository queries
 * are issued once in the constructor, and the field is filled only through setMeasurement.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import net.pelrelin.vp.db.entity.EstimateEntity;
import net.pelrelin.vp.model.MeasurementItem;

import app.ui.sheet.SalesRepository;

public class MeasurementViewModel extends AndroidViewModel {
    private SalesRepository repository;
    private final String measurementId;
    private final LiveData<MeasurementItem> measurement;
    private final LiveData<List<EstimateEntity>> estimates;

    /**
     * A fixed log tag string.
     */
    private String tag = "MeasurementViewModel";

    public ObservableField<MeasurementItem> measurementField = new ObservableField<>();

    public MeasurementViewModel(Application app, SalesRepository repository, String measurementId) {
        super(app);
        this.measurementId = measurementId;
        this.repository = repository;
        // Estimates are fetched through getEstimatesForOrder, with the measurement id as the key.
        this.estimates = repository.getEstimatesForOrder(measurementId);
        // Fetched once; getMeasurement always returns this same instance.
        this.measurement = repository.getMeasurement(measurementId);
    }

    public LiveData<MeasurementItem> getMeasurement() {
        return measurement;
    }

    public void setMeasurement(MeasurementItem measurementItem) {
        // Notifies data-binding observers; neither LiveData is touched.
        measurementField.set(measurementItem);
    }

    public static class MeasurementViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final String measurementId;
        private final SalesRepository repository;

        /**
         * The id comes before the repository here, the reverse of the view model constructor's
         * order.
         */
        public  MeasurementViewModelFactory(Application app, String measurementId, SalesRepository repository) {
            this.application = app;
            this.measurementId = measurementId;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored; each call builds a new MeasurementViewModel for the stored
            // id.
            return (T) new MeasurementViewModel(application, repository, measurementId);
        }
    }
}
