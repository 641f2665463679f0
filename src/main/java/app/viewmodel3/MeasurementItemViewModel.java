/*
 * Holds one measurement, looked up by string id in the sales repository, and forwards updates of
 * it. The live data is fetched once in the constructor. measurementField is a separate
 * data-binding holder that only setMeasurement fills, so keeping the two in step is left to the
 * caller.
 */
package app.viewmodel3;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.vp.model.MeasurementItem;

import app.ui.sheet.SalesRepository;

public class MeasurementItemViewModel extends AndroidViewModel {

    /**
     * The log tag is taken from the class's simple name.
     */
    private String tag = MeasurementItemViewModel.class.getSimpleName();
    private SalesRepository repository;
    private final String measurementId;
    private final LiveData<MeasurementItem> measurement;

    public ObservableField<MeasurementItem> measurementField = new ObservableField<>();

    public MeasurementItemViewModel(Application app, SalesRepository repository, String measurementId) {
        super(app);
        this.measurementId = measurementId;
        this.repository = repository;
        // Fetched once; getMeasurement always returns this same instance.
        measurement = repository.getMeasurement(measurementId);
    }

    public void updateMeasurement(MeasurementItem measurement) {
        Log.d(tag, "updateMeasurement");
        // The new values reach getMeasurement's observers only if the repository emits them again.
        repository.updateMeasurement(measurement);
    }

    public LiveData<MeasurementItem> getMeasurement() {
        return measurement;
    }

    public void setMeasurement(MeasurementItem measurementItem) {
        // Notifies data-binding observers; the measurement LiveData itself is not changed.
        measurementField.set(measurementItem);
    }

    public static class MeasurementItemViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final String measurementId;
        private final SalesRepository repository;

        /**
         * The id comes before the repository here, the reverse of the view model constructor's
         * order.
         */
        public  MeasurementItemViewModelFactory(Application app, String measurementId, SalesRepository repo) {
            this.application = app;
            this.measurementId = measurementId;
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored; each call builds a new MeasurementItemViewModel for the
            // stored id.
            return (T) new MeasurementItemViewModel(application, repository, measurementId);
        }
    }
}
