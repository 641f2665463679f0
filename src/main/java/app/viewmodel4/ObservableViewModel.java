/*
 * Abstract AndroidViewModel base around a single MediatorLiveData. Subclasses post values and add
 * sources through getMutableLiveData, and observers receive the same object typed as read-only
 * LiveData.
 */
package app.viewmodel4;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public abstract class ObservableViewModel<Model> extends AndroidViewModel {

    private final MediatorLiveData<Model> liveData;
    private String tag;

    public ObservableViewModel(Application app) {
        super(app);
        this.liveData = new MediatorLiveData<>();
        // getClass() returns the runtime subclass, so the tag names the concrete view model, not
        // this base.
        this.tag = getClass().getSimpleName();
    }

    protected final MediatorLiveData<Model> getMutableLiveData() {
        return this.liveData;
    }

    public final LiveData<Model> getLiveData() {
        return this.liveData;
    }

    protected final String getTag() {
        return this.tag;
    }
}
