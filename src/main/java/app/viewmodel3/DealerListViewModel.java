/*
 * Loads dealer profiles from Firestore and publishes them as a list with formatted addresses. The
 * constructor starts the query at once. The completion callback runs later, maps each returned
 * document to a DealerModel, fills its full address from the address parts, and posts the finished
 * list through the inherited live data. A failed query only logs, so observers keep whatever list
 * they held before. loadDealers can be called again to refresh.
 */
package app.viewmodel3;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelrelin.vp.db.CacheDatabase;
import net.pelrelin.vp.db.entity.DealerModel;

import app.util.AddressFormatter;
import app.viewmodel4.ObservableViewModel;

public final class DealerListViewModel extends ObservableViewModel<List<? extends DealerModel>> {
    private final CacheDatabase cache;

    public static final class DealerListViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final CacheDatabase cache;

        public DealerListViewModelFactory(Application mApplication, CacheDatabase cache) {
            super();
            application = mApplication;
            this.cache = cache;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored; the stored application and cache are passed to a new
            // DealerListViewModel.
            return (T) new DealerListViewModel(application, cache);
        }
    }

    public DealerListViewModel(Application application, CacheDatabase cache) {
        super(application);
        this.cache = cache;
        loadDealers();
    }

    // Queries the profiles whose typeProfile is 0
    public void loadDealers() {
        // Captured so the static result handler, which takes the model as a parameter, can reach
        // its tag, application and live data.
        DealerListViewModel viewModel = this;
        FirebaseFirestore.getInstance()
                .collection("profiles").whereEqualTo("typeProfile", 0).get()
                .addOnCompleteListener(task -> handleDealersResult(viewModel, task));
    }

    /**
     * Builds a fresh list only on success and posts it once, after every document has been
     * converted, so observers never see a partly filled list.
     */
    private static final void handleDealersResult(DealerListViewModel viewModel, Task task) {
        if (task.isSuccessful()) {
            List dealers = new ArrayList();
            Object result = task.getResult();
            // A successful task with no result throws NullPointerException here instead of posting
            // anything.
            Objects.requireNonNull(result);
            for (QueryDocumentSnapshot document : (QuerySnapshot) result) {
                Log.d(viewModel.getTag(), document.getId() + " => " + document.getData());
                Object dealerObject = document.toObject(DealerModel.class);
                DealerModel model = (DealerModel) dealerObject;
                // The formatted address is computed from city, street, house, room and storey, and
                // is stored on the model before the model is added to the list.
                model.setFullAddress(AddressFormatter.INSTANCE.formatAddress(viewModel.getApplication(), model.getCity(), model.getStreet(), null, model.getHouse(), model.getRoom(), model.getStorey(), true));
                dealers.add(model);
            }
            // postValue can be called from any thread and delivers the list on the main thread; a
            // query with no matches still posts an empty list.
            viewModel.getMutableLiveData().postValue(dealers);
        } else {
            Log.d(viewModel.getTag(), "Error getting documents: ", task.getException());
        }
    }
}
