/*
 * Abstract AndroidViewModel base that creates an empty MutableLiveData for its model type and
 * records the concrete subclass's simple name as a tag.
 */
package app.viewmodel4;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class LiveDataViewModel<Model> extends AndroidViewModel {

    private LiveData<Model> liveData;
    private String tag;

    public LiveDataViewModel(Application app) {
        super(app);
        this.liveData = new MutableLiveData<>();
        this.tag = getClass().getSimpleName();
    }
}
