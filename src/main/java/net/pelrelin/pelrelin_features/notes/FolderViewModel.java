/*
 * Exposes one folder row from the database as live data for a screen. The constructor stores the
 * folder id, the database and the executor holder, then calls initialize. initialize makes the
 * mediator follow the DAO's live query for that id, and each non-null row is posted on to whoever
 * observes getFolder. The nested factory carries the same three arguments, so a ViewModelProvider
 * can build the model with them.
 */
package net.pelrelin.pelrelin_features.notes;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.NotesRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.pelrelin.pelrelin_features.notes.data.local.AppDatabase;
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderEntity;

public final class FolderViewModel extends ViewModel {
    /**
     * Read only when the source is added during construction, so it fixes which folder row this
     * model follows.
     */
    private long folderId;
    /**
     * A MediatorLiveData watches its sources only while it has an active observer, so rows arrive
     * only while the screen is observing.
     */
    private final MediatorLiveData<FolderEntity> folder = new MediatorLiveData<>();
    private final NotesRepository executors;
    private final AppDatabase repository;

    public FolderViewModel(long folderId, AppDatabase repository, NotesRepository executors) {
        this.repository = repository;
        this.executors = executors;
        this.folderId = folderId;
        // Must run after the fields are assigned, because loadFolder2 reads the database and the
        // folder id.
        initialize();
    }

    // Forwards every non-null folder loaded from the database to the observed folder.
    private final void loadFolder2() {
        this.folder.addSource(this.repository.folderDao().loadFolder(this.folderId), new FunctionObserver(new Function1<FolderEntity, Unit>() {
            @Override
            public Unit invoke(FolderEntity entity) {
                if (entity != null) {
                    // postValue hands the row over to the main thread, so observers get it
                    // slightly later. A null emission, such as a missing row, leaves the last
                    // posted folder in place.
                    getFolder().postValue(entity);
                }
                return Unit.INSTANCE;
            }
        }));
    }

    public final MediatorLiveData<FolderEntity> getFolder() {
        return this.folder;
    }

    private final void initialize() {
        loadFolder2();
    }

    public static final class FolderViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final NotesRepository executors;
        private final long folderId;
        private final AppDatabase repository;

        public FolderViewModelFactory(long folderId, AppDatabase repository, NotesRepository executors) {
            this.folderId = folderId;
            this.repository = repository;
            this.executors = executors;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is not consulted; the result is always a FolderViewModel cast to T.
            return (T) new FolderViewModel(this.folderId, this.repository, this.executors);
        }
    }
}
