/*
 * Exposes the repository's customer list as lifecycle-aware data for a screen. The constructor
 * attaches the repository's live list as a source of a mediator, so each later emission is copied
 * into the mediator while it has active observers. The nested factory lets ViewModelProvider build
 * the model with the repository it needs.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import net.pelrelin.vp.db.entity.CustomerEntity;

import app.ui.sheet.DataRepository;

public final class CustomerListViewModel extends AndroidViewModel {
    private final MediatorLiveData<List<CustomerEntity>> customers = new MediatorLiveData<>();

    public CustomerListViewModel(Application application, DataRepository repo) {
        super(application);
        // Observers receive null until the repository's first list arrives, which keeps "not
        // loaded yet" apart from an empty list.
        customers.setValue(null);
        LiveData<List<CustomerEntity>> liveData = repo.getCustomers();

        // Mirrors every change of the repository's list into this model's list
        this.customers.addSource(liveData, list -> customers.setValue(list));
    }

    /**
     * Hands out the mediator typed as plain LiveData, so callers can observe it but cannot set
     * values on it.
     */
    public final LiveData<List<CustomerEntity>> getMutableLiveData() {
        return this.customers;
    }

    public static final class CustomerListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final DataRepository repository;

        public CustomerListViewModelFactory(Application mApplication, DataRepository repo) {
            super();
            application = mApplication;
            repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not consulted; every call builds a new CustomerListViewModel and casts
            // it to the requested type.
            return (T) new CustomerListViewModel(application, repository);
        }
    }
}
