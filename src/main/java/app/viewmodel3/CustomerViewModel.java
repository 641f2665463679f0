/*
 * Holds one customer, looked up by string id, and forwards saves and deletions to the sales
 * repository. The customer's live data is fetched once in the constructor, so the id is fixed for
 * the model's lifetime. The nested factory carries the application, id and repository so
 * ViewModelProvider can build the model with them.
 */
package app.viewmodel3;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.vp.db.entity.CustomerEntity;

import app.ui.sheet.SalesRepository;

public class CustomerViewModel extends AndroidViewModel {
    private final SalesRepository repository;
    private final String customerId;
    private final LiveData<CustomerEntity> customer;
    public ObservableField<CustomerEntity> customerField = new ObservableField<>();

    public CustomerViewModel(Application app, SalesRepository repo, String customer) {
        super(app);
        this.repository = repo;
        this.customerId = customer;
        // Fetched once here; every caller of getCustomer shares this same LiveData instance.
        this.customer = repo.getCustomerById(customer);
    }

    public LiveData<CustomerEntity> getCustomer() {
        return customer;
    }

    public void updateCustomer(CustomerEntity customer) {
        // Passes the entity straight to the repository; the id held by this model is not checked
        // against it.
        repository.saveCustomer(customer);
    }

    public void removeCustomer(CustomerEntity customer) {
        repository.deleteCustomer(customer);
    }

    public static class CustomerViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final SalesRepository repository;
        private final String customerId;

        /**
         * The id comes before the repository here, the reverse of the view model constructor's
         * order.
         */
        public CustomerViewModelFactory(Application app, String customerId, SalesRepository repo) {
            this.application = app;
            this.customerId = customerId;
            this.repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored; each call returns a new CustomerViewModel for the stored id.
            return (T) new CustomerViewModel(application, repository, customerId);
        }
    }
}
