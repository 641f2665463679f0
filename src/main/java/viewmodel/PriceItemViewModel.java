package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.sheet.DataRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.pelrelin.vp.model.view.PriceView;

/**
 * One price of the price list for its card: the stored price by id (null while loading and when no
 * price has that id, as for a new one), and its update or insert through the repository.
 */
public class PriceItemViewModel extends AndroidViewModel {
    private final DataRepository repository;
    private final LiveData<PriceView> priceResult;

    public PriceItemViewModel(@NonNull Application application, String priceId, DataRepository repository) {
        super(application);
        this.repository = repository;
        this.priceResult = Transformations.map(repository.getPriceById(priceId),
                entity -> entity == null ? null : new PriceView().from(entity));
    }

    public LiveData<PriceView> getPriceResult() {
        return priceResult;
    }

    /** Writes the changed fields of a stored price back to its row. */
    public void update(PriceView price) {
        repository.addPrice(price);
    }

    /** Stores a new price; onInserted (if given) gets its new id on the main thread. */
    public void insert(PriceView price, Function1<? super String, Unit> onInserted) {
        repository.sharePrice(price, onInserted);
    }

    public static class Factory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final String priceId;
        private final DataRepository repository;

        public Factory(Application application, String priceId, DataRepository repository) {
            this.application = application;
            this.priceId = priceId;
            this.repository = repository;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new PriceItemViewModel(application, priceId, repository);
        }
    }
}
