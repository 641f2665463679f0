/*
 * Exposes one estimate, looked up by integer id in the data repository, and forwards saves of it.
 * The estimate's live data is obtained once in the constructor. The nested factory carries the
 * application, id and repository so ViewModelProvider can build the model with them.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.vp.db.entity.EstimateEntity;

import app.ui.sheet.DataRepository;

public class EstimateViewModel extends AndroidViewModel {
    private DataRepository repository;
    private final int estimateId;
    private final LiveData<EstimateEntity> estimate;
    public ObservableField<EstimateEntity> estimateField = new ObservableField<>();

    public EstimateViewModel(Application app, DataRepository repository, int estimateId) {
        super(app);
        this.repository = repository;
        this.estimateId = estimateId;
        // Fetched once; every caller of getEstimate receives this same instance.
        this.estimate = repository.getEstimateItem(estimateId);
    }

    public LiveData<EstimateEntity> getEstimate() {
        return estimate;
    }

    public void updateEstimate(EstimateEntity estimate) {
        // Saves whatever entity is passed in, whether or not its id matches estimateId.
        repository.saveEstimate(estimate);
    }

    public static class EstimateViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final int estimateId;
        private final DataRepository repository;

        /**
         * The id comes before the repository here, the reverse of the view model constructor's
         * order.
         */
        public EstimateViewModelFactory(Application app, int estimateId, DataRepository repository) {
            this.application = app;
            this.estimateId = estimateId;
            this.repository = repository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored; each call builds a new EstimateViewModel for the stored id.
            return (T) new EstimateViewModel(application, repository, estimateId);
        }
    }
}
