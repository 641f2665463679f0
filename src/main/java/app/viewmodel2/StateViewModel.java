package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for view models that expose one observable state of type Model; subclasses write through
 * getMutableState.
 */
public abstract class StateViewModel<Model> extends AndroidViewModel {
    private final MediatorLiveData<Model> state;
    private String tag;

    public StateViewModel(Application application) {
        super(application);
        this.state = new MediatorLiveData<>();
        Intrinsics.checkNotNullParameter(application, "application");
        this.tag = getClass().getSimpleName();
    }

    /**
     * Exposed as read-only LiveData so observers cannot push values themselves.
     */
    public final LiveData<Model> getState() {
        return state;
    }

    protected final MediatorLiveData<Model> getMutableState() {
        return state;
    }
}
