/*
 * Exposes a manufacturer as live data and as a data-binding field, for a model built with a
 * repository and an integer type id. The nested factory carries the application, type id and
 * repository so ViewModelProvider can construct the model with them.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.vp.model.Manufacturer;

import app.ui.sheet.DataRepository;

public class ManufacturerViewModel extends AndroidViewModel {
    /**
     * Created as a MediatorLiveData so that sources can be attached to it, and exposed read-only
     * through getManufacturer.
     */
    private final LiveData<Manufacturer> manufacturer = new MediatorLiveData<>();
    /**
     * A data-binding holder that is separate from the manufacturer LiveData.
     */
    public ObservableField<Manufacturer> manufacturerField = new ObservableField<>();
    private final DataRepository repository;
    private final int typeId;

    public ManufacturerViewModel(Application app, DataRepository repository, int typeId) {
        super(app);
        this.repository = repository;
        this.typeId = typeId;
    }

    public LiveData<Manufacturer> getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(Manufacturer item) {
    }

    public static class ManufacturerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final DataRepository repository;
        private final int typeId;

        /**
         * The type id comes before the repository here, the reverse of the view model
         * constructor's order.
         */
        public ManufacturerViewModelFactory(Application app, int typeId, DataRepository repo) {
            this.application = app;
            this.typeId = typeId;
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored; each call builds a new ManufacturerViewModel from the stored
            // arguments.
            return (T) new ManufacturerViewModel(application, repository, typeId);
        }
    }
}
