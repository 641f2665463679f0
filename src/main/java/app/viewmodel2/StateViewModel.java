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
     * The state, which the subclasses feed (their sources) and set; observers take observeState.
     */
    public final MediatorLiveData<Model> getState() {
        return state;
    }

    /** The state as read-only LiveData, for the screen to observe. */
    public final LiveData<Model> observeState() {
        return state;
    }

    /** Fills the state's first value (AccountViewModel: the editor's column headers); nothing by default. */
    protected void setupColumns() {
    }

    protected final MediatorLiveData<Model> getMutableState() {
        return state;
    }
}
