/*
 * Loads manufacturer profiles from Firestore and publishes them, with formatted addresses, through
 * the inherited live data. The constructor calls load, which delegates to loadManufacturers. The
 * completion handler converts each document to a ManufacturerModel, fills its full address and
 * posts the complete list. If the query fails, it logs the error and posts nothing.
 */
package app.viewmodel3;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.pelrelin.vp.db.entity.ManufacturerModel;

import app.util.AddressFormatter;
import app.viewmodel4.ObservableViewModel;

public final class ManufacturerListViewModel extends ObservableViewModel<List<? extends ManufacturerModel>> {
    public ManufacturerListViewModel(Application application) {
        super(application);
        // Starts the query as soon as the model exists; results arrive later through the
        // completion listener.
        load();
    }

    // Queries the profiles whose typeProfile is 1
    private void loadManufacturers() {
        ManufacturerListViewModel viewModel = this;
        FirebaseFirestore.getInstance()
                .collection("profiles").whereEqualTo("typeProfile", 1).get()
                .addOnCompleteListener(task -> handleManufacturersResult(viewModel, task));
    }

    /**
     * On success a new list is built and posted once, after all documents are converted, so
     * observers never see a partial list.
     */
    private static final void handleManufacturersResult(ManufacturerListViewModel viewModel, Task task) {
        if (task.isSuccessful()) {
            List manufacturers = new ArrayList();
            Object result = task.getResult();
            // A successful task with no result throws NullPointerException here.
            Objects.requireNonNull(result);
            for (QueryDocumentSnapshot document : (QuerySnapshot) result) {
                Log.d(viewModel.getTag(), document.getId() + " => " + document.getData());
                Object manufacturerObject = document.toObject(ManufacturerModel.class);
                ManufacturerModel model = (ManufacturerModel) manufacturerObject;
                // The full address is assembled from city, street, house, room and storey, then
                // stored on the model before it is added.
                model.setFullAddress(AddressFormatter.INSTANCE.formatAddress(viewModel.getApplication(), model.getCity(), model.getStreet(), null, model.getHouse(), model.getRoom(), model.getStorey(), true));
                manufacturers.add(model);
            }
            // postValue delivers the list on the main thread; a query with no matches posts an
            // empty list.
            viewModel.getMutableLiveData().postValue(manufacturers);
        } else {
            Log.d(viewModel.getTag(), "Error getting documents: ", task.getException());
        }
    }

    /**
     * Each call issues a new query, and observers keep whichever result is posted last.
     */
    public void load() {
        loadManufacturers();
    }
}
